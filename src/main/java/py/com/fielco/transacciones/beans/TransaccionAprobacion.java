package py.com.fielco.transacciones.beans;

import py.com.fielco.transacciones.v2.dto.CrearTransaccionResponse;

/**
 * A transaction's approval record, as v1 answers it on creation and in the pending list; the same
 * record as v2's CrearTransaccionResponse.
 */
public class TransaccionAprobacion extends CrearTransaccionResponse {
}
