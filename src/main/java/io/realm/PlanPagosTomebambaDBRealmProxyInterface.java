package io.realm;

/**
 * Declares the accessor pairs Realm's proxy implements for a payment-plan record linked to an
 * order. The record holds customer data, an item, pricing options and creation details. Every
 * field is a String except the int id and pedido_id.
 */
public interface PlanPagosTomebambaDBRealmProxyInterface {
    public int realmGet$id();
    public String realmGet$rucCliente();
    public String realmGet$nombreCliente();
    public String realmGet$ciudad();
    public String realmGet$item();
    /**
     * planDePagos and the especial, promocion, volumen and contado values are all Strings, so any
     * numeric use requires parsing.
     */
    public String realmGet$planDePagos();
    public String realmGet$especial();
    public String realmGet$promocion();
    public String realmGet$volumen();
    public String realmGet$contado();
    public String realmGet$fecha();
    public String realmGet$usuariocreacion();
    public String realmGet$fechacreacion();
    /**
     * pedido_id is an int copy of the order key, not a Realm relationship.
     */
    public int realmGet$pedido_id();
    public void realmSet$id(int value);
    public void realmSet$rucCliente(String value);
    public void realmSet$nombreCliente(String value);
    public void realmSet$ciudad(String value);
    public void realmSet$item(String value);
    public void realmSet$planDePagos(String value);
    public void realmSet$especial(String value);
    public void realmSet$promocion(String value);
    public void realmSet$volumen(String value);
    public void realmSet$contado(String value);
    public void realmSet$fecha(String value);
    public void realmSet$usuariocreacion(String value);
    public void realmSet$fechacreacion(String value);
    public void realmSet$pedido_id(int value);
}
