package io.realm;

/**
 * Declares the accessor pairs Realm's proxy implements for a product record. The record holds
 * codes, name, HTML descriptions, category, stock counts and several price fields. Each getter is
 * matched by a setter of the same type.
 */
public interface ProductoDBRealmProxyInterface {
    public int realmGet$id();
    public String realmGet$codigo();
    public String realmGet$nombre();
    public String realmGet$htmlDescripcion();
    public String realmGet$caracteristicas();
    public int realmGet$categoria();
    public int realmGet$cantidad();
    public int realmGet$vendido();
    /**
     * contado, especial, superEspecial, mayorista and noexiste are doubles, whereas cantidad and
     * vendido are int counts.
     */
    public double realmGet$contado();
    public double realmGet$especial();
    public double realmGet$superEspecial();
    public double realmGet$mayorista();
    public double realmGet$noexiste();
    public String realmGet$empresa();
    public String realmGet$htmlShortDescripcion();
    /**
     * codigob is a second String code with its own pair, independent of codigo.
     */
    public String realmGet$codigob();
    public void realmSet$id(int value);
    public void realmSet$codigo(String value);
    public void realmSet$nombre(String value);
    public void realmSet$htmlDescripcion(String value);
    public void realmSet$caracteristicas(String value);
    public void realmSet$categoria(int value);
    public void realmSet$cantidad(int value);
    public void realmSet$vendido(int value);
    public void realmSet$contado(double value);
    public void realmSet$especial(double value);
    public void realmSet$superEspecial(double value);
    public void realmSet$mayorista(double value);
    public void realmSet$noexiste(double value);
    public void realmSet$empresa(String value);
    public void realmSet$htmlShortDescripcion(String value);
    public void realmSet$codigob(String value);
}
