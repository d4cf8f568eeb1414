/*
 * Mutable holder pairing a name string with four integer counts, each reached through its own
 * getter and setter. Nothing here relates the counts to one another, so any consistency among
 * cantidad, reservada, porllegar and disponible has to be kept by the code that fills the object.
 */
package apps.galoguartatanga.com.grun.mobile.interfaces;

public class BodegaCantidadPac {

    private String nombreBodega;
    private int cantidad;

    public String getNombreBodega() {
        return nombreBodega;
    }

    public void setNombreBodega(String nombreBodega) {
        this.nombreBodega = nombreBodega;
    }

    public int getCantidad() {
        return cantidad;
    }

    public void setCantidad(int cantidad) {
        this.cantidad = cantidad;
    }

    /**
     * Like cantidad, these three counts read 0 when their setters have never been called.
     */
    private int reservada;
    private int porllegar;
    private int disponible;

    public int getReservada() {
        return reservada;
    }

    public void setReservada(int reservada) {
        this.reservada = reservada;
    }

    public int getPorllegar() {
        return porllegar;
    }

    public void setPorllegar(int porllegar) {
        this.porllegar = porllegar;
    }

    public int getDisponible() {
        return disponible;
    }

    public void setDisponible(int disponible) {
        this.disponible = disponible;
    }



}
