package apps.galoguartatanga.com.grun.mobile.interfaces;

/**
 * A piece of product news: title, message and image.
 */
public class NovedadProductoWS {

    /**
     * No setters or constructor, so these fields are filled only reflectively, as a JSON
     * deserializer does.
     */
    private String titulo;
    private String mensaje;
    private String url;

    public String getTitulo() {
        return titulo;
    }

    public String getMensaje() {
        return mensaje;
    }

    public String getUrl() {
        return url;
    }
}
