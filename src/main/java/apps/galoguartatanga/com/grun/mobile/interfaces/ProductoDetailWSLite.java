package apps.galoguartatanga.com.grun.mobile.interfaces;

import java.util.List;

/**
 * The detail of a product: htmlDescripcion holds its characteristics as JSON and the first element of precios its price tiers as a JSON array.
 */
public class ProductoDetailWSLite {

    /**
     * No setters. The lists have no initializer, so they are null, not empty, until filled.
     */
    private int categoria;
    private String htmlDescripcion;
    private List<String> imagenes;
    /**
     * Only the first element is read; check for null or empty first.
     */
    private List<String> precios;
    private List<ProductoWSLite> relacionados;

    public int getCategoria() {
        return categoria;
    }

    public String getHtmlDescripcion() {
        return htmlDescripcion;
    }

    public List<String> getImagenes() {
        return imagenes;
    }

    public List<String> getPrecios() {
        return precios;
    }

    public List<ProductoWSLite> getRelacionados() {
        return relacionados;
    }
}
