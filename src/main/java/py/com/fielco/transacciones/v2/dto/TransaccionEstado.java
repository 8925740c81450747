package py.com.fielco.transacciones.v2.dto;

import com.roshka.michi.bean.ErrorBody;

import py.com.fielco.transacciones.beans.EstadoTransaccion;
import py.com.fielco.transacciones.beans.TipoTransaccion;

/**
 * Estado de una transacción.
 */
public class TransaccionEstado {

  private TipoTransaccion tipo;

  private EstadoTransaccion estado;

  // true mientras la transacción sigue en proceso.
  private boolean enProceso;

  // false continuar mostrando la espera.
  private boolean finalizar;

  // true si el resultado es un error.
  private boolean error;

  // informacion adicional de error, debe ser setado si el resultado es error.
  private ErrorBody errorBody;

  public TipoTransaccion getTipo() {
    return tipo;
  }

  public EstadoTransaccion getEstado() {
    return estado;
  }

  public boolean isEnProceso() {
    return enProceso;
  }

  public boolean isFinalizar() {
    return finalizar;
  }

  public boolean isError() {
    return error;
  }

  public ErrorBody getErrorBody() {
    return errorBody;
  }

  public void setTipo(TipoTransaccion tipo) {
    this.tipo = tipo;
  }

  public void setEstado(EstadoTransaccion estado) {
    this.estado = estado;
  }

  public void setEnProceso(boolean enProceso) {
    this.enProceso = enProceso;
  }

  public void setFinalizar(boolean finalizar) {
    this.finalizar = finalizar;
  }

  public void setError(boolean error) {
    this.error = error;
  }

  public void setErrorBody(ErrorBody errorBody) {
    this.errorBody = errorBody;
  }
}
