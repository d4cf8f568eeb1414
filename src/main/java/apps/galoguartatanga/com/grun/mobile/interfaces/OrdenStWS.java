/*
 * Holder for four package-private strings: numeroOrden, estadoOrden, imei and fechaIngreso.
 * estadoOrden is free text, so no set of allowed values is enforced, and fechaIngreso is kept
 * unparsed. Every accessor only stores or returns its field.
 */
package apps.galoguartatanga.com.grun.mobile.interfaces;

public class OrdenStWS {

    String numeroOrden;
    String estadoOrden;
    String imei;
    String fechaIngreso;

    public String getFechaIngreso() {
        return fechaIngreso;
    }

    public void setFechaIngreso(String fechaIngreso) {
        this.fechaIngreso = fechaIngreso;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getEstadoOrden() {
        return estadoOrden;
    }

    public void setEstadoOrden(String estadoOrden) {
        this.estadoOrden = estadoOrden;
    }

    public String getNumeroOrden() {
        return numeroOrden;
    }

    public void setNumeroOrden(String numeroOrden) {
        this.numeroOrden = numeroOrden;
    }
}
