package apps.galoguartatanga.com.grun.mobile.postventa;

/**
 * A photo of a service order: where it is and its state (0 when taken).
 */
public class Fotos {

    /**
     * Write-only: fields are read only reflectively, as by a JSON serializer.
     */
    private String url;
    private int estado;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setEstado(int estado) {
        this.estado = estado;
    }
}
