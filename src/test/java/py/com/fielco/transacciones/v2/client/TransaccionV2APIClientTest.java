/*
 * Tests the v2 client, which addresses transactions by numeric id, against one in-memory service
 * started once for the class. All tests share one access token, which is harmless because v2 has
 * no pending list to count. Each test creates its own transaction and reads it back by the id from
 * the creation answer.
 */
package py.com.fielco.transacciones.v2.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.roshka.michi.bean.TrackingInfo;
import com.roshka.michi.exception.APIClientException;

import java.math.BigDecimal;
import java.util.Collections;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import py.com.fielco.transacciones.beans.EstadoTransaccion;
import py.com.fielco.transacciones.beans.TipoTransaccion;
import py.com.fielco.transacciones.beans.Transaccion;
import py.com.fielco.transacciones.beans.req.CrearTransaccionRequest;
import py.com.fielco.transacciones.constants.ClavesMapaTransaccion;
import py.com.fielco.transacciones.v2.dto.CrearTransaccionResponse;
import servicio.ServicioTransacciones;

class TransaccionV2APIClientTest {
  private static final String ACCESS_TOKEN = "usuario-v2";
  private static TransaccionV2APIClient client;

  @BeforeAll
  static void iniciarServicio() throws Exception {
    System.setProperty("fielco-transacciones.url", ServicioTransacciones.iniciar());
    TrackingInfo trackingInfo = new TrackingInfo();
    trackingInfo.setApiKey("api-key");
    trackingInfo.setCallerApiKey("caller-api-key");
    client = new TransaccionV2APIClient(trackingInfo);
  }

  private static CrearTransaccionResponse crear() throws APIClientException {
    CrearTransaccionRequest request = new CrearTransaccionRequest();
    request.setTipo(TipoTransaccion.TRANSFERENCIA_SIPAP);
    request.setDebito("1001");
    request.setCredito("3003");
    request.setCodMoneda("6900");
    request.setMonto(new BigDecimal("250000"));
    // The request's info map must already exist, since the key is put into it directly; the
    // service stores this map as the transaction's infoAdicional.
    request.getInfoAdicional().put(ClavesMapaTransaccion.TIPO_SIPAP, "ACH");
    return client.crearTransaccion(ACCESS_TOKEN, request);
  }

  @Test
  void crearTransaccion() throws Exception {
    CrearTransaccionResponse response = crear();
    // Every new transaction starts EN_APROBACION; only a v1 confirmation moves it on.
    assertEquals(EstadoTransaccion.EN_APROBACION, response.getTransaccion().getEstado());
    assertEquals("3003", response.getTransaccion().getCredito());
  }

  @Test
  void getTransaccion() throws Exception {
    CrearTransaccionResponse response = crear();
    // The id is read from the creation answer, since v2 paths carry it as text, for example
    // /v2/transaccion/1.
    Transaccion transaccion = client.getTransaccion(ACCESS_TOKEN, response.getTransaccion().getId());
    assertEquals(response.getToken(), transaccion.getToken());
    assertEquals("ACH", transaccion.getInfoAdicional().get(ClavesMapaTransaccion.TIPO_SIPAP));
  }

  @Test
  void actualizarInfo() throws Exception {
    Long id = crear().getTransaccion().getId();
    client.actualizarInfo(ACCESS_TOKEN, id, Collections.<String, Object>singletonMap(ClavesMapaTransaccion.RELACION_ID, "R-9"));
    Transaccion transaccion = client.getTransaccion(ACCESS_TOKEN, id);
    assertEquals("R-9", transaccion.getInfoAdicional().get(ClavesMapaTransaccion.RELACION_ID));
    // actualizarInfo merges rather than replaces: the TIPO_SIPAP key set at creation survives next
    // to the new RELACION_ID.
    assertEquals("ACH", transaccion.getInfoAdicional().get(ClavesMapaTransaccion.TIPO_SIPAP));
  }
}
