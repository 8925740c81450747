/*
 * Transaction types, each carrying a human-readable label read through getLabel.
 */
package py.com.fielco.transacciones.beans;

public enum TipoTransaccion {
    TRANSFERENCIA_PROPIA("Transferencia a cuentas propias"), 
    TRANSFERENCIA_TERCEROS("Transferencia a cuentas de terceros"), 
    TRANSFERENCIA_SIPAP("Transferencia a cuentas de otros bancos"),
    PAGO_TARJETA("Pago de Tarjeta de Crédito"),
    PAGO_PRESTAMO("Pago de Crédito"),
    PAGO_QR_C("Pago via QR"),
    /**
     * Shares its label with PAGO_QR_C, so a label cannot be mapped back to a single constant.
     */
    PAGO_QR_TC("Pago via QR"),
    PAGO_SERVICIO("Pago de Servicio"),
    PAGO_SALARIO("Pago de SALARIO"),
    PRE_APROBADOS("Prestamos pre Aprobados");

    String label;

    TipoTransaccion(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
