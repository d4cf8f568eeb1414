/*
 * Holds one image entry for Realm: a nullable Long id, a name, an int producto_id and an int tipo,
 * accessed through the same getter → realmGet$/realmSet$ chain as the other models. It declares no
 * primary key, so Realm allows duplicate ids and rejects copyToRealmOrUpdate for this type.
 */
package apps.galoguartatanga.com.grun.mobile.db;

import io.realm.ImagenDBRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class ImagenDB extends RealmObject implements ImagenDBRealmProxyInterface {


    /**
     * A boxed Long so it can hold null. getId may return null, and unboxing that into a long
     * throws NullPointerException.
     */
    private Long id;
    private String nombre;
    private int producto_id;
    private int tipo;

    public ImagenDB() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Set through the accessor after the context injection, so a managed proxy receives the
        // value through its own override. On an unmanaged object, id starts as null.
        realmSet$id(null);
    }

    public Long getId() {
        return realmGet$id();
    }

    public void setId(Long id) {
        realmSet$id(id);
    }

    public String getNombre() {
        return realmGet$nombre();
    }

    public void setNombre(String nombre) {
        realmSet$nombre(nombre);
    }

    public int getProducto_id() {
        return realmGet$producto_id();
    }

    public void setProducto_id(int producto_id) {
        realmSet$producto_id(producto_id);
    }

    public int getTipo() {
        return realmGet$tipo();
    }

    public void setTipo(int tipo) {
        realmSet$tipo(tipo);
    }


    @Override
    public Long realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$nombre() {
        return nombre;
    }

    @Override
    public int realmGet$producto_id() {
        return producto_id;
    }

    @Override
    public int realmGet$tipo() {
        return tipo;
    }

    /**
     * On an unmanaged object these setters change only this instance until it is copied into a
     * Realm.
     */
    @Override
    public void realmSet$id(Long id) {
        this.id = id;
    }

    @Override
    public void realmSet$nombre(String nombre) {
        this.nombre = nombre;
    }

    @Override
    public void realmSet$producto_id(int producto_id) {
        this.producto_id = producto_id;
    }

    @Override
    public void realmSet$tipo(int tipo) {
        this.tipo = tipo;
    }
}
