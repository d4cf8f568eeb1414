/*
 * Holds the user's id, names, profile, position and especial value as mutable state, with a getter
 * and setter for each and no logic.
 */
package apps.galoguartatanga.com.grun.mobile.interfaces;

/**
 * The logged-in user as the server returns it at login and as the usuario table keeps it.
 */
public class UsuarioWS {

    private int id;
    private String nombre;
    private String username;
    private String perfil;
    /**
     * latitud and longitud are doubles that default to 0.0 until set.
     */
    private double latitud;
    private double longitud;
    /**
     * An int, not a boolean, so any value is accepted; nothing here limits it to 0 and 1.
     */
    private int especial;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPerfil() {
        return perfil;
    }

    public void setPerfil(String perfil) {
        this.perfil = perfil;
    }

    public double getLatitud() {
        return latitud;
    }

    public void setLatitud(double latitud) {
        this.latitud = latitud;
    }

    public double getLongitud() {
        return longitud;
    }

    public void setLongitud(double longitud) {
        this.longitud = longitud;
    }

    public int getEspecial() {
        return especial;
    }

    public void setEspecial(int especial) {
        this.especial = especial;
    }
}
