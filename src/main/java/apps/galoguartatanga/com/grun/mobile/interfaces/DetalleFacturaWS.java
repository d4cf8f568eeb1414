/*
 * Holds one order line as plain mutable state, with a getter and setter for each field and no
 * logic in between. Because it is Serializable, writing it also writes its ProductoWS, which is
 * Serializable too.
 */
package apps.galoguartatanga.com.grun.mobile.interfaces;

import java.io.Serializable;

/**
 * An order line; precios holds the product's price tiers as a JSON array of PrecioMayorista.
 */
public class DetalleFacturaWS implements Serializable {

    private int id;
    private int productoId;
    /**
     * This is the id of the order this line belongs to; nothing here checks it against any
     * FacturaWS.
     */
    private int facturaId;
    private String tipoPrecio;
    private double precioUnitarioVenta;
    /**
     * A double, so fractional quantities such as 0.5 are kept exactly as given.
     */
    private double cantidad;
    /**
     * total is stored, not computed: setCantidad and setPrecioUnitarioVenta leave it unchanged, so
     * whoever changes either must also call setTotal. For example, 3 units at 2.50 needs
     * setTotal(7.50).
     */
    private double total;
    private String comentarioPrecio;
    /**
     * Kept as raw text with no parsing here, so this class accepts any string, including null or
     * malformed JSON.
     */
    private String precios;
    private String comentarioProducto;
    private int estado;
    /**
     * A second quantity kept apart from cantidad; setting one never changes the other.
     */
    private double nuevacantidad;
    private String nombreProducto;
    private String codigoProducto;
    private int categoriaProducto;
    /**
     * The full product object, which may be null. It is not kept in step with productoId,
     * codigoProducto or nombreProducto, since each setter touches only its own field.
     */
    private ProductoWS productoWS;
    private String url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getProductoId() {
        return productoId;
    }

    public void setProductoId(int productoId) {
        this.productoId = productoId;
    }

    public int getFacturaId() {
        return facturaId;
    }

    public void setFacturaId(int facturaId) {
        this.facturaId = facturaId;
    }

    public String getTipoPrecio() {
        return tipoPrecio;
    }

    public void setTipoPrecio(String tipoPrecio) {
        this.tipoPrecio = tipoPrecio;
    }

    public double getPrecioUnitarioVenta() {
        return precioUnitarioVenta;
    }

    public void setPrecioUnitarioVenta(double precioUnitarioVenta) {
        this.precioUnitarioVenta = precioUnitarioVenta;
    }

    public double getCantidad() {
        return cantidad;
    }

    public void setCantidad(double cantidad) {
        this.cantidad = cantidad;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public String getComentarioPrecio() {
        return comentarioPrecio;
    }

    public void setComentarioPrecio(String comentarioPrecio) {
        this.comentarioPrecio = comentarioPrecio;
    }

    public String getPrecios() {
        return precios;
    }

    public void setPrecios(String precios) {
        this.precios = precios;
    }

    public String getComentarioProducto() {
        return comentarioProducto;
    }

    public void setComentarioProducto(String comentarioProducto) {
        this.comentarioProducto = comentarioProducto;
    }

    public int getEstado() {
        return estado;
    }

    public void setEstado(int estado) {
        this.estado = estado;
    }

    public double getNuevacantidad() {
        return nuevacantidad;
    }

    public void setNuevacantidad(double nuevacantidad) {
        this.nuevacantidad = nuevacantidad;
    }

    public String getNombreProducto() {
        return nombreProducto;
    }

    public void setNombreProducto(String nombreProducto) {
        this.nombreProducto = nombreProducto;
    }

    public String getCodigoProducto() {
        return codigoProducto;
    }

    public void setCodigoProducto(String codigoProducto) {
        this.codigoProducto = codigoProducto;
    }

    public int getCategoriaProducto() {
        return categoriaProducto;
    }

    public void setCategoriaProducto(int categoriaProducto) {
        this.categoriaProducto = categoriaProducto;
    }

    public ProductoWS getProductoWS() {
        return productoWS;
    }

    public void setProductoWS(ProductoWS productoWS) {
        this.productoWS = productoWS;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
