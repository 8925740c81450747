/*
 * Calls the transactions service over HTTP to create a transaction, fetch one by id, and post
 * extra information for an existing one. Each method resolves the service base URL with getApiUrl
 * and appends a relative command path. It then builds a Request tied to the client's TrackingInfo
 * and sets the same three headers: the API key and caller API key from that tracking info, plus
 * the access token the caller passes in. HttpCommunication.perform sends the request and maps the
 * response to the given type, and failures surface as APIClientException.
 */
package py.com.fielco.transacciones.v2.client;

import com.roshka.michi.bean.TrackingInfo;
import com.roshka.michi.client.MichiBaseClient;
import com.roshka.michi.communication.HttpCommunication;
import com.roshka.michi.communication.Request;
import com.roshka.michi.exception.APIClientException;

import java.util.Map;

import py.com.fielco.transacciones.beans.Transaccion;
import py.com.fielco.transacciones.beans.req.CrearTransaccionRequest;
import py.com.fielco.transacciones.v2.dto.CrearTransaccionResponse;

/**
 * Clase para conexion con el MS Transacción V2
 */
public class TransaccionV2APIClient extends MichiBaseClient {

  /*
   * Códigos de error.
   */
  public static final String
    ERROR_CODE_TRANSACCION_RECHAZADA = "TR0001",
    ERROR_CODE_TRANSACCION_ERROR = "TE0002",
    ERROR_DESCONOCIDO = "PS-D-00";

  public TransaccionV2APIClient(TrackingInfo trackingInfo) {
    super(trackingInfo);
  }


  public CrearTransaccionResponse crearTransaccion(String accessToken, CrearTransaccionRequest crearRequest) throws APIClientException {
    String url = getApiUrl("fielco-transacciones");
    String command = "v2/transaccion";
    Request request = new Request(getTrackingInfo());
    request.setMethod(Request.Method.POST);
    // The command has no leading slash, so the joined URL relies on the base URL ending in one.
    request.setUrl(url + command)
      .addHeader("X-RshkMichi-ApiKey", getTrackingInfo().getApiKey())
      .addHeader("X-RshkMichi-AccessToken", accessToken)
      .addHeader("X-Caller-Api-Key", getTrackingInfo().getCallerApiKey())
      .addRequestBody("body", crearRequest);

    return HttpCommunication.perform(request, CrearTransaccionResponse.class);
  }

  public Transaccion getTransaccion(String accessToken, Long id) throws APIClientException {
    String url = getApiUrl("fielco-transacciones");
    // %d formats the id in decimal, so id 42 gives v2/transaccion/42, and a null id formats as
    // null.
    String command = String.format("v2/transaccion/%d", id);
    Request request = new Request(getTrackingInfo());
    request.setMethod(Request.Method.GET);
    request.setUrl(url + command)
      .addHeader("X-RshkMichi-ApiKey", getTrackingInfo().getApiKey())
      .addHeader("X-RshkMichi-AccessToken", accessToken)
      .addHeader("X-Caller-Api-Key", getTrackingInfo().getCallerApiKey());

    return HttpCommunication.perform(request, Transaccion.class);
  }

  public void actualizarInfo(String accessToken, Long transaccionId, Map<String, Object> infoAdicional) throws APIClientException {

    String url = getApiUrl("fielco-transacciones");
    String command = String.format("v2/transaccion/%d/infoAdicional", transaccionId);
    Request request = new Request(getTrackingInfo());
    request.setMethod(Request.Method.POST);
    request.setUrl(url + command)
      .addHeader("X-RshkMichi-ApiKey", getTrackingInfo().getApiKey())
      .addHeader("X-RshkMichi-AccessToken", accessToken)
      .addHeader("X-Caller-Api-Key", getTrackingInfo().getCallerApiKey())
      .addRequestBody("body", infoAdicional);

    // No response type is passed and the method returns nothing, so only a thrown
    // APIClientException tells the caller that the update failed.
    HttpCommunication.perform(request, null);
  }


}
