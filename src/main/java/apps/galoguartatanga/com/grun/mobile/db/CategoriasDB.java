/*
 * Realm model for a product category. The public getters and setters never touch the fields
 * directly. They go through the realmGet$/realmSet$ methods of CategoriasDBRealmProxyInterface,
 * which Realm's proxy subclass overrides to read and write the database for managed objects. For
 * an unmanaged instance, the versions in this class just use the plain fields, so any new field
 * needs its accessors routed the same way.
 */
package apps.galoguartatanga.com.grun.mobile.db;

import io.realm.CategoriasDBRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm entity for a product category, kept as the server lists it (the field names are its JSON keys).
 */
public class CategoriasDB extends RealmObject implements CategoriasDBRealmProxyInterface {

    private int id;
    private String nombre;
    private String descripcion;
    private int estado;
    private int categoria;
    private int version;
    private int idPadre;

    public CategoriasDB() {
        // Only a Realm proxy instance passes this check, and it gets its Realm context attached
        // here. A plain new CategoriasDB() is unmanaged and keeps its values in the fields until
        // it is copied into Realm.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getNombre() {
        return realmGet$nombre();
    }

    public void setNombre(String nombre) {
        realmSet$nombre(nombre);
    }

    public String getDescripcion() {
        return realmGet$descripcion();
    }

    public void setDescripcion(String descripcion) {
        realmSet$descripcion(descripcion);
    }

    public int getEstado() {
        return realmGet$estado();
    }

    public void setEstado(int estado) {
        realmSet$estado(estado);
    }

    public int getCategoria() {
        return realmGet$categoria();
    }

    public void setCategoria(int categoria) {
        realmSet$categoria(categoria);
    }

    public int getVersion() {
        return realmGet$version();
    }

    public void setVersion(int version) {
        realmSet$version(version);
    }

    public int getIdPadre() {
        return realmGet$idPadre();
    }

    public void setIdPadre(int idPadre) {
        realmSet$idPadre(idPadre);
    }

    /**
     * These overrides serve unmanaged objects only. On a managed object the proxy's versions run
     * instead, so a change here never affects stored data.
     */
    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int value) {
        this.id = value;
    }

    @Override
    public String realmGet$nombre() {
        return nombre;
    }

    @Override
    public void realmSet$nombre(String value) {
        this.nombre = value;
    }

    @Override
    public String realmGet$descripcion() {
        return descripcion;
    }

    @Override
    public void realmSet$descripcion(String value) {
        this.descripcion = value;
    }

    @Override
    public int realmGet$estado() {
        return estado;
    }

    @Override
    public void realmSet$estado(int value) {
        this.estado = value;
    }

    @Override
    public int realmGet$categoria() {
        return categoria;
    }

    @Override
    public void realmSet$categoria(int value) {
        this.categoria = value;
    }

    @Override
    public int realmGet$version() {
        return version;
    }

    @Override
    public void realmSet$version(int value) {
        this.version = value;
    }

    @Override
    public int realmGet$idPadre() {
        return idPadre;
    }

    @Override
    public void realmSet$idPadre(int value) {
        this.idPadre = value;
    }
}
