/*
 * Stand-in for the fielco-transacciones service, which can't be had here: a small HTTP server on
 * loopback that keeps transactions in memory and answers exactly the calls the two clients make.
 * No authorizer checks the signature (ssign) of a confirmation: any non-empty one is taken.
 */
package servicio;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import py.com.fielco.transacciones.beans.EstadoAprobacion;
import py.com.fielco.transacciones.beans.EstadoTransaccion;
import py.com.fielco.transacciones.beans.MetodoAprobacion;
import py.com.fielco.transacciones.beans.RespuestaTransaccion;
import py.com.fielco.transacciones.beans.Transaccion;
import py.com.fielco.transacciones.beans.TransaccionAprobacion;
import py.com.fielco.transacciones.beans.req.CrearTransaccionRequest;
import py.com.fielco.transacciones.constants.ErroresTransaccion;
import py.com.fielco.transacciones.v2.dto.TransaccionConfirmacionRequest;

public class ServicioTransacciones {
    private static final ObjectMapper JSON = new ObjectMapper();

    // by the transaction's token; each approval holds its transaction
    private final Map<String, TransaccionAprobacion> aprobaciones = new LinkedHashMap<String, TransaccionAprobacion>();
    // the access token that created each transaction, by the transaction's token
    private final Map<String, String> creadores = new HashMap<String, String>();
    // by the text of the transaction's id, as v2's paths carry it
    private final Map<String, Transaccion> porId = new HashMap<String, Transaccion>();
    private long ultimoId;

