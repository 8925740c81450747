package py.com.fielco.transacciones.v2.dto;

/**
 * Datos para confirmar una transacción.
 */
public class TransaccionConfirmacionRequest {

  /*
  * Token de la transaccion
 */
  private String token;

  // timestamp de la transaccion
  private String tstamp;

  // firma de la solicitud
  private String ssign;

  public String getToken() {
    return token;
  }

  public String getTstamp() {
    return tstamp;
  }

  public String getSsign() {
    return ssign;
  }

  public void setToken(String token) {
    this.token = token;
  }

  public void setTstamp(String tstamp) {
    this.tstamp = tstamp;
  }

  public void setSsign(String ssign) {
    this.ssign = ssign;
  }
}
