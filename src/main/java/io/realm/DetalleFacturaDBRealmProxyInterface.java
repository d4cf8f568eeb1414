package io.realm;

/**
 * Declares the accessor pairs Realm's proxy implements for a single invoice line. The line stores
 * quantity, unit price, total, pricing labels, product references and comments. Quantities are
 * doubles, so fractional amounts can be stored. References to product and invoice are int fields
 * rather than object links.
 */
public interface DetalleFacturaDBRealmProxyInterface {
    public int realmGet$id();
    public double realmGet$cantidad();
    public double realmGet$total();
    public double realmGet$precioUnitarioVenta();
    /**
     * precios and tipoPrecio are Strings kept beside the numeric precioUnitarioVenta, and nothing
     * here keeps them consistent.
     */
    public String realmGet$precios();
    public String realmGet$nombreProducto();
    public String realmGet$tipoPrecio();
    public int realmGet$productoId();
    public int realmGet$facturaId();
    public int realmGet$estado();
    /**
     * nuevacantidad is a double with its own pair, separate from cantidad; the interface does not
     * relate the two.
     */
    public double realmGet$nuevacantidad();
    public int realmGet$categoriaProducto();
    public String realmGet$codigoProducto();
    public String realmGet$comentarioPrecio();
    public String realmGet$comentarioProducto();
    public void realmSet$id(int value);
    public void realmSet$cantidad(double value);
    public void realmSet$total(double value);
    public void realmSet$precioUnitarioVenta(double value);
    public void realmSet$precios(String value);
    public void realmSet$nombreProducto(String value);
    public void realmSet$tipoPrecio(String value);
    public void realmSet$productoId(int value);
    public void realmSet$facturaId(int value);
    public void realmSet$estado(int value);
    public void realmSet$nuevacantidad(double value);
    public void realmSet$categoriaProducto(int value);
    public void realmSet$codigoProducto(String value);
    public void realmSet$comentarioPrecio(String value);
    public void realmSet$comentarioProducto(String value);
}
