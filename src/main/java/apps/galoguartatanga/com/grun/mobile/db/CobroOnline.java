/*
 * Realm model for an online card payment, also used with Gson. Every field carries @Expose, so a
 * Gson instance that only includes exposed fields writes and reads all of them. The accessors go
 * through the realmGet$/realmSet$ pairs as in the other models: Realm's proxy serves managed
 * objects, and the fields here serve unmanaged ones. PreciosMesesActivity reads valor from the
 * active payment, and AdapterCobroOnline shows valorConInteres, bank and creation date.
 */
package apps.galoguartatanga.com.grun.mobile.db;

import com.google.gson.annotations.Expose;

import io.realm.CobroOnlineRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm entity for an online card payment; its fields are the JSON keys sent to the server.
 */
public class CobroOnline extends RealmObject implements CobroOnlineRealmProxyInterface {

    @Expose
    private String descripcion;
    /**
     * The base amount before interest. PreciosMesesActivity falls back to it as the amount to
     * split into plans when no "total" extra is passed, and a missing active payment counts as 0.
     */
    @Expose
    private double valor;
    /**
     * The amount after interest and commission. This is the figure AdapterCobroOnline lists
     * instead of valor.
     */
    @Expose
    private double valorConInteres;
    /**
     * A single String, so more than one photo has to be packed into it by whoever sets it.
     */
    @Expose
    private String fotos;
    @Expose
    private String transaccion;
    @Expose
    private String banco;
    /**
     * Named like the "meses" extra that PreciosMesesActivity puts on the CheckoutActivity intent.
     * A 3-month plan on 112 sends meses 3 and cuotas 37.33, because 112 / 3 is rounded to two
     * decimals.
     */
    @Expose
    private int meses;
    @Expose
    private String tipoTarjeta;
    @Expose
    private String factura;
    @Expose
    private int idUsuario;
    @Expose
    private int idUsuarioActualizacion;
    @Expose
    private int estado;
    /**
     * In PreciosMesesActivity the matching extra is true only when the plan's interest percentage
     * is above 0. A plan with commission but zero interest therefore counts as without interest.
     */
    @Expose
    private boolean conInteres;
    /**
     * Named like the "cuotas" extra, which is rounded to two decimals. The instalments times the
     * months can differ from valorConInteres by a few cents, for example 37.33 × 3 = 111.99
     * against 112.
     */
    @Expose
    private double valorCuotas;
    /**
     * A double amount, with descripcionComision below giving its text. The two are set separately,
     * and nothing here ties one to the other.
     */
    @Expose
    private double comision;
    @Expose
    private String descripcionComision;
    /**
     * Both dates are Strings, so any sorting or comparison on them is by text, not by time.
     */
    @Expose
    private String fechaCreacion;
    @Expose
    private String fechaActualizacion;
    @Expose
    private String comprobante;
    /**
     * id is both exposed to JSON and the Realm primary key. It must be unique among stored
     * payments, and a second insert with an id already stored fails.
     */
    @Expose
    @PrimaryKey
    private int id;

    /**
     * Only a proxy instance gets its Realm context here. new CobroOnline() is unmanaged, and its
     * values stay in the fields until it is copied into Realm.
     */
    public CobroOnline() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getDescripcion() {
        return realmGet$descripcion();
    }

    public void setDescripcion(String descripcion) {
        realmSet$descripcion(descripcion);
    }

    public double getValor() {
        return realmGet$valor();
    }

    public void setValor(double valor) {
        realmSet$valor(valor);
    }

    public double getValorConInteres() {
        return realmGet$valorConInteres();
    }

    public void setValorConInteres(double valorConInteres) {
        realmSet$valorConInteres(valorConInteres);
    }

    public String getFotos() {
        return realmGet$fotos();
    }

    public void setFotos(String fotos) {
        realmSet$fotos(fotos);
    }

    public String getTransaccion() {
        return realmGet$transaccion();
    }

    public void setTransaccion(String transaccion) {
        realmSet$transaccion(transaccion);
    }

    public String getBanco() {
        return realmGet$banco();
    }

    public void setBanco(String banco) {
        realmSet$banco(banco);
    }

    public int getMeses() {
        return realmGet$meses();
    }

    public void setMeses(int meses) {
        realmSet$meses(meses);
    }

    public String getTipoTarjeta() {
        return realmGet$tipoTarjeta();
    }

    public void setTipoTarjeta(String tipoTarjeta) {
        realmSet$tipoTarjeta(tipoTarjeta);
    }

    public String getFactura() {
        return realmGet$factura();
    }

    public void setFactura(String factura) {
        realmSet$factura(factura);
    }

    public int getIdUsuario() {
        return realmGet$idUsuario();
    }

    public void setIdUsuario(int idUsuario) {
        realmSet$idUsuario(idUsuario);
    }

    public int getIdUsuarioActualizacion() {
        return realmGet$idUsuarioActualizacion();
    }

    public void setIdUsuarioActualizacion(int idUsuarioActualizacion) {
        realmSet$idUsuarioActualizacion(idUsuarioActualizacion);
    }

    public int getEstado() {
        return realmGet$estado();
    }

    public void setEstado(int estado) {
        realmSet$estado(estado);
    }

