package apps.galoguartatanga.com.grun.mobile.postventa;

/**
 * An option of a phone part that a service order can name.
 */
public class PartesTelefonoOpciones {
}
