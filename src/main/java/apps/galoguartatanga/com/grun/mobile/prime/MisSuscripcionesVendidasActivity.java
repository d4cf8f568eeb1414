/*
 * Reuses the SolicitudesCreditoActivity screen with its own title and list URL, and replaces only
 * how the fetched JSON array is shown.
 */
package apps.galoguartatanga.com.grun.mobile.prime;

import org.json.JSONArray;

import java.util.Arrays;

import apps.galoguartatanga.com.grun.mobile.actividades.SolicitudesCreditoActivity;
import apps.galoguartatanga.com.grun.mobile.prime.adapter.AdapterClienteMECompras;
import apps.galoguartatanga.com.grun.mobile.prime.ws.SuscripcionWS;
import apps.galoguartatanga.com.grun.utils.Config;

/**
 * The subscriptions that the user has sold, with their payment form and state.
 */
public class MisSuscripcionesVendidasActivity extends SolicitudesCreditoActivity {

    public MisSuscripcionesVendidasActivity() {
        titulo = "Mis suscripciones vendidas";
        url = Config.LISTA_SUSCRIPCION_BY_USUARIO;
    }

    @Override
    protected void mostrar(JSONArray suscripciones) {
        // Converts the array into SuscripcionWS objects through gson and lists them with
        // AdapterClienteMECompras. Arrays.asList gives a fixed-size list backed by that array.
        listview.setAdapter(new AdapterClienteMECompras(Arrays.asList(gson.fromJson(suscripciones.toString(), SuscripcionWS[].class)), context));
    }
}