    /**
     * Starts a new, empty service on a free loopback port and returns its base URL, for the setting
     * fielco-transacciones.url.
     */
    public static String iniciar() throws Exception {
        final HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", new ServicioTransacciones()::atender);
        // started from a daemon thread, so that its own thread is a daemon and never keeps a JVM alive
        Thread inicio = new Thread(server::start);
        inicio.setDaemon(true);
        inicio.start();
        inicio.join();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private static class Falla extends Exception {
        final int status;

        Falla(int status, String codigo) {
            super(codigo);
            this.status = status;
        }
    }

    private void atender(HttpExchange exchange) throws IOException {
        List<String> partes = new ArrayList<String>(Arrays.asList(exchange.getRequestURI().getPath().substring(1).split("/")));
        boolean v2 = partes.get(0).equals("v2");
        if (v2) {
            partes.remove(0);
        }
        boolean post = exchange.getRequestMethod().equals("POST");
        String accessToken = exchange.getRequestHeaders().getFirst("X-RshkMichi-AccessToken");
        try {
            Object respuesta;
            if (!partes.get(0).equals("transaccion")) {
                throw new Falla(404, "");
            } else if (post && partes.size() == 1) {
                respuesta = crear(JSON.readValue(exchange.getRequestBody(), CrearTransaccionRequest.class), accessToken);
            } else if (!post && partes.size() == 2 && !v2 && partes.get(1).equals("pendientes")) {
                respuesta = pendientes(accessToken);
            } else if (!post && partes.size() == 2) {
                respuesta = v2 ? porId(partes.get(1)) : aprobacion(partes.get(1), ErroresTransaccion.ERROR_TX_NO_ENCONTRADA).getTransaccion();
            } else if (post && partes.size() == 3 && !v2 && partes.get(2).equals("confirmar")) {
                respuesta = confirmar(partes.get(1), JSON.readValue(exchange.getRequestBody(), TransaccionConfirmacionRequest.class));
            } else if (post && partes.size() == 3 && v2 && partes.get(2).equals("infoAdicional")) {
                porId(partes.get(1)).getInfoAdicional().putAll(JSON.readValue(exchange.getRequestBody(), Map.class));
                respuesta = null;
            } else {
                throw new Falla(404, "");
            }
            responder(exchange, 200, respuesta == null ? new byte[0] : JSON.writeValueAsBytes(respuesta));
        } catch (Falla falla) {
            responder(exchange, falla.status, falla.getMessage().getBytes(StandardCharsets.UTF_8));
        }
    }

    private TransaccionAprobacion crear(CrearTransaccionRequest request, String accessToken) throws Falla {
        if (request.getTipo() == null || request.getDebito() == null || request.getCodMoneda() == null
                || request.getMonto() == null) {
            throw new Falla(400, ErroresTransaccion.ERROR_DATOS_INCOMPLETOS);
        }
        Transaccion transaccion = new Transaccion();
        transaccion.setId(++ultimoId);
        transaccion.setToken(UUID.randomUUID().toString());
        transaccion.setTipo(request.getTipo());
        transaccion.setEstado(EstadoTransaccion.EN_APROBACION);
        transaccion.setDebito(request.getDebito());
        transaccion.setCredito(request.getCredito());
        transaccion.setCodMoneda(request.getCodMoneda());
        transaccion.setMonto(request.getMonto());
        transaccion.setInfoAdicional(request.getInfoAdicional());

        TransaccionAprobacion aprobacion = new TransaccionAprobacion();
        aprobacion.setToken(transaccion.getToken());
        aprobacion.setMetodoAprobacion(MetodoAprobacion.PIN_TRANSACCION);
        aprobacion.setTokenAprobacion(UUID.randomUUID().toString());
        aprobacion.setEstadoAprobacion(EstadoAprobacion.PENDIENTE);
        aprobacion.setTransaccion(transaccion);

        aprobaciones.put(transaccion.getToken(), aprobacion);
        creadores.put(transaccion.getToken(), accessToken);
        porId.put(String.valueOf(transaccion.getId()), transaccion);
        return aprobacion;
    }

    private List<TransaccionAprobacion> pendientes(String accessToken) {
        List<TransaccionAprobacion> pendientes = new ArrayList<TransaccionAprobacion>();
        for (TransaccionAprobacion aprobacion : aprobaciones.values()) {
            if (aprobacion.getEstadoAprobacion() == EstadoAprobacion.PENDIENTE
                    && Objects.equals(creadores.get(aprobacion.getToken()), accessToken)) {
                pendientes.add(aprobacion);
            }
        }
        return pendientes;
    }

    private RespuestaTransaccion confirmar(String token, TransaccionConfirmacionRequest confirmacion) throws Falla {
        TransaccionAprobacion aprobacion = aprobacion(token, ErroresTransaccion.ERROR_TX_TOKEN_NO_ENCONTRADO);
        if (confirmacion.getSsign() == null || confirmacion.getSsign().isEmpty()) {
            throw new Falla(400, ErroresTransaccion.ERROR_NO_PIN);
        }
        if (aprobacion.getEstadoAprobacion() != EstadoAprobacion.PENDIENTE) {
            throw new Falla(409, ErroresTransaccion.ERROR_TX_ESTADO_INVALIDO);
        }
        aprobacion.setEstadoAprobacion(EstadoAprobacion.APROBADA);
        aprobacion.getTransaccion().setEstado(EstadoTransaccion.CONCRETADA);
        RespuestaTransaccion respuesta = new RespuestaTransaccion();
        respuesta.setAutorizada(true);
        respuesta.setProcesando(false);
        return respuesta;
    }

    private TransaccionAprobacion aprobacion(String token, String codigoError) throws Falla {
        TransaccionAprobacion aprobacion = aprobaciones.get(token);
        if (aprobacion == null) {
            throw new Falla(404, codigoError);
        }
        return aprobacion;
    }

    private Transaccion porId(String id) throws Falla {
        Transaccion transaccion = porId.get(id);
        if (transaccion == null) {
            throw new Falla(404, ErroresTransaccion.ERROR_TX_NO_ENCONTRADA);
        }
        return transaccion;
    }

    private static void responder(HttpExchange exchange, int status, byte[] cuerpo) throws IOException {
        exchange.sendResponseHeaders(status, cuerpo.length == 0 ? -1 : cuerpo.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(cuerpo);
        }
    }
}
