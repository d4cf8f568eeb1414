package apps.galoguartatanga.com.grun.mobile.postventa;

/**
 * A part of a phone that a service order can name.
 */
public class PartesTelefono {
}
