/*
 * Request body for creating a transaction. It holds the type, the debit and credit account
 * strings, a currency code, the amount, the approver count, an optional external id, an extra-data
 * map, and the commit API code, version and endpoint. It is a mutable bean built on
 * RequestBodyParent, and its only logic is the lazy map getter.
 */
package py.com.fielco.transacciones.beans.req;

import com.roshka.michi.bean.RequestBodyParent;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import py.com.fielco.transacciones.beans.TipoTransaccion;

public class CrearTransaccionRequest extends RequestBodyParent {
    private TipoTransaccion tipo;
    private String debito;
    private String credito;
    /**
     * The currency is kept as a code string, the same form the client sends under the key
     * "codMoneda".
     */
    private String codMoneda;
    private BigDecimal monto;
    /**
     * These are boxed Longs, so an absent approver count or external id stays null rather than
     * defaulting to zero.
     */
    private Long cantAprobantes;
    private Long externalId;
    private Map<String, Object> infoAdicional;
    private String commitApiCode;
    private String commitApiVersion;
    private String commitEndPoint;

    public TipoTransaccion getTipo() {
        return tipo;
    }

    public void setTipo(TipoTransaccion tipo) {
        this.tipo = tipo;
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

    public Long getCantAprobantes() {
        return cantAprobantes;
    }

    public void setCantAprobantes(Long cantAprobantes) {
        this.cantAprobantes = cantAprobantes;
    }

    public Map<String, Object> getInfoAdicional() {
        // The map is created empty on first read, so callers can add entries without a null check.
        // After setInfoAdicional(null), the next read returns a fresh empty map.
        if (infoAdicional == null) {
            infoAdicional = new HashMap<String, Object>();
        }
        return infoAdicional;
    }

    public void setInfoAdicional(Map<String, Object> infoAdicional) {
        this.infoAdicional = infoAdicional;
    }

    public String getCommitApiCode() {
        return commitApiCode;
    }

    public void setCommitApiCode(String commitApiCode) {
        this.commitApiCode = commitApiCode;
    }

    public String getCommitApiVersion() {
        return commitApiVersion;
    }

    public void setCommitApiVersion(String commitApiVersion) {
        this.commitApiVersion = commitApiVersion;
    }

    public String getCommitEndPoint() {
        return commitEndPoint;
    }

    public void setCommitEndPoint(String commitEndPoint) {
        this.commitEndPoint = commitEndPoint;
    }

    public Long getExternalId() {
        return externalId;
    }

    public void setExternalId(Long externalId) {
        this.externalId = externalId;
    }
}
