package apps.galoguartatanga.com.grun.mobile.ws;

/**
 * A main category of the catalogue: lista holds the ids of the categories it groups, comma
 * separated, for example "3,5".
 */
public class CategoriaPrincipal {

    /**
     * Null until set. Nothing here splits or checks the ids.
     */
    private String lista;

    public String getLista() {
        return lista;
    }
}
