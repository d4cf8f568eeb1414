package io.realm;

/**
 * Declares the accessor pairs Realm's proxy implements for an invoice header. The header holds
 * subtotal, tax and total amounts, customer data, date and time, coordinates, payment method,
 * status flags and seller. Each getter has a setter of the same type. Flags come in two forms:
 * guardado and estado are int codes, while online is a boolean.
 */
public interface FacturaDBRealmProxyInterface {
    public int realmGet$id();
    public double realmGet$subTotal();
    public double realmGet$total();
    public double realmGet$totalIVA();
    public String realmGet$nombreCliente();
    public String realmGet$rucCliente();
    public String realmGet$notaCliente();
    /**
     * fecha and hora are separate Strings, so combining or comparing them as a timestamp needs
     * parsing by the caller.
     */
    public String realmGet$fecha();
    public String realmGet$hora();
    public double realmGet$latitud();
    public double realmGet$longitud();
    public String realmGet$formaDePago();
    public int realmGet$guardado();
    public int realmGet$estado();
    public int realmGet$vendedorId();
    public String realmGet$vendedor();
    public String realmGet$numeroGuia();
    public String realmGet$observaciones();
    /**
     * observacioneb is a String with its own accessor pair, stored independently of observaciones.
     */
    public String realmGet$observacioneb();
    public int realmGet$clienteId();
    /**
     * online is a primitive boolean, so unset records read as false.
     */
    public boolean realmGet$online();
    public void realmSet$id(int value);
    public void realmSet$subTotal(double value);
    public void realmSet$total(double value);
    public void realmSet$totalIVA(double value);
    public void realmSet$nombreCliente(String value);
    public void realmSet$rucCliente(String value);
    public void realmSet$notaCliente(String value);
    public void realmSet$fecha(String value);
    public void realmSet$hora(String value);
    public void realmSet$latitud(double value);
    public void realmSet$longitud(double value);
    public void realmSet$formaDePago(String value);
    public void realmSet$guardado(int value);
    public void realmSet$estado(int value);
    public void realmSet$vendedorId(int value);
    public void realmSet$vendedor(String value);
    public void realmSet$numeroGuia(String value);
    public void realmSet$observaciones(String value);
    public void realmSet$observacioneb(String value);
    public void realmSet$clienteId(int value);
    public void realmSet$online(boolean value);
}
