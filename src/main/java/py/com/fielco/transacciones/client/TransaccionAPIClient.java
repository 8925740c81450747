/*
 * HTTP client for the fielco-transacciones service, built on MichiBaseClient and its TrackingInfo.
 * Each method resolves the service base URL and appends a path. It then attaches the API key and
 * the given access token as headers. HttpCommunication.perform sends the request and maps the
 * response to the requested type. Creation posts the full transaction data, while confirm and
 * fetch take a transaction token as a path segment. Any APIClientException from perform reaches
 * the caller unchanged.
 */
package py.com.fielco.transacciones.client;

import com.roshka.michi.bean.TrackingInfo;
import com.roshka.michi.client.MichiBaseClient;
import com.roshka.michi.communication.HttpCommunication;
import com.roshka.michi.communication.Request;
import com.roshka.michi.exception.APIClientException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import py.com.fielco.common.bean.Moneda;
import py.com.fielco.transacciones.beans.RespuestaTransaccion;
import py.com.fielco.transacciones.beans.TipoTransaccion;
import py.com.fielco.transacciones.beans.Transaccion;
import py.com.fielco.transacciones.beans.TransaccionAprobacion;

public class TransaccionAPIClient extends MichiBaseClient {

    public TransaccionAPIClient(TrackingInfo trackingInfo) {
        super(trackingInfo);
    }

    public TransaccionAprobacion crearTransaccion(String accessToken, TipoTransaccion tipo, String debito,
                                                  String credito, Moneda moneda, BigDecimal monto, Long cantidadAprobantes,
                                                  Long externalId, String commitApiCode, String commitApiVersion,
                                                  String commitEndPoint, Map<String, Object> infoAdicional)
            throws APIClientException {
        // The command is appended with no separator, so the base URL for this service must already
        // end in a slash for the path to join correctly.
        String url = getApiUrl("fielco-transacciones");
        String command = "transaccion";
        Map<String, Object> body = new HashMap<String, Object>();
        // The remaining fields are put even when null, so the map can hold null values. Only
        // externalId is left out when absent.
        body.put("tipo", tipo);
        body.put("debito", debito);
        body.put("credito", credito);
        // moneda and its code must be non-null, because the code is read and converted with
        // toString before the request is built.
        body.put("codMoneda", moneda.getCodigo().toString());
        body.put("monto", monto);
        body.put("cantAprobantes", cantidadAprobantes);
        body.put("infoAdicional", infoAdicional);
        body.put("commitApiCode", commitApiCode);
        body.put("commitApiVersion", commitApiVersion);
        body.put("commitEndPoint", commitEndPoint);
        if (externalId != null) {
            body.put("externalId", externalId);
        }
        Request request = new Request(getTrackingInfo());
        request.setMethod(Request.Method.POST);
        // This sends the client API key, the access token and the caller API key as headers. The
        // body map is attached under the name "what".
        request.setUrl(url + command)
                .addHeader("X-RshkMichi-ApiKey", this.getTrackingInfo().getApiKey())
                .addHeader("X-RshkMichi-AccessToken", accessToken)
                .addHeader("X-Caller-Api-Key", this.getTrackingInfo().getCallerApiKey())
                .addRequestBody("what", body);

        return HttpCommunication.perform(request,
                TransaccionAprobacion.class);
    }

    public RespuestaTransaccion confirmarTransaccion(String accessToken, String token, String ssign, String tstamp)
            throws APIClientException {
        String url = getApiUrl("fielco-transacciones");
        // The token goes into the path unchanged through %s, so a null token yields
        // "transaccion/null/confirmar".
        String command = String.format("transaccion/%s/confirmar", token);
        Map<String, Object> body = new HashMap<String, Object>();

        // The confirmation body carries only the timestamp and signature strings, exactly as the
        // caller passes them.
        body.put("tstamp", tstamp);
        body.put("ssign", ssign);

        Request request = new Request(getTrackingInfo());
        request.setMethod(Request.Method.POST);
        // Like the pending-list call, and unlike creation and fetch, this request sends no
        // X-Caller-Api-Key header.
        request.setUrl(url + command)
                .addHeader("X-RshkMichi-ApiKey", this.getTrackingInfo().getApiKey())
                .addHeader("X-RshkMichi-AccessToken", accessToken)
                .addRequestBody("what", body);

        return HttpCommunication.perform(request,
                RespuestaTransaccion.class);
    }

    public Transaccion obtenerTransaccion(String accessToken, String token)
            throws APIClientException {
        String url = getApiUrl("fielco-transacciones");
        // Fetches a single transaction by token with a bodiless GET.
        String command = String.format("transaccion/%s", token);
        Request request = new Request(getTrackingInfo());
        request.setMethod(Request.Method.GET);
        request.setUrl(url + command)
                .addHeader("X-RshkMichi-ApiKey", this.getTrackingInfo().getApiKey())
                .addHeader("X-Caller-Api-Key", this.getTrackingInfo().getCallerApiKey())
                .addHeader("X-RshkMichi-AccessToken", accessToken);

        return HttpCommunication.perform(request,
                Transaccion.class);
    }


    public List<TransaccionAprobacion> obtenerTransaccionesPendientes(String accessToken)
            throws APIClientException {
        String url = getApiUrl("fielco-transacciones");
        String command = "transaccion/pendientes";
        Request request = new Request(getTrackingInfo());
        request.setMethod(Request.Method.GET);
        request.setUrl(url + command)
                .addHeader("X-RshkMichi-ApiKey", this.getTrackingInfo().getApiKey())
                .addHeader("X-RshkMichi-AccessToken", accessToken);

        TransaccionAprobacion[] transaccionAprobaciones = HttpCommunication.perform(request,
                TransaccionAprobacion[].class);
        List<TransaccionAprobacion> transaccionAprobacionList = new ArrayList<TransaccionAprobacion>();
        // A null or empty response gives a new empty ArrayList. Otherwise Arrays.asList wraps the
        // array in a fixed-size list, so calling add or remove on the result throws
        // UnsupportedOperationException.
        if (transaccionAprobaciones != null && transaccionAprobaciones.length > 0) {
            transaccionAprobacionList = Arrays.asList(transaccionAprobaciones);
        }
        return transaccionAprobacionList;
    }
}
