/*
 * Error codes for transaction failures, each formed from "tx" and four digits. The numbers step
 * mostly by five or ten, with gaps between them.
 */
package py.com.fielco.transacciones.constants;

public class ErroresTransaccion {
    public static final String ERROR_TX_TOKEN_NO_ENCONTRADO = "tx1000";
    public static final String ERROR_TX_NO_ENCONTRADA = "tx1001";
    public static final String ERROR_SIN_RESUMEN = "tx1005";
    public static final String ERROR_OBTENER_LIMITE = "tx1010";
    public static final String ERROR_SUPERA_LIMITE = "tx1015";
    /**
     * The four consecutive codes from tx1020 to tx1023 separate a missing, invalid, required or
     * undelivered PIN.
     */
    public static final String ERROR_NO_PIN = "tx1020";
    public static final String ERROR_PIN_INVALIDO = "tx1021";
    public static final String ERROR_PIN_REQUERIDO = "tx1022";
    public static final String ERROR_ENVIO_PIN = "tx1023";
    public static final String ERROR_TX_ESTADO_INVALIDO = "tx1025";
    public static final String ERROR_TX_TIPO_INVALIDO = "tx1040";
    /**
     * The codes from tx1050 to tx1053 cover input checks: incomplete data, currency, balance and
     * account.
     */
    public static final String ERROR_DATOS_INCOMPLETOS = "tx1050";
    public static final String ERROR_MONEDA_INVALIDA = "tx1051";
    public static final String ERROR_SALDO_INSUFICIENTE = "tx1052";
    public static final String ERROR_CUENTA_INVALIDA = "tx1053";
    /**
     * tx1070 applies when the approval is missing, while tx1071 applies when its transaction id is
     * not found.
     */
    public static final String ERROR_TX_APROB_NO_ENCONTRADA = "tx1070";
    public static final String ERROR_TX_APROB_TX_ID_NO_ENCONTRADA = "tx1071";
    public static final String ERROR_OBTENER_BENEFICIARIOS_SIPAP = "tx1080";
    public static final String ERROR_EMAIL_CLIENTE_INEXISTENTE = "tx1090";

}
