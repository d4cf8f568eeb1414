/*
 * Robolectric tests of the Prime subscription sale flow, the referral code lookup, and the Prime
 * and HTPlus registration screens reached from the login. Screens are opened through the test
 * server helper and filled through the shared client form; the next screen is read from the intent
 * each activity starts, and results sent to the backend are checked in its tables. Steps that
 * reach the server are followed by waits on a visible change such as a text, a visibility or the
 * activity finishing.
 */
package apps.galoguartatanga.com.grun.mobile.prime;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import apps.galoguartatanga.com.grun.LoginActivity;
import apps.galoguartatanga.com.grun.ServidorDePrueba;
import apps.galoguartatanga.com.grun.mobile.actividades.StartActivity;
import apps.galoguartatanga.com.grun.mobile.htplus.RegistroHTPlusActivity;
import apps.galoguartatanga.com.grun.mobile.htplus.ValidacionActivity;
import apps.galoguartatanga.com.grun.mobile.interfaces.UsuarioWS;
import apps.galoguartatanga.com.grun.mobile.prime.registro.RegistroActivity;
import apps.galoguartatanga.com.grun.sqlite.Database;
import apps.galoguartatanga.com.mobilecuador.R;
import backend.Backend;

import static apps.galoguartatanga.com.grun.ServidorDePrueba.texto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Prime subscriptions and the registration screens reached from the login.
 */
@RunWith(RobolectricTestRunner.class)
public class SuscripcionYRegistroTest {

    /**
     * Backend from the server start, used to read the suscripcionesVendidas table.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = ServidorDePrueba.iniciar();
    }

    /** Fills the shared client form: id number, e-mail, address. */
    private void llenar(Activity activity, String cedula, String correo, String direccion) {
        ((EditText) activity.findViewById(R.id.et_razon)).setText("Comercial Rio");
        ((EditText) activity.findViewById(R.id.et_cedula_ruc)).setText(cedula);
        ((EditText) activity.findViewById(R.id.et_cel)).setText("0990001122");
        ((EditText) activity.findViewById(R.id.et_correo)).setText(correo);
        ((EditText) activity.findViewById(R.id.et_direccion_local)).setText(direccion);
    }

