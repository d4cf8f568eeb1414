/*
 * Declares one get and one set accessor for each of the seven stored fields of a category record.
 * Realm's proxy class for the model implements it, so reading or writing a field on a managed
 * object goes through these methods.
 */
package io.realm;

public interface CategoriasDBRealmProxyInterface {
    public int realmGet$id();
    public String realmGet$nombre();
    public String realmGet$descripcion();
    public int realmGet$estado();
    public int realmGet$categoria();
    public int realmGet$version();
    /**
     * idPadre is a primitive int, so it can never be null and zero is an ordinary stored value.
     */
    public int realmGet$idPadre();
    public void realmSet$id(int value);
    public void realmSet$nombre(String value);
    public void realmSet$descripcion(String value);
    public void realmSet$estado(int value);
    public void realmSet$categoria(int value);
    public void realmSet$version(int value);
    public void realmSet$idPadre(int value);
}
