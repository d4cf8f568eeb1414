package apps.galoguartatanga.com.grun.mobile.prime.ws;

/**
 * A subscription sold by the user: the subscriber, when, how it is paid and its state (0 pending,
 * 1 active, 2 unavailable).
 */
public class SuscripcionWS {

    private String razonSocial;
    private String cedula;
    /**
     * Kept as the text the server sends. Nothing here parses it, so any ordering by it is by text.
     */
    private String fechaCreacion;
    private String formaPago;
    /**
     * An int, so a value the reply leaves out reads as 0, the same as pending.
     */
    private int estado;

    public String getRazonSocial() {
        return razonSocial;
    }

    public String getCedula() {
        return cedula;
    }

    public String getFechaCreacion() {
        return fechaCreacion;
    }

    public String getFormaPago() {
        return formaPago;
    }

    public int getEstado() {
        return estado;
    }
}
