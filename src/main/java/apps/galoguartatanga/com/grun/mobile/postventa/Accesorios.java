package apps.galoguartatanga.com.grun.mobile.postventa;

/**
 * An accessory handed in with a phone brought in for service.
 */
public class Accesorios {
}
