package apps.galoguartatanga.com.grun.mobile;

/**
 * Helper object that DetalleCobroPedidoActivity keeps; it holds nothing yet.
 */
public class Utils {
}
