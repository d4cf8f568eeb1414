package io.realm;

/**
 * Declares the get and set accessors Realm's proxy implements for a receivable record. The record
 * ties an invoice number to totals, a balance and due-date data. Each of the eleven fields has one
 * accessor pair.
 */
public interface CobroPedidoDBRealmProxyInterface {
    public int realmGet$id();
    public String realmGet$numeroFactura();
    public String realmGet$empresa();
    public double realmGet$totalFactura();
    public double realmGet$totalCobrado();
    public double realmGet$saldo();
    public int realmGet$diasVencidos();
    public String realmGet$fechaVencimiento();
    public String realmGet$fechacreacion();
    /**
     * pedido_id and cliente_id are plain int numbers, not object links, so matching them to other
     * records is left to callers.
     */
    public int realmGet$pedido_id();
    public int realmGet$cliente_id();
    public void realmSet$id(int value);
    public void realmSet$numeroFactura(String value);
    public void realmSet$empresa(String value);
    public void realmSet$totalFactura(double value);
    public void realmSet$totalCobrado(double value);
    public void realmSet$saldo(double value);
    public void realmSet$diasVencidos(int value);
    public void realmSet$fechaVencimiento(String value);
    public void realmSet$fechacreacion(String value);
    public void realmSet$pedido_id(int value);
    public void realmSet$cliente_id(int value);
}
