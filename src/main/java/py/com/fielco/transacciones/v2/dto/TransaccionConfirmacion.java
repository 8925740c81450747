package py.com.fielco.transacciones.v2.dto;

/**
 * Respuesta de confirmar transacción
 */
public class TransaccionConfirmacion {

  // si true es autorizada, de lo contrario rechazada.
  private boolean autorizada = true;

  // si true aun puede estar el proceso pendiente.
  private boolean procesando;

  /**
   * Only meaningful together with procesando: an authorized result may still be pending.
   */
  public boolean isAutorizada() {
    return autorizada;
  }

  public boolean isProcesando() {
    return procesando;
  }

  public void setAutorizada(boolean autorizada) {
    this.autorizada = autorizada;
  }

  public void setProcesando(boolean procesando) {
    this.procesando = procesando;
  }

}
