/*
 * Holds one payment entry as a Realm record, keyed by an int id and tied to another record only
 * through the plain int cobropedido_id. Each public getter and setter delegates to a
 * realmGet$/realmSet$ accessor. On an unmanaged instance those accessors read and write the fields
 * below, while a managed Realm proxy overrides them to work on the database. The constructor must
 * bind a proxy's Realm context before any accessor runs, and the static ID names the primary-key
 * field for queries.
 */
package apps.galoguartatanga.com.grun.mobile.db;

import io.realm.DetalleCobroPedidoDBRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class DetalleCobroPedidoDB extends RealmObject implements DetalleCobroPedidoDBRealmProxyInterface {

    /**
     * Realm keeps this unique: inserting a second record with the same id fails unless the write
     * is an update such as copyToRealmOrUpdate. An id that is never set stays 0, so two such
     * inserts clash.
     */
    @PrimaryKey
    private int id;
    private double abono;
    private String concepto;
    private String formaPago;
    private String comentario;
    /**
     * A plain int rather than a Realm link, so Realm does not check that a matching record exists;
     * the related record is found by querying on this value.
     */
    private int cobropedido_id;
    /**
     * Creation time is kept as text, so Realm sorts and compares it as a string, not as a date.
     */
    private String fechacreacion;
    private String usuariocreacion;
    private int estado;
    private int vendedor_id;

    public DetalleCobroPedidoDB() {
        // A managed proxy needs its Realm context injected before any getter or setter is used. An
        // instance made with new skips this and works on its own fields.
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

    public double getAbono() {
        return realmGet$abono();
    }

    public void setAbono(double abono) {
        realmSet$abono(abono);
    }

    public String getConcepto() {
        return realmGet$concepto();
    }

    public void setConcepto(String concepto) {
        realmSet$concepto(concepto);
    }

    public String getFormaPago() {
        return realmGet$formaPago();
    }

    public void setFormaPago(String formaPago) {
        realmSet$formaPago(formaPago);
    }

    public String getComentario() {
        return realmGet$comentario();
    }

    public void setComentario(String comentario) {
        realmSet$comentario(comentario);
    }

    public int getCobropedido_id() {
        return realmGet$cobropedido_id();
    }

    public void setCobropedido_id(int cobropedido_id) {
        realmSet$cobropedido_id(cobropedido_id);
    }

    public String getFechacreacion() {
        return realmGet$fechacreacion();
    }

    public void setFechacreacion(String fechacreacion) {
        realmSet$fechacreacion(fechacreacion);
    }

    public String getUsuariocreacion() {
        return realmGet$usuariocreacion();
    }

    public void setUsuariocreacion(String usuariocreacion) {
        realmSet$usuariocreacion(usuariocreacion);
    }

    public int getEstado() {
        return realmGet$estado();
    }

    public void setEstado(int estado) {
        realmSet$estado(estado);
    }

    public int getVendedor_id() {
        return realmGet$vendedor_id();
    }

    public void setVendedor_id(int vendedor_id) {
        realmSet$vendedor_id(vendedor_id);
    }

    /**
     * Field name of the primary key, for query calls such as equalTo(ID, value). It must match the
     * field name above, or Realm rejects the query.
     */
    public static final String ID = "id";


    public static String getID() {
        return ID;
    }


    /**
     * These bodies read the in-memory fields, and only unmanaged instances reach them, since a
     * managed proxy overrides each accessor to read the stored row.
     */
    @Override
    public double realmGet$abono() {
        return abono;
    }

    @Override
    public int realmGet$cobropedido_id() {
        return cobropedido_id;
    }

    @Override
    public String realmGet$comentario() {
        return comentario;
    }

    @Override
    public String realmGet$concepto() {
        return concepto;
    }

    @Override
    public int realmGet$estado() {
        return estado;
    }

    @Override
    public String realmGet$fechacreacion() {
        return fechacreacion;
    }

    @Override
    public String realmGet$formaPago() {
        return formaPago;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$usuariocreacion() {
        return usuariocreacion;
    }

    @Override
    public int realmGet$vendedor_id() {
        return vendedor_id;
    }

    /**
     * On an unmanaged instance these setters change only this object. Nothing reaches the database
     * until the object is copied into a Realm inside a write transaction.
     */
    @Override
    public void realmSet$abono(double abono) {
        this.abono = abono;
    }

    @Override
    public void realmSet$cobropedido_id(int cobropedido_id) {
        this.cobropedido_id = cobropedido_id;
    }

    @Override
    public void realmSet$comentario(String comentario) {
        this.comentario = comentario;
    }

    @Override
    public void realmSet$concepto(String concepto) {
        this.concepto = concepto;
    }

    @Override
    public void realmSet$estado(int estado) {
        this.estado = estado;
    }

    @Override
    public void realmSet$fechacreacion(String fechacreacion) {
        this.fechacreacion = fechacreacion;
    }

    @Override
    public void realmSet$formaPago(String formaPago) {
        this.formaPago = formaPago;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$usuariocreacion(String usuariocreacion) {
        this.usuariocreacion = usuariocreacion;
    }

    @Override
    public void realmSet$vendedor_id(int vendedor_id) {
        this.vendedor_id = vendedor_id;
    }
}
