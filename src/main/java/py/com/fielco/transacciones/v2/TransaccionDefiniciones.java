/*
 * Holds shared string keys naming notification data, header title and subject entries.
 */
package py.com.fielco.transacciones.v2;

public class TransaccionDefiniciones {

  public static final String
    NOTIFICACION_DATA = "notificacionData",
    NOTIFICACION_TITULO_HEADER = "notificacionHeaderTitulo",
    NOTIFICACION_ASUNTO = "notificacionAsunto";

}
