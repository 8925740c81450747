/*
 * Tests the v1 client end to end against one in-memory service, started once for the whole class.
 * Tests share that service's state and run in no fixed order, so each test creates its own
 * transactions under its own access token. That keeps one test's pending list from counting
 * another test's transactions.
 */
package py.com.fielco.transacciones.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.roshka.michi.bean.TrackingInfo;
import com.roshka.michi.exception.APIClientException;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import py.com.fielco.common.bean.Moneda;
import py.com.fielco.transacciones.beans.EstadoAprobacion;
import py.com.fielco.transacciones.beans.EstadoTransaccion;
import py.com.fielco.transacciones.beans.RespuestaTransaccion;
import py.com.fielco.transacciones.beans.TipoTransaccion;
import py.com.fielco.transacciones.beans.Transaccion;
import py.com.fielco.transacciones.beans.TransaccionAprobacion;
import py.com.fielco.transacciones.constants.ClavesMapaTransaccion;
import servicio.ServicioTransacciones;

class TransaccionAPIClientTest {
    private static TransaccionAPIClient client;

    @BeforeAll
    static void iniciarServicio() throws Exception {
        System.setProperty("fielco-transacciones.url", ServicioTransacciones.iniciar());
        TrackingInfo trackingInfo = new TrackingInfo();
        trackingInfo.setApiKey("api-key");
        trackingInfo.setCallerApiKey("caller-api-key");
        client = new TransaccionAPIClient(trackingInfo);
    }

    /**
     * Creates a PAGO_TARJETA transaction of 1500.50 in currency 6900 with a VISA denomination in
     * its info. The access token is the one the service records as the creator, which decides
     * whose pending list the transaction joins.
     */
    private static TransaccionAprobacion crear(String accessToken) throws APIClientException {
        Moneda moneda = new Moneda();
        moneda.setCodigo(6900);
        return client.crearTransaccion(accessToken, TipoTransaccion.PAGO_TARJETA, "1001", null, moneda,
                new BigDecimal("1500.50"), 1L, 7L, null, null, null,
                Collections.<String, Object>singletonMap(ClavesMapaTransaccion.TARJETA_DENOMINACION, "VISA"));
    }

    @Test
    void crearTransaccion() throws Exception {
        TransaccionAprobacion aprobacion = crear("usuario-crear");
        assertEquals(EstadoAprobacion.PENDIENTE, aprobacion.getEstadoAprobacion());
        // The service copies the transaction's token into the approval, so both must match.
        assertEquals(aprobacion.getToken(), aprobacion.getTransaccion().getToken());
        assertEquals("6900", aprobacion.getTransaccion().getCodMoneda());
    }

    @Test
    void obtenerTransaccion() throws Exception {
        Transaccion transaccion = client.obtenerTransaccion("usuario-obtener", crear("usuario-obtener").getToken());
        assertEquals(TipoTransaccion.PAGO_TARJETA, transaccion.getTipo());
        assertEquals(new BigDecimal("1500.50"), transaccion.getMonto());
        assertEquals("VISA", transaccion.getInfoAdicional().get(ClavesMapaTransaccion.TARJETA_DENOMINACION));
    }

    @Test
    void obtenerTransaccionesPendientes() throws Exception {
        String token = crear("usuario-pendientes").getToken();
        // A pending transaction of another access token must stay out of the list, which is why
        // the count below is exactly 1.
        crear("otro-usuario");
        List<TransaccionAprobacion> pendientes = client.obtenerTransaccionesPendientes("usuario-pendientes");
        assertEquals(1, pendientes.size());
        assertEquals(token, pendientes.get(0).getToken());
    }

    @Test
    void confirmarTransaccion() throws Exception {
        String token = crear("usuario-confirmar").getToken();
        RespuestaTransaccion respuesta = client.confirmarTransaccion("usuario-confirmar", token, "firma", "20261212120000");
        assertTrue(respuesta.isAutorizada());
        // Confirming changes the stored transaction in place, so a fresh read already shows
        // CONCRETADA.
        assertEquals(EstadoTransaccion.CONCRETADA, client.obtenerTransaccion("usuario-confirmar", token).getEstado());
        // The approval is now APROBADA, so it leaves the pending list.
        assertTrue(client.obtenerTransaccionesPendientes("usuario-confirmar").isEmpty());
    }

    @Test
    void sinPendientesDaListaVacia() throws Exception {
        // A token that never created anything gets an empty list, not null.
        assertTrue(client.obtenerTransaccionesPendientes("usuario-sin-transacciones").isEmpty());
    }

    @Test
    void tokenDesconocidoLanzaAPIClientException() {
        // The service answers 404 for an unknown token, and any answer other than 2xx reaches the
        // caller as APIClientException.
        assertThrows(APIClientException.class, () -> client.obtenerTransaccion("usuario-obtener", "no-existe"));
    }
}
