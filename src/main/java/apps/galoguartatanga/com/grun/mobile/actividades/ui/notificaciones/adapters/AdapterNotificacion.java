/*
 * Lets the notifications list reuse AdapterNovedades by handing it the notifications as
 * NovedadProductoWS items.
 */
package apps.galoguartatanga.com.grun.mobile.actividades.ui.notificaciones.adapters;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import apps.galoguartatanga.com.grun.mobile.actividades.ui.notificaciones.Notificacion;
import apps.galoguartatanga.com.grun.mobile.adapters.AdapterNovedades;
import apps.galoguartatanga.com.grun.mobile.interfaces.NovedadProductoWS;

/**
 * The notifications list, shown as the product news are.
 */
public class AdapterNotificacion extends AdapterNovedades {

    public AdapterNotificacion(List<Notificacion> notificaciones, Context context) {
        // Copied into a new list because a List<Notificacion> is not a List<NovedadProductoWS> in
        // Java; later changes to the caller's list do not reach the adapter.
        super(new ArrayList<NovedadProductoWS>(notificaciones), context);
    }
}
