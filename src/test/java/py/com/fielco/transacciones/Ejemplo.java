/*
 * Runs the two clients against a freshly started in-memory service and prints each step. v1
 * creates, lists, reads and confirms a transaction by its token. v2 then creates, reads and adds
 * info to another transaction by its id. The property set first points both clients at that
 * service, and each step depends on the state left by the step before it.
 */
package py.com.fielco.transacciones;

import com.roshka.michi.bean.TrackingInfo;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import py.com.fielco.common.bean.Moneda;
import py.com.fielco.transacciones.beans.RespuestaTransaccion;
import py.com.fielco.transacciones.beans.TipoTransaccion;
import py.com.fielco.transacciones.beans.Transaccion;
import py.com.fielco.transacciones.beans.TransaccionAprobacion;
import py.com.fielco.transacciones.beans.req.CrearTransaccionRequest;
import py.com.fielco.transacciones.client.TransaccionAPIClient;
import py.com.fielco.transacciones.constants.ClavesMapaTransaccion;
import py.com.fielco.transacciones.v2.client.TransaccionV2APIClient;
import py.com.fielco.transacciones.v2.dto.CrearTransaccionResponse;
import servicio.ServicioTransacciones;

/**
 * The library's example: both clients against the service's stand-in in stubs/.
 */
public class Ejemplo {

    public static void main(String[] args) throws Exception {
        // Set before either client is built, so both find the loopback service just started;
        // iniciar returns a base URL that ends with '/'.
        System.setProperty("fielco-transacciones.url", ServicioTransacciones.iniciar());
        TrackingInfo trackingInfo = new TrackingInfo();
        trackingInfo.setApiKey("api-key-ejemplo");
        trackingInfo.setCallerApiKey("caller-api-key-ejemplo");
        String accessToken = "access-token-ejemplo";

        TransaccionAPIClient v1 = new TransaccionAPIClient(trackingInfo);
        Moneda moneda = new Moneda();
        moneda.setCodigo(6900);
        Map<String, Object> info = new HashMap<String, Object>();
        info.put(ClavesMapaTransaccion.CONCEPTO_TRANSFERENCIA, "Alquiler");
        // The info map travels into the transaction's infoAdicional, so the concept shows up again
        // when the transaction is read back.
        TransaccionAprobacion aprobacion = v1.crearTransaccion(accessToken, TipoTransaccion.TRANSFERENCIA_TERCEROS,
                "1001", "2002", moneda, new BigDecimal("150000"), 1L, null, null, null, null, info);
        System.out.println("v1 creada: token " + aprobacion.getToken() + ", aprobacion "
                + aprobacion.getMetodoAprobacion() + " " + aprobacion.getEstadoAprobacion());
        // The service lists only approvals that are still PENDIENTE and were created with this
        // same access token, so on a fresh service this prints 1.
        System.out.println("v1 pendientes: " + v1.obtenerTransaccionesPendientes(accessToken).size());
        Transaccion transaccion = v1.obtenerTransaccion(accessToken, aprobacion.getToken());
        System.out.println("v1 obtenida: " + transaccion.getTipo().getLabel() + ", " + transaccion.getEstado()
                + ", " + transaccion.getInfoAdicional());
        // The service takes any non-empty signature, marks the approval APROBADA and the stored
        // transaction CONCRETADA, so the read that follows prints CONCRETADA.
        RespuestaTransaccion respuesta = v1.confirmarTransaccion(accessToken, aprobacion.getToken(), "firma", "20261212120000");
        System.out.println("v1 confirmada: autorizada " + respuesta.isAutorizada() + ", estado "
                + v1.obtenerTransaccion(accessToken, aprobacion.getToken()).getEstado());
        // The approval is no longer PENDIENTE, so this now prints 0.
        System.out.println("v1 pendientes: " + v1.obtenerTransaccionesPendientes(accessToken).size());

        // Reuses the tracking info and the URL property already set, so v2 talks to the same
        // service, which still holds the v1 transaction.
        TransaccionV2APIClient v2 = new TransaccionV2APIClient(trackingInfo);
        CrearTransaccionRequest request = new CrearTransaccionRequest();
        request.setTipo(TipoTransaccion.PAGO_SERVICIO);
        request.setDebito("1001");
        request.setCodMoneda("6900");
        request.setMonto(new BigDecimal("85000"));
        // Tipo, debito, codMoneda and monto are the fields the service requires; without any of
        // them it answers 400. Credito and info may stay unset.
        CrearTransaccionResponse creada = v2.crearTransaccion(accessToken, request);
        // v2 addresses transactions by id, which is read from the nested transaction; the token is
        // printed only for comparison.
        Long id = creada.getTransaccion().getId();
        System.out.println("v2 creada: id " + id + ", token " + creada.getToken());
        Transaccion v2Transaccion = v2.getTransaccion(accessToken, id);
        System.out.println("v2 obtenida: " + v2Transaccion.getTipo().getLabel() + ", " + v2Transaccion.getEstado()
                + ", " + v2Transaccion.getInfoAdicional());
        // The service merges this map into the existing info instead of replacing it, so the next
        // line prints the earlier keys plus RELACION_ID.
        v2.actualizarInfo(accessToken, id, Collections.<String, Object>singletonMap(ClavesMapaTransaccion.RELACION_ID, "R-1"));
        System.out.println("v2 tras actualizarInfo: " + v2.getTransaccion(accessToken, id).getInfoAdicional());
    }
}
