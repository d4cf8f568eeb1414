package apps.galoguartatanga.com.grun.mobile.ws;

import java.util.List;

import apps.galoguartatanga.com.grun.mobile.interfaces.ProductoWSLite;

/**
 * A named row of recommended products, as the home screens show it.
 */
public class RecomendadosListaProductos {

    private String nombre;
    /**
     * Returned as held, with no copy. It stays null unless it is filled elsewhere.
     */
    private List<ProductoWSLite> productoWSLiteList;

    public String getNombre() {
        return nombre;
    }

    public List<ProductoWSLite> getProductoWSLiteList() {
        return productoWSLiteList;
    }
}
