package py.com.fielco.transacciones.beans;

import py.com.fielco.transacciones.v2.dto.TransaccionConfirmacion;

/**
 * v1's answer to confirming a transaction; the same record as v2's TransaccionConfirmacion.
 */
public class RespuestaTransaccion extends TransaccionConfirmacion {
}
