package apps.galoguartatanga.com.grun.mobile.actividades.ui.tickets;

import com.google.gson.annotations.Expose;

/**
 * A ticket of the client's draw: its number, the brand of the purchase that gave it and its date.
 */
public class Tickets {

    /**
     * No setters exist, so these are only filled by Gson. A field absent from the reply stays
     * null.
     */
    @Expose
    private String numero;
    @Expose
    private String marca;
    @Expose
    private String fecha;

    public String getNumero() {
        return numero;
    }

    public String getMarca() {
        return marca;
    }

    public String getFecha() {
        return fecha;
    }
}
