/*
 * String keys for entries in a transaction's key-value data. They cover account currencies and
 * amounts, card and loan ids, SIPAP details, beneficiaries and account names. The values are
 * lowercase snake_case, except for API_CODE_TRANSACCION, whose value equals its own name.
 */
package py.com.fielco.transacciones.constants;

public class ClavesMapaTransaccion {

    /**
     * This key is separate from MONEDA_CUENTA_ORIGEN and MONEDA_CUENTA_DESTINO, which hold their
     * own keys for the origin and destination sides.
     */
    public static final String MONEDA_CUENTA = "moneda_cuenta";
    public static final String IMPORTE_DEBITAR_CUENTA = "importe_deb_cuenta";
    public static final String ID_CODIFICADO_TARJETA = "tarjeta_id";
    public static final String FACTOR_CONVERSION_MONEDA = "factor_conv";
    public static final String ID_CODIFICADO_PRESTAMO = "prestamo_id";
    public static final String MONEDA_CUENTA_ORIGEN = "moneda_cuenta_origen";
    public static final String MONEDA_CUENTA_DESTINO = "moneda_cuenta_destino";
    public static final String IMPORTE_CUENTA_DESTINO = "importe_cuenta_destino";
    public static final String CODIGO_BANCO_RECEPTOR_SIPAP = "codigo_banco_receptor_sipap";
    public static final String RELACION_ID = "relacion_id";
    public static final String CONCEPTO_TRANSFERENCIA = "concepto_transferencia";
    public static final String TIPO_SIPAP = "tipo_sipap";
    public static final String LISTA_BENEFICIARIOS = "lista_beneficiarios";
    public static final String CUENTA_DEBITO_DENOMINACION = "cuenta_debito_denominacion";
    public static final String CUENTA_DEBITO_SUBCUENTA = "cuenta_debito_subcuenta";
    public static final String CUENTA_CREDITO_DENOMINACION = "cuenta_credito_denominacion";
    public static final String CUENTA_CREDITO_SUBCUENTA = "cuenta_credito_subcuenta";
    public static final String CUENTA_CREDITO_NOMBRE = "cuenta_credito_nombre";
    public static final String TARJETA_DENOMINACION = "tarjeta_denominacion";
    public static final String API_CODE_TRANSACCION = "API_CODE_TRANSACCION";

}