    /**
     * The boolean getter follows the "is" prefix, while its Realm accessor keeps the realmGet$
     * name.
     */
    public boolean isConInteres() {
        return realmGet$conInteres();
    }

    public void setConInteres(boolean conInteres) {
        realmSet$conInteres(conInteres);
    }

    public double getValorCuotas() {
        return realmGet$valorCuotas();
    }

    public void setValorCuotas(double valorCuotas) {
        realmSet$valorCuotas(valorCuotas);
    }

    public double getComision() {
        return realmGet$comision();
    }

    public void setComision(double comision) {
        realmSet$comision(comision);
    }

    public String getDescripcionComision() {
        return realmGet$descripcionComision();
    }

    public void setDescripcionComision(String descripcionComision) {
        realmSet$descripcionComision(descripcionComision);
    }

    public String getFechaCreacion() {
        return realmGet$fechaCreacion();
    }

    public void setFechaCreacion(String fechaCreacion) {
        realmSet$fechaCreacion(fechaCreacion);
    }

    public String getFechaActualizacion() {
        return realmGet$fechaActualizacion();
    }

    public void setFechaActualizacion(String fechaActualizacion) {
        realmSet$fechaActualizacion(fechaActualizacion);
    }

    public String getComprobante() {
        return realmGet$comprobante();
    }

    public void setComprobante(String comprobante) {
        realmSet$comprobante(comprobante);
    }

    public int getId() {
        return realmGet$id();
    }

    /**
     * Set the id before storing, since the stored row is identified by it.
     */
    public void setId(int id) {
        realmSet$id(id);
    }

    /**
     * From here on, the pairs read and write only the fields. On a managed object Realm's proxy
     * overrides them, so changes to these bodies reach only unmanaged payments.
     */
    @Override
    public String realmGet$descripcion() {
        return descripcion;
    }

    @Override
    public void realmSet$descripcion(String value) {
        this.descripcion = value;
    }

    @Override
    public double realmGet$valor() {
        return valor;
    }

    @Override
    public void realmSet$valor(double value) {
        this.valor = value;
    }

    @Override
    public double realmGet$valorConInteres() {
        return valorConInteres;
    }

    @Override
    public void realmSet$valorConInteres(double value) {
        this.valorConInteres = value;
    }

    @Override
    public String realmGet$fotos() {
        return fotos;
    }

    @Override
    public void realmSet$fotos(String value) {
        this.fotos = value;
    }

    @Override
    public String realmGet$transaccion() {
        return transaccion;
    }

    @Override
    public void realmSet$transaccion(String value) {
        this.transaccion = value;
    }

    @Override
    public String realmGet$banco() {
        return banco;
    }

    @Override
    public void realmSet$banco(String value) {
        this.banco = value;
    }

    @Override
    public int realmGet$meses() {
        return meses;
    }

    @Override
    public void realmSet$meses(int value) {
        this.meses = value;
    }

    @Override
    public String realmGet$tipoTarjeta() {
        return tipoTarjeta;
    }

    @Override
    public void realmSet$tipoTarjeta(String value) {
        this.tipoTarjeta = value;
    }

    @Override
    public String realmGet$factura() {
        return factura;
    }

    @Override
    public void realmSet$factura(String value) {
        this.factura = value;
    }

    @Override
    public int realmGet$idUsuario() {
        return idUsuario;
    }

    @Override
    public void realmSet$idUsuario(int value) {
        this.idUsuario = value;
    }

    @Override
    public int realmGet$idUsuarioActualizacion() {
        return idUsuarioActualizacion;
    }

    @Override
    public void realmSet$idUsuarioActualizacion(int value) {
        this.idUsuarioActualizacion = value;
    }

    @Override
    public int realmGet$estado() {
        return estado;
    }

    @Override
    public void realmSet$estado(int value) {
        this.estado = value;
    }

    /**
     * Defaults to false when never set, the same as a plan without interest.
     */
    @Override
    public boolean realmGet$conInteres() {
        return conInteres;
    }

    @Override
    public void realmSet$conInteres(boolean value) {
        this.conInteres = value;
    }

    @Override
    public double realmGet$valorCuotas() {
        return valorCuotas;
    }

    @Override
    public void realmSet$valorCuotas(double value) {
        this.valorCuotas = value;
    }

    @Override
    public double realmGet$comision() {
        return comision;
    }

    @Override
    public void realmSet$comision(double value) {
        this.comision = value;
    }

    @Override
    public String realmGet$descripcionComision() {
        return descripcionComision;
    }

    @Override
    public void realmSet$descripcionComision(String value) {
        this.descripcionComision = value;
    }

    @Override
    public String realmGet$fechaCreacion() {
        return fechaCreacion;
    }

    @Override
    public void realmSet$fechaCreacion(String value) {
        this.fechaCreacion = value;
    }

    @Override
    public String realmGet$fechaActualizacion() {
        return fechaActualizacion;
    }

    @Override
    public void realmSet$fechaActualizacion(String value) {
        this.fechaActualizacion = value;
    }

    @Override
    public String realmGet$comprobante() {
        return comprobante;
    }

    @Override
    public void realmSet$comprobante(String value) {
        this.comprobante = value;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int value) {
        this.id = value;
    }
}
