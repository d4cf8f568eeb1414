/*
 * Immutable value holding one store's address, city, opening hours and map coordinates; all five
 * are set once by the constructor and only read through getters.
 */
package apps.galoguartatanga.com.grun.mobile.actividades.ui.locales;

/**
 * A store: its address, city, opening hours and place on the map.
 */
public class DireccionLocal {

    private final String direccion;
    private final String ciudad;
    private final String horario;
    /**
     * Coordinates are kept as given to the constructor; no range check is made.
     */
    private final double lat;
    private final double lon;

    public DireccionLocal(String direccion, String ciudad, String horario, double lat, double lon) {
        this.direccion = direccion;
        this.ciudad = ciudad;
        this.horario = horario;
        this.lat = lat;
        this.lon = lon;
    }

    public String getDireccion() {
        return direccion;
    }

    public String getCiudad() {
        return ciudad;
    }

    public String getHorario() {
        return horario;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }
}
