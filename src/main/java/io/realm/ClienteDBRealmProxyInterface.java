package io.realm;

/**
 * Lists the get and set accessors Realm's proxy uses for every stored field of a client record.
 * The fields cover identity, contact, location and limits. Each field has exactly one getter and
 * one setter with matching types. Callers reach the stored data through this pair rather than the
 * raw field.
 */
public interface ClienteDBRealmProxyInterface {
    public int realmGet$id();
    public String realmGet$nombreComercial();
    public String realmGet$razonSocial();
    public String realmGet$cedula();
    public String realmGet$correo();
    public String realmGet$celular();
    public String realmGet$ciudad();
    /**
     * precio is kept as a String, not a number, so any arithmetic on it needs parsing elsewhere.
     */
    public String realmGet$precio();
    public int realmGet$tipo();
    public double realmGet$latitud();
    public double realmGet$longitud();
    public int realmGet$cupoMaximo();
    public int realmGet$incompleto();
    public String realmGet$vendedor();
    public void realmSet$id(int value);
    public void realmSet$nombreComercial(String value);
    public void realmSet$razonSocial(String value);
    public void realmSet$cedula(String value);
    public void realmSet$correo(String value);
    public void realmSet$celular(String value);
    public void realmSet$ciudad(String value);
    public void realmSet$precio(String value);
    public void realmSet$tipo(int value);
    public void realmSet$latitud(double value);
    public void realmSet$longitud(double value);
    public void realmSet$cupoMaximo(int value);
    public void realmSet$incompleto(int value);
    public void realmSet$vendedor(String value);
    /**
     * idVendedor is a long, unlike the int id, and its pair is declared after all the other
     * setters. It sits beside the String vendedor, and nothing here links the two values.
     */
    public long realmGet$idVendedor();
    public void realmSet$idVendedor(long value);
}
