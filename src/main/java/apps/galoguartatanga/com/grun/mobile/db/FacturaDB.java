/*
 * Holds one header record for Realm: date and time as text, seller and client details, a payment
 * form, two observation texts, subtotal, tax and total amounts, an online flag, a latitud/longitud
 * pair, estado and guardado codes, and a guide number. It has no Realm links to other records;
 * relations are kept as plain ints such as clienteId and vendedorId. As in the other models, each
 * getter and setter goes through a realmGet$/realmSet$ accessor, which a managed proxy overrides
 * to reach the database once the constructor has bound its context. ID names the int primary key
 * for queries.
 */
package apps.galoguartatanga.com.grun.mobile.db;

import io.realm.FacturaDBRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class FacturaDB extends RealmObject implements FacturaDBRealmProxyInterface {

    /**
     * Date and time are separate Strings, so Realm sorts each one as text, and ordering by both
     * needs two sort fields.
     */
    private String fecha;
    private String hora;
    private String vendedor;
    /**
     * The client name, rucCliente and notaCliente are stored on this record itself, separate from
     * clienteId. Nothing here keeps them in step with the client that id refers to.
     */
    private String nombreCliente;
    private String rucCliente;
    private String notaCliente;
    private int clienteId;
    private String formaDePago;
    private String observaciones;
    private String observacioneb;
    /**
     * The three amounts are independent fields. Storing subTotal 100.0 and totalIVA 12.0 does not
     * set total to 112.0; the caller must store that value. Doubles can also carry binary
     * rounding, such as 0.30000000000000004 for 0.1 × 3.
     */
    private double subTotal;
    private double totalIVA;
    private double total;
    /**
     * Defaults to false on a new object and is read through isOnline.
     */
    private boolean online;
    /**
     * Both coordinates default to 0.0, so an unset position reads the same as a real point at 0,0.
     */
    private double latitud;
    private double longitud;
    private int vendedorId;
    /**
     * Integer codes whose meanings are defined outside this class; both estado and guardado
     * default to 0.
     */
    private int estado;
    private int guardado;
    private String numeroGuia;

    /**
     * Unique within the table: a plain insert with an existing id fails, while copyToRealmOrUpdate
     * replaces that row. An id that is never set stays 0.
     */
    @PrimaryKey
    private int id;

    public FacturaDB() {
        // Binds a managed proxy to its Realm before any accessor runs. Objects created with new
        // skip this and use their fields.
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

    public String getFecha() {
        return realmGet$fecha();
    }

    public void setFecha(String fecha) {
        realmSet$fecha(fecha);
    }

    public String getHora() {
        return realmGet$hora();
    }

    public void setHora(String hora) {
        realmSet$hora(hora);
    }

    public String getVendedor() {
        return realmGet$vendedor();
    }

    public void setVendedor(String vendedor) {
        realmSet$vendedor(vendedor);
    }

    public int getClienteId() {
        return realmGet$clienteId();
    }

    public void setClienteId(int clienteId) {
        realmSet$clienteId(clienteId);
    }


    public String getFormaDePago() {
        return realmGet$formaDePago();
    }

    public void setFormaDePago(String formaDePago) {
        realmSet$formaDePago(formaDePago);
    }

    public double getSubTotal() {
        return realmGet$subTotal();
    }

    public void setSubTotal(double subTotal) {
        realmSet$subTotal(subTotal);
    }

    public double getTotalIVA() {
        return realmGet$totalIVA();
    }

    public void setTotalIVA(double totalIVA) {
        realmSet$totalIVA(totalIVA);
    }


    public double getTotal() {
        return realmGet$total();
    }

    public void setTotal(double total) {
        realmSet$total(total);
    }

    public boolean isOnline() {
        return realmGet$online();
    }

    public void setOnline(boolean online) {
        realmSet$online(online);
    }

    public int getGuardado() {
        return realmGet$guardado();
    }

    public void setGuardado(int guardado) {
        realmSet$guardado(guardado);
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

    public int getVendedorId() {
        return realmGet$vendedorId();
    }

    public void setVendedorId(int vendedorId) {
        realmSet$vendedorId(vendedorId);
    }

    public int getEstado() {
        return realmGet$estado();
    }

    public void setEstado(int estado) {
        realmSet$estado(estado);
    }

    public String getObservaciones() {
        return realmGet$observaciones();
    }

    public void setObservaciones(String observaciones) {
        realmSet$observaciones(observaciones);
    }

    public String getObservacioneb() {
        return realmGet$observacioneb();
    }

    public void setObservacioneb(String observacioneb) {
        realmSet$observacioneb(observacioneb);
    }

    public String getNumeroGuia() {
        return realmGet$numeroGuia();
    }

    public void setNumeroGuia(String numeroGuia) {
        realmSet$numeroGuia(numeroGuia);
    }

    public String getNotaCliente() {
        return realmGet$notaCliente();
    }

    public void setNotaCliente(String notaCliente) {
        realmSet$notaCliente(notaCliente);
    }

    public String getNombreCliente() {
        return realmGet$nombreCliente();
    }

    public void setNombreCliente(String nombreCliente) {
        realmSet$nombreCliente(nombreCliente);
    }

    public String getRucCliente() {
        return realmGet$rucCliente();
    }

    public void setRucCliente(String rucCliente) {
        realmSet$rucCliente(rucCliente);
    }

    /**
     * Field name of the primary key for queries. It must equal the field name, or Realm rejects
     * the query.
     */
    public static final String ID = "id";




    /**
     * Static accessor that returns the same constant, for callers that want a method instead of
     * the field.
     */
    public static String getID() {
        return ID;
    }


    /**
     * These bodies read the fields of an unmanaged object; a managed proxy overrides each accessor
     * to read the stored row.
     */
    @Override
    public int realmGet$clienteId() {
        return clienteId;
    }

    @Override
    public int realmGet$estado() {
        return estado;
    }

    @Override
    public String realmGet$fecha() {
        return fecha;
    }

    @Override
    public String realmGet$formaDePago() {
        return formaDePago;
    }

    @Override
    public int realmGet$guardado() {
        return guardado;
    }

    @Override
    public String realmGet$hora() {
        return hora;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public double realmGet$latitud() {
        return latitud;
    }

    @Override
    public double realmGet$longitud() {
        return longitud;
    }

    @Override
    public String realmGet$nombreCliente() {
        return nombreCliente;
    }

    @Override
    public String realmGet$notaCliente() {
        return notaCliente;
    }

    @Override
    public String realmGet$numeroGuia() {
        return numeroGuia;
    }

    @Override
    public String realmGet$observacioneb() {
        return observacioneb;
    }

    @Override
    public String realmGet$observaciones() {
        return observaciones;
    }

    @Override
    public boolean realmGet$online() {
        return online;
    }

    @Override
    public String realmGet$rucCliente() {
        return rucCliente;
    }

    @Override
    public double realmGet$subTotal() {
        return subTotal;
    }

    @Override
    public double realmGet$total() {
        return total;
    }

    @Override
    public double realmGet$totalIVA() {
        return totalIVA;
    }

    @Override
    public String realmGet$vendedor() {
        return vendedor;
    }

    @Override
    public int realmGet$vendedorId() {
        return vendedorId;
    }

    /**
     * On an unmanaged object these setters change only this instance. Nothing is stored until the
     * object is copied into a Realm within a write transaction.
     */
    @Override
    public void realmSet$clienteId(int clienteId) {
        this.clienteId = clienteId;
    }

    @Override
    public void realmSet$estado(int estado) {
        this.estado = estado;
    }

    @Override
    public void realmSet$fecha(String fecha) {
        this.fecha = fecha;
    }

    @Override
    public void realmSet$formaDePago(String formaDePago) {
        this.formaDePago = formaDePago;
    }

    @Override
    public void realmSet$guardado(int guardado) {
        this.guardado = guardado;
    }

    @Override
    public void realmSet$hora(String hora) {
        this.hora = hora;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$latitud(double latitud) {
        this.latitud = latitud;
    }

    @Override
    public void realmSet$longitud(double longitud) {
        this.longitud = longitud;
    }

    @Override
    public void realmSet$nombreCliente(String nombreCliente) {
        this.nombreCliente = nombreCliente;
    }

    @Override
    public void realmSet$notaCliente(String notaCliente) {
        this.notaCliente = notaCliente;
    }

    @Override
    public void realmSet$numeroGuia(String numeroGuia) {
        this.numeroGuia = numeroGuia;
    }

    @Override
    public void realmSet$observacioneb(String observacioneb) {
        this.observacioneb = observacioneb;
    }

    @Override
    public void realmSet$observaciones(String observaciones) {
        this.observaciones = observaciones;
    }

    @Override
    public void realmSet$online(boolean online) {
        this.online = online;
    }

    @Override
    public void realmSet$rucCliente(String rucCliente) {
        this.rucCliente = rucCliente;
    }

    @Override
    public void realmSet$subTotal(double subTotal) {
        this.subTotal = subTotal;
    }

    @Override
    public void realmSet$total(double total) {
        this.total = total;
    }

    @Override
    public void realmSet$totalIVA(double totalIVA) {
        this.totalIVA = totalIVA;
    }

    @Override
    public void realmSet$vendedor(String vendedor) {
        this.vendedor = vendedor;
    }

    /**
     * As with every other setter here, no check is made that vendedorId matches the vendedor text.
     */
    @Override
    public void realmSet$vendedorId(int vendedorId) {
        this.vendedorId = vendedorId;
    }
}
