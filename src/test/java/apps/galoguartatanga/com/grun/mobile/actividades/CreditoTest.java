/*
 * Tests credit sales after logging in as "marta". The first test follows a credit product to its
 * instalment and to an application, which must appear as a new row of the Backend's
 * "solicitudesCredito" table and in a toast. The second test lists applications, then checks an
 * IMEI's sale and asks for activation, lock and unlock, reading each answer from the screen's
 * resultado text. A short IMEI is refused on the device without waiting.
 */
package apps.galoguartatanga.com.grun.mobile.actividades;

import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;

import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import apps.galoguartatanga.com.grun.ServidorDePrueba;
import apps.galoguartatanga.com.mobilecuador.R;
import backend.Backend;

import static apps.galoguartatanga.com.grun.ServidorDePrueba.texto;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sales on credit: products, instalments, applications and the phones sold on credit.
 */
@RunWith(RobolectricTestRunner.class)
public class CreditoTest {

    /**
     * Used to count and read application rows in the Backend.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = ServidorDePrueba.iniciar();
        ServidorDePrueba.entrar("marta", "marta99");
    }

    @Test
    public void unProductoACreditoSeSolicitaConElNombreEscrito() throws Exception {
        ProductosParaCreditoActivity productos = ServidorDePrueba.abrir(ProductosParaCreditoActivity.class, null);
        final GridView grilla = (GridView) productos.findViewById(R.id.gridview);
        // Waits only for an adapter to be set, then expects exactly two products.
        ServidorDePrueba.esperar(() -> grilla.getAdapter() != null);
        assertEquals(2, grilla.getAdapter().getCount());
        shadowOf(grilla).performItemClick(1);

        CalcularCuotaActivity cuota = ServidorDePrueba.abrir(CalcularCuotaActivity.class, shadowOf(productos).getNextStartedActivity());
        ((Spinner) cuota.findViewById(R.id.spinnerMeses)).setSelection(1);
        ServidorDePrueba.asentar();
        assertEquals("6 cuotas de $43.17", texto(cuota, R.id.tvCuota));
        cuota.Continuar(null);

        SolicitudCreditoActivity solicitud = ServidorDePrueba.abrir(SolicitudCreditoActivity.class, shadowOf(cuota).getNextStartedActivity());
        ((EditText) solicitud.findViewById(R.id.inputNombre)).setText("Maria Lopez");
        ((EditText) solicitud.findViewById(R.id.inputCedula)).setText("0105556667");
        ((EditText) solicitud.findViewById(R.id.inputImei)).setText("359999999999999");
        // Counting rows first gives the new application's index, antes, and lets the wait end on
        // exactly one more row.
        int antes = backend.tabla("solicitudesCredito").size();
        solicitud.findViewById(R.id.buttonSave).performClick();
        ServidorDePrueba.esperar(() -> backend.tabla("solicitudesCredito").size() == antes + 1);

        JsonArray solicitudes = backend.tabla("solicitudesCredito");
        assertEquals("Maria Lopez", solicitudes.get(antes).getAsJsonObject().get("nombre").getAsString());
        // The saved instalment is the 43.17 shown on the previous screen.
        assertEquals(43.17, solicitudes.get(antes).getAsJsonObject().get("valorCuota").getAsDouble(), 0);
        // The confirmation toast comes with the save's reply, so it is waited for separately.
        ServidorDePrueba.esperar(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Solicitud de credito enviada para Maria Lopez", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lasSolicitudesSeListanYUnEquipoSeActivaBloqueaYDesbloquea() throws Exception {
        SolicitudesCreditoActivity solicitudes = ServidorDePrueba.abrir(SolicitudesCreditoActivity.class, null);
        final ListView lista = (ListView) solicitudes.findViewById(R.id.listview);
        ServidorDePrueba.esperar(() -> lista.getAdapter() != null);
        // The adapter's items are plain strings: name, two spaces, ID number, then a newline, the
        // plan and the state.
        assertEquals("Jorge Vera  0104567890\n6 cuotas de $43.17  Aprobada", lista.getAdapter().getItem(0));

        final ActivarCreditoActivity activar = ServidorDePrueba.abrir(ActivarCreditoActivity.class, null);
        ((EditText) activar.findViewById(R.id.imei)).setText("351234567890123");
        activar.findViewById(R.id.botonA).performClick();
        // botonA fills resultado with the sale tied to the IMEI, here starting "Venta de Jorge
        // Vera"; botonB then asks for activation.
        ServidorDePrueba.esperar(() -> texto(activar, R.id.resultado).startsWith("Venta de Jorge Vera"));
        activar.findViewById(R.id.botonB).performClick();
        ServidorDePrueba.esperar(() -> "Solicitud de activacion recibida".equals(texto(activar, R.id.resultado)));

        final BloqueoActivity bloqueo = ServidorDePrueba.abrir(BloqueoActivity.class, null);
        ((EditText) bloqueo.findViewById(R.id.imei)).setText("351234567890123");
        // On the lock screen, botonA asks for a lock and botonB for an unlock, each answered in
        // resultado.
        bloqueo.findViewById(R.id.botonA).performClick();
        ServidorDePrueba.esperar(() -> "Solicitud de bloqueo recibida".equals(texto(bloqueo, R.id.resultado)));
        bloqueo.findViewById(R.id.botonB).performClick();
        ServidorDePrueba.esperar(() -> "Solicitud de desbloqueo recibida".equals(texto(bloqueo, R.id.resultado)));
        ((EditText) bloqueo.findViewById(R.id.imei)).setText("35123");
        bloqueo.findViewById(R.id.botonA).performClick();
        assertEquals("Imei incorrecto, debe contener 15 caracteres", ShadowToast.getTextOfLatestToast());
    }
}
