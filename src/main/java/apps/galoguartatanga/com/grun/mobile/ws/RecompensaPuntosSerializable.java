package apps.galoguartatanga.com.grun.mobile.ws;

import java.io.Serializable;

/**
 * A movement of the client's points: when, what for, and how many points it added.
 */
public class RecompensaPuntosSerializable implements Serializable {

    private String fecha;
    private String concepto;
    /**
     * A double, so fractional points are kept. A value the reply leaves out reads as 0.
     */
    private double puntos;

    public String getFecha() {
        return fecha;
    }

    public String getConcepto() {
        return concepto;
    }

    public double getPuntos() {
        return puntos;
    }
}