    /**
     * Consumes and returns the class name of the next activity the given screen started.
     */
    private String siguiente(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void unaSuscripcionSeVendeYQuedaPendienteDePago() throws Exception {
        ServidorDePrueba.entrar("ana", "clave123");
        final SubscripcionActivity suscripcion = ServidorDePrueba.abrir(SubscripcionActivity.class, null);
        // The subscription status loads after the screen opens, so the test waits for the
        // active-subscription section to appear before reading its text.
        ServidorDePrueba.esperar(() -> suscripcion.findViewById(R.id.line_con_subscripcion).getVisibility() == View.VISIBLE);
        assertEquals("Tu suscripcion ME Plus esta activa", texto(suscripcion, R.id.suscripcion));

        llenar(suscripcion, "0107778889", "rio@correo.ec", "Av. Huayna Capac 3-10");
        // With the form filled but the terms box unchecked, the continue button stays disabled.
        assertTrue(!suscripcion.findViewById(R.id.continuarAPago).isEnabled());
        ((CheckBox) suscripcion.findViewById(R.id.cb_terminos)).setChecked(true);
        suscripcion.findViewById(R.id.continuarAPago).performClick();
        Intent pago = shadowOf(suscripcion).getNextStartedActivity();
        // The payment intent marks the buyer as a guest and carries the client as a string holding
        // the business name in upper case, though it was typed in mixed case.
        assertTrue(pago.getBooleanExtra("invitado", false));
        assertTrue(pago.getStringExtra("clienteString").contains("COMERCIAL RIO"));

        // The intent from the previous screen is passed on, so the payment screen gets the same
        // client.
        final FormaPagoSuscripcionActivity formaPago = ServidorDePrueba.abrir(FormaPagoSuscripcionActivity.class, pago);
        ServidorDePrueba.esperar(() -> texto(formaPago, R.id.tvCosto).length() > 0);
        assertEquals("Costo de la suscripcion: $25.0", texto(formaPago, R.id.tvCosto));
        // Remembering the row count makes the new sale the row at that index, whatever the table
        // held before.
        int antes = backend.tabla("suscripcionesVendidas").size();
        formaPago.Pagar(null);
        ServidorDePrueba.esperar(() -> formaPago.isFinishing());
        JsonObject vendida = backend.tabla("suscripcionesVendidas").get(antes).getAsJsonObject();
        // A fresh sale has estado 0 and cash as its payment form; the test reads the table only
        // after waiting for the payment screen to finish.
        assertEquals(0, vendida.get("estado").getAsInt());
        assertEquals("Efectivo", vendida.get("formaPago").getAsString());

        MisSuscripcionesVendidasActivity vendidas = ServidorDePrueba.abrir(MisSuscripcionesVendidasActivity.class, null);
        // The list of sold subscriptions then shows one entry.
        assertEquals(1, ((ListView) vendidas.findViewById(R.id.listview)).getAdapter().getCount());
    }

    @Test
    public void elFormularioPideCedulaCorreoYDireccionValidos() throws Exception {
        ServidorDePrueba.entrar("ana", "clave123");
        SubscripcionActivity suscripcion = ServidorDePrueba.abrir(SubscripcionActivity.class, null);
        ((CheckBox) suscripcion.findViewById(R.id.cb_terminos)).setChecked(true);
        // Each case breaks one field: a five-digit id, an e-mail without @, and the address "Av.
        // 1"; the third case uses a 13-digit RUC, which passes, so the address message appears.
        // Each click must show the matching toast.
        String[][] casos = {
                {"01077", "rio@correo.ec", "Av. Huayna Capac", "Cedula o Ruc incorrecto"},
                {"0107778889", "rio.correo.ec", "Av. Huayna Capac", "Correo invalido"},
                {"0107778889001", "rio@correo.ec", "Av. 1", "Direccion incorrecta"}};
        for (String[] caso : casos) {
            llenar(suscripcion, caso[0], caso[1], caso[2]);
            suscripcion.findViewById(R.id.continuarAPago).performClick();
            assertEquals(caso[3], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void elCodigoDelReferidoMuestraASuSuscriptor() throws Exception {
        ServidorDePrueba.entrar("pedro", "pedro77");
        final SuscripcionBActivity suscripcion = ServidorDePrueba.abrir(SuscripcionBActivity.class, null);
        EditText codigo = (EditText) suscripcion.findViewById(R.id.et_codigo);

        codigo.setText("1");
        // The lookup runs when the code field loses focus, so the listener is called directly with
        // hasFocus false.
        codigo.getOnFocusChangeListener().onFocusChange(codigo, false);
        // Code 1 resolves to a subscriber's name and code 4 to the not-found message; both arrive
        // later, so the test waits on the label.
        ServidorDePrueba.esperar(() -> "Distribuidora Torres".equals(texto(suscripcion, R.id.asociado)));
        codigo.setText("4");
        codigo.getOnFocusChangeListener().onFocusChange(codigo, false);
        ServidorDePrueba.esperar(() -> "No se encontro el codigo".equals(texto(suscripcion, R.id.asociado)));
    }

    @Test
    public void unRegistroPrimeNuevoEntraComoDemoYUnoConocidoVuelveAlLogin() throws Exception {
        LoginActivity login = ServidorDePrueba.abrir(LoginActivity.class, null);
        // Registrarse starts the Prime registration, and the intent it started is used to open
        // RegistroActivity.
        login.Registrarse(null);
        RegistroActivity registro = ServidorDePrueba.abrir(RegistroActivity.class, shadowOf(login).getNextStartedActivity());
        llenar(registro, "0108889990", "rio@correo.ec", "Av. Huayna Capac 3-10");
        registro.findViewById(R.id.continuarAPago).performClick();
        final RegistroActivity nuevo = registro;
        // An unknown id number registers a new user: the next screen is StartActivity, the stored
        // user has especial 5 and the demo flag is set in the prefs file.
        ServidorDePrueba.esperar(() -> nuevo.isFinishing());

        assertEquals(StartActivity.class.getName(), siguiente(registro));
        UsuarioWS usuario = new Database(registro).getUsuarioWS();
        assertEquals(5, usuario.getEspecial());
        assertTrue(registro.getSharedPreferences("prefs", 0).getBoolean("demo", false));

        // Deleting the stored user first lets the second registration start clean; an id already
        // known to the backend shows the already-registered toast and goes to
        // LoginIngresoActivity.
        new Database(registro).deleteUsuarioWS();
        final RegistroActivity conocido = ServidorDePrueba.abrir(RegistroActivity.class, null);
        llenar(conocido, "0102345678", "ana@correo.ec", "Av. Solano 2-45");
        conocido.findViewById(R.id.continuarAPago).performClick();
        ServidorDePrueba.esperar(() -> conocido.isFinishing());
        assertEquals("Ya estas registrado, ingresa con tu usuario", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginIngresoActivity.class.getName(), siguiente(conocido));
    }

    @Test
    public void unRegistroHTPlusNuevoVuelveAlLoginYSeValida() throws Exception {
        LoginActivity login = ServidorDePrueba.abrir(LoginActivity.class, null);
        login.RegistrarseHTPlus(null);
        final RegistroHTPlusActivity registro = ServidorDePrueba.abrir(RegistroHTPlusActivity.class, shadowOf(login).getNextStartedActivity());
        llenar(registro, "0109990001", "tienda@correo.ec", "Calle Larga 7-40");
        registro.findViewById(R.id.continuarAPago).performClick();
        // Without a password the form is rejected with an invalid-password toast.
        assertEquals("Contraseña invalida", ShadowToast.getTextOfLatestToast());
        ((EditText) registro.findViewById(R.id.et_password)).setText("tienda2026");
        registro.findViewById(R.id.continuarAPago).performClick();
        // With a password the registration completes, announces e-mail validation and goes to
        // LoginIngresoActivity; the new id and password are then used to sign in.
        ServidorDePrueba.esperar(() -> registro.isFinishing());
        assertEquals("Registro completo ! Se validara tu correo electronico", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginIngresoActivity.class.getName(), siguiente(registro));
        ServidorDePrueba.entrar("0109990001", "tienda2026");

        final RegistroHTPlusActivity repetido = ServidorDePrueba.abrir(RegistroHTPlusActivity.class, null);
        llenar(repetido, "0109990001", "tienda@correo.ec", "Calle Larga 7-40");
        ((EditText) repetido.findViewById(R.id.et_password)).setText("tienda2026");
        repetido.findViewById(R.id.continuarAPago).performClick();
        // Registering the same id again produces the already-registered toast, which may arrive
        // later, so the test waits on it.
        ServidorDePrueba.esperar(() -> "La cedula ya esta registrada".equals(ShadowToast.getTextOfLatestToast()));

        ValidacionActivity validacion = ServidorDePrueba.abrir(ValidacionActivity.class, null);
        validacion.findViewById(R.id.imageViewWhatsapp).performClick();
        // The WhatsApp icon on the validation screen opens a link to the WhatsApp send API.
        assertTrue(shadowOf(validacion).getNextStartedActivity().getDataString().startsWith("https://api.whatsapp.com/send"));
    }
}
