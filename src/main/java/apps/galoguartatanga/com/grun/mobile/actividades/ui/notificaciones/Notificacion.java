package apps.galoguartatanga.com.grun.mobile.actividades.ui.notificaciones;

import apps.galoguartatanga.com.grun.mobile.interfaces.NovedadProductoWS;

/**
 * A notification sent to the user: title, message and image, as a piece of product news.
 */
public class Notificacion extends NovedadProductoWS {
}
