/*
 * Maps the authorizer's status codes to approval states: "PE" gives PENDIENTE, "PA" APROBADA and
 * "CA" RECHAZADA. Any other code gives null, and a null code throws NullPointerException.
 */
package py.com.fielco.transacciones.beans;

public enum EstadoAprobacion {
    PENDIENTE, APROBADA, RECHAZADA;
    public static EstadoAprobacion fromFielcoAutorizador(String estado) {
        if (estado.equals("PE")) {
            return PENDIENTE;
        } else if (estado.equals("PA")) {
            return APROBADA;
        } else if (estado.equals("CA")) {
            return RECHAZADA;
        } else  {
            return null;
        }
    }
}
