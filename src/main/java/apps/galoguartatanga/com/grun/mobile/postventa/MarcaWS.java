/*
 * Holds a brand name that can be read but has no setter.
 */
package apps.galoguartatanga.com.grun.mobile.postventa;

/**
 * A phone brand.
 */
public class MarcaWS {

    private String nombre;

    public String getNombre() {
        return nombre;
    }
}
