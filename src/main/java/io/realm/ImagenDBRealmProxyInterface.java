package io.realm;

/**
 * Declares the four accessor pairs Realm's proxy implements for an image record.
 */
public interface ImagenDBRealmProxyInterface {
    /**
     * id uses boxed Long, so unlike the other ids here it can hold null.
     */
    public Long realmGet$id();
    public String realmGet$nombre();
    public int realmGet$tipo();
    public int realmGet$producto_id();
    public void realmSet$id(Long value);
    public void realmSet$nombre(String value);
    public void realmSet$tipo(int value);
    public void realmSet$producto_id(int value);
}
