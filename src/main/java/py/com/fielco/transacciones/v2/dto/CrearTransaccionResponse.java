/*
 * Carries what the create-transaction call returns: tokens, how approval is done, its current
 * state, and the created Transaccion itself. TransaccionV2APIClient.crearTransaccion passes this
 * class to HttpCommunication.perform as the response type. The setters fill the fields and the
 * getters return them as they are.
 */
package py.com.fielco.transacciones.v2.dto;

import py.com.fielco.transacciones.beans.EstadoAprobacion;
import py.com.fielco.transacciones.beans.MetodoAprobacion;
import py.com.fielco.transacciones.beans.Transaccion;

/**
 * Response despues de CrearTransaccionRequest
 */
public class CrearTransaccionResponse {

  private String token;

  private MetodoAprobacion metodoAprobacion;

  private String tokenAprobacion;

  private EstadoAprobacion estadoAprobacion;

  private Transaccion transaccion;

  public String getToken() {
    return token;
  }

  public MetodoAprobacion getMetodoAprobacion() {
    return metodoAprobacion;
  }

  public String getTokenAprobacion() {
    return tokenAprobacion;
  }

  public EstadoAprobacion getEstadoAprobacion() {
    return estadoAprobacion;
  }

  public Transaccion getTransaccion() {
    return transaccion;
  }

  public void setToken(String token) {
    this.token = token;
  }

  public void setMetodoAprobacion(MetodoAprobacion metodoAprobacion) {
    this.metodoAprobacion = metodoAprobacion;
  }

  public void setTokenAprobacion(String tokenAprobacion) {
    this.tokenAprobacion = tokenAprobacion;
  }

  public void setEstadoAprobacion(EstadoAprobacion estadoAprobacion) {
    this.estadoAprobacion = estadoAprobacion;
  }

  public void setTransaccion(Transaccion transaccion) {
    this.transaccion = transaccion;
  }
}
