package apps.galoguartatanga.com.grun.mobile.actividades;

import apps.galoguartatanga.com.grun.utils.Config;

/**
 * Blocking and unblocking of a phone sold on credit, by its IMEI.
 */
public class BloqueoActivity extends ActivarCreditoActivity {

    public BloqueoActivity() {
        // ActivarCreditoActivity's field values are set first and replaced here, before onCreate
        // reads them.
        acciones = new String[]{"Solicitar bloqueo", "Solicitar desbloqueo"};
        urls = new String[]{Config.WS_RECIBIR_SOLICITUD, Config.WS_RECIBIR_SOLICITUD_DESBLOQUEO};
    }
}
