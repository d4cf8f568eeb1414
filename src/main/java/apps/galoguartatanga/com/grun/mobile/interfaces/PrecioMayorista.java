/*
 * Holds one price tier that is read-only except for its two observation fields. id, precio, valor,
 * unidadesMinimas and nota have no setters, so only reflection-based mapping or code inside the
 * class can fill them.
 */
package apps.galoguartatanga.com.grun.mobile.interfaces;

/**
 * A price tier of a product: its name (precio), value and the minimum units that it needs.
 */
public class PrecioMayorista {

    private int id;
    private String precio;
    private double valor;
    private int unidadesMinimas;
    private String nota;
    /**
     * observacion and observaciones are separate fields, and they are the only two with setters.
     */
    private String observacion;
    private String observaciones;

    public int getId() {
        return id;
    }

    public String getPrecio() {
        return precio;
    }

    public double getValor() {
        return valor;
    }

    public int getUnidadesMinimas() {
        return unidadesMinimas;
    }

    public String getNota() {
        return nota;
    }

    public String getObservacion() {
        return observacion;
    }

    public void setObservacion(String observacion) {
        this.observacion = observacion;
    }

    public String getObservaciones() {
        return observaciones;
    }

    public void setObservaciones(String observaciones) {
        this.observaciones = observaciones;
    }
}
