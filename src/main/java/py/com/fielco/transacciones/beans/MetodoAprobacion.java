/*
 * Enumerates the six approval methods, including NINGUNO and NO_PROCESABLE.
 */
package py.com.fielco.transacciones.beans;

public enum MetodoAprobacion {
    NINGUNO, PIN_TRANSACCION, PIN_NOTIFICACION, TOKEN_LOGICO, TOKEN_FISICO, NO_PROCESABLE;
}
