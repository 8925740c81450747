/*
 * Checks how the authorizer's codes map to EstadoAprobacion: PE, PA and CA give the three states,
 * any other code gives null, and a null code throws NullPointerException.
 */
package py.com.fielco.transacciones.beans;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class EstadoAprobacionTest {

    @Test
    void mapeaLosCodigosDelAutorizador() {
        assertEquals(EstadoAprobacion.PENDIENTE, EstadoAprobacion.fromFielcoAutorizador("PE"));
        assertEquals(EstadoAprobacion.APROBADA, EstadoAprobacion.fromFielcoAutorizador("PA"));
        assertEquals(EstadoAprobacion.RECHAZADA, EstadoAprobacion.fromFielcoAutorizador("CA"));
    }

    @Test
    void otroCodigoDaNullYNullFalla() {
        assertNull(EstadoAprobacion.fromFielcoAutorizador("XX"));
        assertThrows(NullPointerException.class, () -> EstadoAprobacion.fromFielcoAutorizador(null));
    }
}
