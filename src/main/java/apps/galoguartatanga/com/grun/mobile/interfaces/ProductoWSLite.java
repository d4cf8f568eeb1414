/*
 * Holds the fields a product listing shows. They are read-only from outside because there are no
 * setters, so only reflection-based mapping or in-class code can fill them.
 */
package apps.galoguartatanga.com.grun.mobile.interfaces;

/**
 * A product as the listings show it; a cantidad of -1000 means unlimited stock.
 */
public class ProductoWSLite {

    private int id;
    private String codigo;
    private String nombre;
    private String nombreComercial;
    /**
     * Check this against -1000 before treating it as a count in any arithmetic.
     */
    private int cantidad;
    private double contado;
    private String imagen;

    public int getId() {
        return id;
    }

    public String getCodigo() {
        return codigo;
    }

    public String getNombre() {
        return nombre;
    }

    public String getNombreComercial() {
        return nombreComercial;
    }

    public int getCantidad() {
        return cantidad;
    }

    public double getContado() {
        return contado;
    }

    public String getImagen() {
        return imagen;
    }
}
