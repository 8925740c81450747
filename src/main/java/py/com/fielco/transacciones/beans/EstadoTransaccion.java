/*
 * Lists the ten states a transaction can report, from NUEVA through EXPIRADA.
 */
package py.com.fielco.transacciones.beans;

public enum EstadoTransaccion {
    NUEVA,
    PENDIENTE,
    EN_APROBACION,
    EN_EJECUCION,
    APROBADA,
    RECHAZADA,
    CONCRETADA,
    REVERSADA,
    ERROR,
    EXPIRADA
}
