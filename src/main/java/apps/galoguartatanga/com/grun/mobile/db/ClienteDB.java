/*
 * Realm model for a client record keyed by id. It holds contact and billing data, coordinates, a
 * credit limit and a link to the seller. As in the other models, each getter and setter delegates
 * to its realmGet$/realmSet$ pair. This lets Realm's proxy replace field access with database
 * access on managed objects, while on unmanaged ones the pairs read and write the fields declared
 * here.
 */
package apps.galoguartatanga.com.grun.mobile.db;

import io.realm.ClienteDBRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm entity for a client of the seller.
 */
public class ClienteDB extends RealmObject implements ClienteDBRealmProxyInterface {

    /**
     * As the primary key, id must be unique among stored clients. Inserting a second client with
     * an id already stored fails. copyToRealmOrUpdate matches on this id and overwrites the stored
     * client instead.
     */
    @PrimaryKey
    private int id;
    private String nombreComercial;
    private String razonSocial;
    private String cedula;
    private String correo;
    private String celular;
    private String ciudad;
    /**
     * Kept as a String, unlike the numeric fields, so any arithmetic on it needs parsing by the
     * caller.
     */
    private String precio;
    private int tipo;
    /**
     * Latitude and longitude default to 0.0 when never set. A client without coordinates therefore
     * reads as the point 0,0, never as null.
     */
    private double latitud;
    private double longitud;
    /**
     * An int, so the limit holds whole units only.
     */
    private int cupoMaximo;
    /**
     * An int rather than a boolean. This class puts no limits on its values.
     */
    private int incompleto;
    /**
     * The seller is stored twice, as text here and as a number in idVendedor, and nothing in this
     * class keeps the two in step.
     */
    private String vendedor;
    /**
     * A long, while the client's own id is an int.
     */
    private long idVendedor;

    /**
     * Only a proxy instance is given its Realm context here. new ClienteDB() creates an unmanaged
     * object whose data lives in these fields until it is copied into Realm.
     */
    public ClienteDB() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getId() {
        return realmGet$id();
    }

    /**
     * Set the id before the object is stored, since the stored row is identified by it.
     */
    public void setId(int id) {
        realmSet$id(id);
    }

    public String getNombreComercial() {
        return realmGet$nombreComercial();
    }

    public void setNombreComercial(String nombreComercial) {
        realmSet$nombreComercial(nombreComercial);
    }

    public String getRazonSocial() {
        return realmGet$razonSocial();
    }

    public void setRazonSocial(String razonSocial) {
        realmSet$razonSocial(razonSocial);
    }

    public String getCedula() {
        return realmGet$cedula();
    }

    public void setCedula(String cedula) {
        realmSet$cedula(cedula);
    }

    public String getCorreo() {
        return realmGet$correo();
    }

    public void setCorreo(String correo) {
        realmSet$correo(correo);
    }

    public String getCelular() {
        return realmGet$celular();
    }

    public void setCelular(String celular) {
        realmSet$celular(celular);
    }

    public String getCiudad() {
        return realmGet$ciudad();
    }

    public void setCiudad(String ciudad) {
        realmSet$ciudad(ciudad);
    }

    public String getPrecio() {
        return realmGet$precio();
    }

    public void setPrecio(String precio) {
        realmSet$precio(precio);
    }

    public int getTipo() {
        return realmGet$tipo();
    }

    public void setTipo(int tipo) {
        realmSet$tipo(tipo);
    }

    public double getLatitud() {
        return realmGet$latitud();
    }

    public void setLatitud(double latitud) {
        realmSet$latitud(latitud);
    }

    public double getLongitud() {
        return realmGet$longitud();
    }

    public void setLongitud(double longitud) {
        realmSet$longitud(longitud);
    }

    public int getCupoMaximo() {
        return realmGet$cupoMaximo();
    }

    public void setCupoMaximo(int cupoMaximo) {
        realmSet$cupoMaximo(cupoMaximo);
    }

    public int getIncompleto() {
        return realmGet$incompleto();
    }

    public void setIncompleto(int incompleto) {
        realmSet$incompleto(incompleto);
    }

    public String getVendedor() {
        return realmGet$vendedor();
    }

    public void setVendedor(String vendedor) {
        realmSet$vendedor(vendedor);
    }

    public long getIdVendedor() {
        return realmGet$idVendedor();
    }

    public void setIdVendedor(long idVendedor) {
        realmSet$idVendedor(idVendedor);
    }

    /**
     * From here on, the realmGet$/realmSet$ pairs touch only the fields. On a managed object
     * Realm's proxy overrides them, so these bodies never read or write stored data.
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
    public String realmGet$nombreComercial() {
        return nombreComercial;
    }

    @Override
    public void realmSet$nombreComercial(String value) {
        this.nombreComercial = value;
    }

    @Override
    public String realmGet$razonSocial() {
        return razonSocial;
    }

    @Override
    public void realmSet$razonSocial(String value) {
        this.razonSocial = value;
    }

    @Override
    public String realmGet$cedula() {
        return cedula;
    }

    @Override
    public void realmSet$cedula(String value) {
        this.cedula = value;
    }

    @Override
    public String realmGet$correo() {
        return correo;
    }

    @Override
    public void realmSet$correo(String value) {
        this.correo = value;
    }

    @Override
    public String realmGet$celular() {
        return celular;
    }

    @Override
    public void realmSet$celular(String value) {
        this.celular = value;
    }

    @Override
    public String realmGet$ciudad() {
        return ciudad;
    }

    @Override
    public void realmSet$ciudad(String value) {
        this.ciudad = value;
    }

    @Override
    public String realmGet$precio() {
        return precio;
    }

    @Override
    public void realmSet$precio(String value) {
        this.precio = value;
    }

    @Override
    public int realmGet$tipo() {
        return tipo;
    }

    @Override
    public void realmSet$tipo(int value) {
        this.tipo = value;
    }

    /**
     * Doubles like these two accept any value. Nothing in this class checks that they fall within
     * valid coordinate ranges.
     */
    @Override
    public double realmGet$latitud() {
        return latitud;
    }

    @Override
    public void realmSet$latitud(double value) {
        this.latitud = value;
    }

    @Override
    public double realmGet$longitud() {
        return longitud;
    }

    @Override
    public void realmSet$longitud(double value) {
        this.longitud = value;
    }

    @Override
    public int realmGet$cupoMaximo() {
        return cupoMaximo;
    }

    @Override
    public void realmSet$cupoMaximo(int value) {
        this.cupoMaximo = value;
    }

    @Override
    public int realmGet$incompleto() {
        return incompleto;
    }

    @Override
    public void realmSet$incompleto(int value) {
        this.incompleto = value;
    }

    @Override
    public String realmGet$vendedor() {
        return vendedor;
    }

    @Override
    public void realmSet$vendedor(String value) {
        this.vendedor = value;
    }

    @Override
    public long realmGet$idVendedor() {
        return idVendedor;
    }

    @Override
    public void realmSet$idVendedor(long value) {
        this.idVendedor = value;
    }
}
