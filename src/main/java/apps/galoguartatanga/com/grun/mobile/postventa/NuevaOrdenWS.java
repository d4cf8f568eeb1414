/*
 * Collects a service order through setters only, with no getters, so outside code can read its
 * fields only through reflection.
 */
package apps.galoguartatanga.com.grun.mobile.postventa;

import java.util.List;

/**
 * A new service order as sent to the server.
 */
public class NuevaOrdenWS {

    private String observaciones;
    private String imei;
    private String clave;
    private List<Fotos> listaFotos;
    private String cedulaCliente;

    public void setObservaciones(String observaciones) {
        this.observaciones = observaciones;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setClave(String clave) {
        this.clave = clave;
    }

    /**
     * Keeps the caller's list reference, not a copy, so later changes to that list show up here.
     */
    public void setListaFotos(List<Fotos> listaFotos) {
        this.listaFotos = listaFotos;
    }

    public void setCedulaCliente(String cedulaCliente) {
        this.cedulaCliente = cedulaCliente;
    }
}
