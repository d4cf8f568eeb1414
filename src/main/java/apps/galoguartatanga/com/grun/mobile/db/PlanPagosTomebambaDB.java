/*
 * Keeps one payment plan row in the Realm database, tied to an order by pedido_id, with a copy of
 * the client data and the plan terms as text. Each public getter and setter goes through a
 * realmGet$ or realmSet$ method. Realm's proxy subclass overrides those methods for managed
 * objects, so the fields are read directly only on an unmanaged instance.
 */
package apps.galoguartatanga.com.grun.mobile.db;

import io.realm.PlanPagosTomebambaDBRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm entity for the payment plan attached to an order.
 */
public class PlanPagosTomebambaDB extends RealmObject implements PlanPagosTomebambaDBRealmProxyInterface {

    /**
     * Unique among PlanPagosTomebambaDB objects. An unset int reads 0, so objects saved without an
     * explicit id collide on that value.
     */
    @PrimaryKey
    private int id;
    /**
     * The client data is copied onto the plan as text instead of linked. It keeps the values it
     * had when written, even if the client changes later.
     */
    private String rucCliente;
    private String nombreCliente;
    private String ciudad;
    private String item;
    /**
     * The plan terms and price columns are all strings, and no arithmetic happens here. Compared
     * as text, "10" sorts before "9", so parse them before any numeric use.
     */
    private String planDePagos;
    private String especial;
    private String promocion;
    private String volumen;
    private String contado;
    /**
     * The two date strings and the creating user are stored exactly as given, with no format
     * check.
     */
    private String fecha;
    private String usuariocreacion;
    private String fechacreacion;
    /**
     * This is the only tie to the order. Finding the plan of an order means querying equalTo on
     * this field, and nothing stops two plans from sharing one pedido_id.
     */
    private int pedido_id;

    /**
     * Runs for both plain and proxy instances. The context injection applies only when Realm
     * itself created the object as a proxy.
     */
    public PlanPagosTomebambaDB() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getId() {
        return realmGet$id();
    }

    /**
     * Set the id before the object enters Realm, because Realm rejects a change to the primary key
     * of a managed object.
     */
    public void setId(int id) {
        realmSet$id(id);
    }

    public String getRucCliente() {
        return realmGet$rucCliente();
    }

    public void setRucCliente(String rucCliente) {
        realmSet$rucCliente(rucCliente);
    }

    public String getNombreCliente() {
        return realmGet$nombreCliente();
    }

    public void setNombreCliente(String nombreCliente) {
        realmSet$nombreCliente(nombreCliente);
    }

    public String getCiudad() {
        return realmGet$ciudad();
    }

    public void setCiudad(String ciudad) {
        realmSet$ciudad(ciudad);
    }

    public String getItem() {
        return realmGet$item();
    }

    public void setItem(String item) {
        realmSet$item(item);
    }

    public String getPlanDePagos() {
        return realmGet$planDePagos();
    }

    public void setPlanDePagos(String planDePagos) {
        realmSet$planDePagos(planDePagos);
    }

    public String getEspecial() {
        return realmGet$especial();
    }

    public void setEspecial(String especial) {
        realmSet$especial(especial);
    }

    public String getPromocion() {
        return realmGet$promocion();
    }

    public void setPromocion(String promocion) {
        realmSet$promocion(promocion);
    }

    public String getVolumen() {
        return realmGet$volumen();
    }

    public void setVolumen(String volumen) {
        realmSet$volumen(volumen);
    }

    public String getContado() {
        return realmGet$contado();
    }

    public void setContado(String contado) {
        realmSet$contado(contado);
    }

    public String getFecha() {
        return realmGet$fecha();
    }

    public void setFecha(String fecha) {
        realmSet$fecha(fecha);
    }

    public String getUsuariocreacion() {
        return realmGet$usuariocreacion();
    }

    public void setUsuariocreacion(String usuariocreacion) {
        realmSet$usuariocreacion(usuariocreacion);
    }

    public String getFechacreacion() {
        return realmGet$fechacreacion();
    }

    public void setFechacreacion(String fechacreacion) {
        realmSet$fechacreacion(fechacreacion);
    }

    public int getPedido_id() {
        return realmGet$pedido_id();
    }

    public void setPedido_id(int pedido_id) {
        realmSet$pedido_id(pedido_id);
    }

    /**
     * The realmGet$ and realmSet$ pairs below are the only code that touches the fields. On
     * managed objects the proxy replaces them, and the fields stay at their defaults.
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
    public String realmGet$rucCliente() {
        return rucCliente;
    }

    @Override
    public void realmSet$rucCliente(String value) {
        this.rucCliente = value;
    }

    @Override
    public String realmGet$nombreCliente() {
        return nombreCliente;
    }

    @Override
    public void realmSet$nombreCliente(String value) {
        this.nombreCliente = value;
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
    public String realmGet$item() {
        return item;
    }

    @Override
    public void realmSet$item(String value) {
        this.item = value;
    }

    @Override
    public String realmGet$planDePagos() {
        return planDePagos;
    }

    @Override
    public void realmSet$planDePagos(String value) {
        this.planDePagos = value;
    }

    @Override
    public String realmGet$especial() {
        return especial;
    }

    @Override
    public void realmSet$especial(String value) {
        this.especial = value;
    }

    @Override
    public String realmGet$promocion() {
        return promocion;
    }

    @Override
    public void realmSet$promocion(String value) {
        this.promocion = value;
    }

    @Override
    public String realmGet$volumen() {
        return volumen;
    }

    @Override
    public void realmSet$volumen(String value) {
        this.volumen = value;
    }

    @Override
    public String realmGet$contado() {
        return contado;
    }

    @Override
    public void realmSet$contado(String value) {
        this.contado = value;
    }

    @Override
    public String realmGet$fecha() {
        return fecha;
    }

    @Override
    public void realmSet$fecha(String value) {
        this.fecha = value;
    }

    @Override
    public String realmGet$usuariocreacion() {
        return usuariocreacion;
    }

    @Override
    public void realmSet$usuariocreacion(String value) {
        this.usuariocreacion = value;
    }

    @Override
    public String realmGet$fechacreacion() {
        return fechacreacion;
    }

    @Override
    public void realmSet$fechacreacion(String value) {
        this.fechacreacion = value;
    }

    @Override
    public int realmGet$pedido_id() {
        return pedido_id;
    }

    @Override
    public void realmSet$pedido_id(int value) {
        // Writing through a managed proxy needs an open Realm write transaction, otherwise Realm
        // throws IllegalStateException.
        this.pedido_id = value;
    }
}
