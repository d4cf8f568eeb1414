/*
 * Serializable record that links a FacturaWS and one DetalleFacturaWS with an id, a message
 * string, a date string, an int estado and a notificar flag. Accessors store and return values as
 * given. No estado values are defined here, so their meaning is set by the callers that fill the
 * object.
 */
package apps.galoguartatanga.com.grun.mobile.interfaces;

import java.io.Serializable;

public class ProductoPendienteWS implements Serializable {

    private long id ;
    private String mensaje ;
    /**
     * Both references start null, and the getters return them as stored, so callers must check for
     * null before use.
     */
    private FacturaWS facturaWS ;
    private DetalleFacturaWS detalleFacturaWS;
    private String fecha;
    private int estado ;

    /**
     * This flag reads false until setNotificar is called.
     */
    private boolean notificar;

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public boolean isNotificar() {
        return notificar;
    }

    public void setNotificar(boolean notificar) {
        this.notificar = notificar;
    }

    public int getEstado() {
        return estado;
    }

    public void setEstado(int estado) {
        this.estado = estado;
    }



    public FacturaWS getFacturaWS() {
        return facturaWS;
    }

    public void setFacturaWS(FacturaWS facturaWS) {
        this.facturaWS = facturaWS;
    }

    public DetalleFacturaWS getDetalleFacturaWS() {
        return detalleFacturaWS;
    }

    public void setDetalleFacturaWS(DetalleFacturaWS detalleFacturaWS) {
        this.detalleFacturaWS = detalleFacturaWS;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMensaje() {
        return mensaje;
    }

    public void setMensaje(String mensaje) {
        this.mensaje = mensaje;
    }
}
