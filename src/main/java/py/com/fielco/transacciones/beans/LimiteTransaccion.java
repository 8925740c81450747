/*
 * Plain bean pairing a transaction type with a limit amount and an approval method. It has no
 * logic, so all three fields start as null until set.
 */
package py.com.fielco.transacciones.beans;

import java.math.BigDecimal;

public class LimiteTransaccion {
    /**
     * Being a BigDecimal, the limit should be compared with compareTo, since equals also compares
     * scale.
     */
    private BigDecimal montoLimite;
    private TipoTransaccion tipo;
    private MetodoAprobacion metodoAprobacion;

    public BigDecimal getMontoLimite() {
        return montoLimite;
    }

    public void setMontoLimite(BigDecimal montoLimite) {
        this.montoLimite = montoLimite;
    }

    public TipoTransaccion getTipo() {
        return tipo;
    }

    public void setTipo(TipoTransaccion tipo) {
        this.tipo = tipo;
    }

    public MetodoAprobacion getMetodoAprobacion() {
        return metodoAprobacion;
    }

    public void setMetodoAprobacion(MetodoAprobacion metodoAprobacion) {
        this.metodoAprobacion = metodoAprobacion;
    }
}
