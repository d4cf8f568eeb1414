package apps.galoguartatanga.com.grun.mobile.estadoscuenta;

/**
 * An account statement file of the client: its name, date and where to download it.
 */
public class ArchivosLocalCliente {

    /**
     * With no setters or constructor, these fields stay null unless filled reflectively, as by a
     * JSON mapper.
     */
    private String nombre;
    private String fecha;
    private String url;

    public String getNombre() {
        return nombre;
    }

    public String getFecha() {
        return fecha;
    }

    public String getUrl() {
        return url;
    }
}
