/*
 * Keeps one invoice to collect in the Realm database. Each public accessor calls the matching
 * realmGet$ or realmSet$ method. On a plain object those methods touch the fields here. On a
 * managed object, the proxy subclass that Realm generates overrides them to reach the database.
 * Code must therefore go through the public accessors and not the fields.
 */
package apps.galoguartatanga.com.grun.mobile.db;

import io.realm.CobroPedidoDBRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm entity for an invoice to collect, with its total, paid amount and balance.
 */
public class CobroPedidoDB extends RealmObject implements CobroPedidoDBRealmProxyInterface {

    /**
     * Realm keeps this value unique among CobroPedidoDB objects. An int left unset is 0, so two
     * new objects saved without ids collide. copyToRealmOrUpdate with an existing id overwrites
     * that row.
     */
    @PrimaryKey
    private int id;
    private String numeroFactura;
    private String empresa;
    /**
     * The three amounts are stored independently and nothing here derives saldo. With a total of
     * 100 and 40 collected, the caller must itself write 60.
     */
    private double totalFactura;
    private double totalCobrado;
    private double saldo;
    /**
     * Stored as written, not computed from fechaVencimiento, so it does not grow by itself as days
     * pass.
     */
    private int diasVencidos;
    /**
     * Dates are plain strings with no parsing here, so their format is whatever the writer used.
     * Comparing them as strings orders them by characters, not by date.
     */
    private String fechaVencimiento;
    private String fechacreacion;
    /**
     * These are plain int ids rather than Realm links. Deleting the order or client leaves these
     * values in place, and an unset one reads 0.
     */
    private int pedido_id;
    private int cliente_id;

    /**
     * Realm's generated proxy subclass runs this constructor too, and only in that case is the
     * object context injected. An object built with new stays unmanaged.
     */
    public CobroPedidoDB() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getId() {
        return realmGet$id();
    }

    /**
     * Realm refuses to change the primary key of an object it already manages, so set the id
     * before the object is copied into Realm.
     */
    public void setId(int id) {
        realmSet$id(id);
    }

    public String getNumeroFactura() {
        return realmGet$numeroFactura();
    }

    public void setNumeroFactura(String numeroFactura) {
        realmSet$numeroFactura(numeroFactura);
    }

    public String getEmpresa() {
        return realmGet$empresa();
    }

    public void setEmpresa(String empresa) {
        realmSet$empresa(empresa);
    }

    public double getTotalFactura() {
        return realmGet$totalFactura();
    }

    public void setTotalFactura(double totalFactura) {
        realmSet$totalFactura(totalFactura);
    }

    public double getTotalCobrado() {
        return realmGet$totalCobrado();
    }

    public void setTotalCobrado(double totalCobrado) {
        realmSet$totalCobrado(totalCobrado);
    }

    public double getSaldo() {
        return realmGet$saldo();
    }

    public void setSaldo(double saldo) {
        realmSet$saldo(saldo);
    }

    public int getDiasVencidos() {
        return realmGet$diasVencidos();
    }

    public void setDiasVencidos(int diasVencidos) {
        realmSet$diasVencidos(diasVencidos);
    }

    public String getFechaVencimiento() {
        return realmGet$fechaVencimiento();
    }

    public void setFechaVencimiento(String fechaVencimiento) {
        realmSet$fechaVencimiento(fechaVencimiento);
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

    public int getCliente_id() {
        return realmGet$cliente_id();
    }

    public void setCliente_id(int cliente_id) {
        realmSet$cliente_id(cliente_id);
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int value) {
        this.id = value;
    }

    @Override
    public String realmGet$numeroFactura() {
        return numeroFactura;
    }

    @Override
    public void realmSet$numeroFactura(String value) {
        this.numeroFactura = value;
    }

    @Override
    public String realmGet$empresa() {
        return empresa;
    }

    @Override
    public void realmSet$empresa(String value) {
        this.empresa = value;
    }

    @Override
    public double realmGet$totalFactura() {
        return totalFactura;
    }

    @Override
    public void realmSet$totalFactura(double value) {
        this.totalFactura = value;
    }

    @Override
    public double realmGet$totalCobrado() {
        return totalCobrado;
    }

    @Override
    public void realmSet$totalCobrado(double value) {
        this.totalCobrado = value;
    }

    @Override
    public double realmGet$saldo() {
        return saldo;
    }

    @Override
    public void realmSet$saldo(double value) {
        this.saldo = value;
    }

    @Override
    public int realmGet$diasVencidos() {
        return diasVencidos;
    }

    @Override
    public void realmSet$diasVencidos(int value) {
        this.diasVencidos = value;
    }

    @Override
    public String realmGet$fechaVencimiento() {
        return fechaVencimiento;
    }

    @Override
    public void realmSet$fechaVencimiento(String value) {
        this.fechaVencimiento = value;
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
        this.pedido_id = value;
    }

    @Override
    public int realmGet$cliente_id() {
        return cliente_id;
    }

    @Override
    public void realmSet$cliente_id(int value) {
        // Like every realmSet$ here, the proxy override writes to the database. Calling the public
        // setter on a managed object outside a write transaction makes Realm throw.
        this.cliente_id = value;
    }
}
