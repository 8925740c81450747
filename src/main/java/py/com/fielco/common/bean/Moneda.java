package py.com.fielco.common.bean;

/**
 * A currency, known to the transaction service by its numeric code.
 */
public class Moneda {
    /**
     * Transactions carry the code as text: 6900 comes back as codMoneda "6900".
     */
    private Integer codigo;

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }
}
