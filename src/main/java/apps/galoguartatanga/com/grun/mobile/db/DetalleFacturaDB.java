/*
 * Holds one line record for Realm: a product reference, a unit price, a quantity, a line total,
 * price-type and comment texts, a second quantity, and product name, code, category and a price
 * string. The line points at other records only through the ints facturaId and productoId, with no
 * Realm links. Access runs through getters that call realmGet$/realmSet$ accessors: a managed
 * proxy overrides these to reach the database, while an unmanaged object uses its fields. The
 * constructor binds the proxy context first. Nothing here derives one value from another, so
 * callers keep total in step with price and quantity.
 */
package apps.galoguartatanga.com.grun.mobile.db;

import io.realm.DetalleFacturaDBRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class DetalleFacturaDB extends RealmObject implements DetalleFacturaDBRealmProxyInterface {


    /**
     * These two fields are package-private, not private, so code in this package can touch them
     * directly. Only the getters and setters go through the accessors that a managed proxy
     * overrides, so read and write these values that way.
     */
    int productoId;
    int facturaId;
    private double precioUnitarioVenta;
    private double cantidad;
    /**
     * Stored as given, not computed. A caller that sets precioUnitarioVenta to 2.5 and cantidad to
     * 4.0 must also store 10.0 here. With doubles, 0.1 × 3 comes out as 0.30000000000000004, so
     * any rounding is up to the caller.
     */
    private double total;
    private String tipoPrecio;
    private String comentarioProducto;
    private String comentarioPrecio;
    private int estado;
    /**
     * Kept apart from cantidad. Both default to 0.0, and this class never copies one into the
     * other.
     */
    private double nuevacantidad;
    private String nombreProducto;
    private String codigoProducto;
    /**
     * A single String holding price data. This class does no parsing, so the format is whatever
     * the writer stores.
     */
    private String precios;
    private int categoriaProducto;

    /**
     * Unique within this table: a repeated id fails on a plain insert and replaces the existing
     * row on copyToRealmOrUpdate. An id that is never set is 0.
     */
    @PrimaryKey
    private int id;

    public DetalleFacturaDB() {
        // Injects the Realm context into a managed proxy before any accessor runs. An object
        // created with new skips this step.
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

    public int getProductoId() {
        return realmGet$productoId();
    }

    public void setProductoId(int productoId) {
        realmSet$productoId(productoId);
    }

    public int getFacturaId() {
        return realmGet$facturaId();
    }

    public void setFacturaId(int facturaId) {
        realmSet$facturaId(facturaId);
    }

    public double getPrecioUnitarioVenta() {
        return realmGet$precioUnitarioVenta();
    }

    public void setPrecioUnitarioVenta(double precioUnitarioVenta) {
        realmSet$precioUnitarioVenta(precioUnitarioVenta);
    }

    public double getCantidad() {
        return realmGet$cantidad();
    }

    public void setCantidad(double cantidad) {
        realmSet$cantidad(cantidad);
    }

    public double getTotal() {
        return realmGet$total();
    }

    public void setTotal(double total) {
        realmSet$total(total);
    }

    public String getTipoPrecio() {
        return realmGet$tipoPrecio();
    }

    public void setTipoPrecio(String tipoPrecio) {
        realmSet$tipoPrecio(tipoPrecio);
    }

    public String getComentarioProducto() {
        return realmGet$comentarioProducto();
    }

    public void setComentarioProducto(String comentarioProducto) {
        realmSet$comentarioProducto(comentarioProducto);
    }

    public String getComentarioPrecio() {
        return realmGet$comentarioPrecio();
    }

    public void setComentarioPrecio(String comentarioPrecio) {
        realmSet$comentarioPrecio(comentarioPrecio);
    }

    public int getEstado() {
        return realmGet$estado();
    }

    public void setEstado(int estado) {
        realmSet$estado(estado);
    }

    public double getNuevacantidad() {
        return realmGet$nuevacantidad();
    }

    public void setNuevacantidad(double nuevacantidad) {
        realmSet$nuevacantidad(nuevacantidad);
    }

    public String getNombreProducto() {
        return realmGet$nombreProducto();
    }

    public void setNombreProducto(String nombreProducto) {
        realmSet$nombreProducto(nombreProducto);
    }

    public String getCodigoProducto() {
        return realmGet$codigoProducto();
    }

    public void setCodigoProducto(String codigoProducto) {
        realmSet$codigoProducto(codigoProducto);
    }

    public String getPrecios() {
        return realmGet$precios();
    }

    public void setPrecios(String precios) {
        realmSet$precios(precios);
    }

    public int getCategoriaProducto() {
        return realmGet$categoriaProducto();
    }

    public void setCategoriaProducto(int categoriaProducto) {
        realmSet$categoriaProducto(categoriaProducto);
    }

    /**
     * Primary-key field name for queries. Unlike DetalleCobroPedidoDB and FacturaDB, this class
     * has no static getID, so callers use the constant directly.
     */
    public static final String ID = "id";


    /**
     * These bodies read the plain fields when the object is unmanaged; a managed proxy overrides
     * each accessor to read the stored row instead.
     */
    @Override
    public double realmGet$cantidad() {
        return cantidad;
    }

    @Override
    public int realmGet$categoriaProducto() {
        return categoriaProducto;
    }

    @Override
    public String realmGet$codigoProducto() {
        return codigoProducto;
    }

    @Override
    public String realmGet$comentarioPrecio() {
        return comentarioPrecio;
    }

    @Override
    public String realmGet$comentarioProducto() {
        return comentarioProducto;
    }

    @Override
    public int realmGet$estado() {
        return estado;
    }

    @Override
    public int realmGet$facturaId() {
        return facturaId;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$nombreProducto() {
        return nombreProducto;
    }

    @Override
    public double realmGet$nuevacantidad() {
        return nuevacantidad;
    }

    @Override
    public double realmGet$precioUnitarioVenta() {
        return precioUnitarioVenta;
    }

    @Override
    public String realmGet$precios() {
        return precios;
    }

    @Override
    public int realmGet$productoId() {
        return productoId;
    }

    @Override
    public String realmGet$tipoPrecio() {
        return tipoPrecio;
    }

    @Override
    public double realmGet$total() {
        return total;
    }

    /**
     * On an unmanaged object these setters change only this instance. The values reach the
     * database when the object is copied into a Realm within a write transaction.
     */
    @Override
    public void realmSet$cantidad(double cantidad) {
        this.cantidad = cantidad;
    }

    @Override
    public void realmSet$categoriaProducto(int categoriaProducto) {
        this.categoriaProducto = categoriaProducto;
    }

    @Override
    public void realmSet$codigoProducto(String codigoProducto) {
        this.codigoProducto = codigoProducto;
    }

    @Override
    public void realmSet$comentarioPrecio(String comentarioPrecio) {
        this.comentarioPrecio = comentarioPrecio;
    }

    @Override
    public void realmSet$comentarioProducto(String comentarioProducto) {
        this.comentarioProducto = comentarioProducto;
    }

    @Override
    public void realmSet$estado(int estado) {
        this.estado = estado;
    }

    @Override
    public void realmSet$facturaId(int facturaId) {
        this.facturaId = facturaId;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$nombreProducto(String nombreProducto) {
        this.nombreProducto = nombreProducto;
    }

    @Override
    public void realmSet$nuevacantidad(double nuevacantidad) {
        this.nuevacantidad = nuevacantidad;
    }

    @Override
    public void realmSet$precioUnitarioVenta(double precioUnitarioVenta) {
        this.precioUnitarioVenta = precioUnitarioVenta;
    }

    @Override
    public void realmSet$precios(String precios) {
        this.precios = precios;
    }

    @Override
    public void realmSet$productoId(int productoId) {
        this.productoId = productoId;
    }

    @Override
    public void realmSet$tipoPrecio(String tipoPrecio) {
        this.tipoPrecio = tipoPrecio;
    }

    /**
     * As with the other setters, a total set here is not checked against precioUnitarioVenta and
     * cantidad.
     */
    @Override
    public void realmSet$total(double total) {
        this.total = total;
    }
}
