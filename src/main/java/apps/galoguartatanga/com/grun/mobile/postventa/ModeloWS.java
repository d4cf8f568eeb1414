/*
 * Holds a model name that can be read but has no setter.
 */
package apps.galoguartatanga.com.grun.mobile.postventa;

/**
 * A phone model.
 */
public class ModeloWS {

    private String nombre;

    public String getNombre() {
        return nombre;
    }
}
