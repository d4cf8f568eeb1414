package io.realm;

/**
 * Declares accessor pairs that Realm's proxy implements for one payment entry against a
 * receivable. The entry stores an amount, concept, payment method, comment, creator data and
 * status.
 */
public interface DetalleCobroPedidoDBRealmProxyInterface {
    public int realmGet$id();
    public double realmGet$abono();
    public String realmGet$concepto();
    public String realmGet$formaPago();
    public String realmGet$comentario();
    public String realmGet$usuariocreacion();
    public String realmGet$fechacreacion();
    /**
     * cobropedido_id and vendedor_id are int keys stored by value, not Realm relationships.
     */
    public int realmGet$cobropedido_id();
    public int realmGet$vendedor_id();
    public int realmGet$estado();
    public void realmSet$id(int value);
    public void realmSet$abono(double value);
    public void realmSet$concepto(String value);
    public void realmSet$formaPago(String value);
    public void realmSet$comentario(String value);
    public void realmSet$usuariocreacion(String value);
    public void realmSet$fechacreacion(String value);
    public void realmSet$cobropedido_id(int value);
    public void realmSet$vendedor_id(int value);
    public void realmSet$estado(int value);
}
