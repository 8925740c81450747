/*
 * Mutable bean holding one transaction's data, read and written only through its getters and
 * setters. The v1 and v2 clients and the in-memory service all pass this same record, and no
 * method here checks, copies or derives a value.
 */
package py.com.fielco.transacciones.beans;

import java.math.BigDecimal;
import java.util.Map;

/**
 * A transaction as the service keeps it: v1 addresses it by token, v2 by id.
 */
public class Transaccion {
    /**
     * Numeric id that v2 paths carry as text; the in-memory service hands out 1, 2, 3 and so on,
     * in order of creation.
     */
    private Long id;
    private String token;
    private TipoTransaccion tipo;
    private EstadoTransaccion estado;
    private String debito;
    private String credito;
    /**
     * Currency code as text: a v1 Moneda with codigo 6900 comes back here as "6900", as the v1
     * test asserts.
     */
    private String codMoneda;
    /**
     * BigDecimal's equals also compares scale, so a test must expect the scale it sent, as
     * "1500.50" in the v1 test; 1500.5 would not match.
     */
    private BigDecimal monto;
    private Map<String, Object> infoAdicional;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public TipoTransaccion getTipo() {
        return tipo;
    }

    public void setTipo(TipoTransaccion tipo) {
        this.tipo = tipo;
    }

    public EstadoTransaccion getEstado() {
        return estado;
    }

    public void setEstado(EstadoTransaccion estado) {
        this.estado = estado;
    }

    public String getDebito() {
        return debito;
    }

    public void setDebito(String debito) {
        this.debito = debito;
    }

    public String getCredito() {
        return credito;
    }

    public void setCredito(String credito) {
        this.credito = credito;
    }

    public String getCodMoneda() {
        return codMoneda;
    }

    public void setCodMoneda(String codMoneda) {
        this.codMoneda = codMoneda;
    }

    public BigDecimal getMonto() {
        return monto;
    }

    public void setMonto(BigDecimal monto) {
        this.monto = monto;
    }

    /**
     * Returns the stored map itself, so a caller's changes show through; the service's v2
     * infoAdicional call merges new keys into the map this way.
     */
    public Map<String, Object> getInfoAdicional() {
        return infoAdicional;
    }

    public void setInfoAdicional(Map<String, Object> infoAdicional) {
        this.infoAdicional = infoAdicional;
    }
}
