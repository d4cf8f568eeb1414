/*
 * Checks the profile screen, the password-change dialog and the profile-edit flow, logging in as a
 * different account in each test and reading the Backend's usuarios table to confirm stored
 * changes. abrirPerfil returns only after the code field has text, and cambiar returns the toast
 * produced by one password attempt. Tests that edit a usuarios row in place write the old value
 * back before they end.
 */
package apps.galoguartatanga.com.grun.mobile.actividades;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apps.galoguartatanga.com.grun.ServidorDePrueba;
import apps.galoguartatanga.com.mobilecuador.R;
import backend.Backend;

import static apps.galoguartatanga.com.grun.ServidorDePrueba.texto;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PerfilActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = ServidorDePrueba.iniciar();
    }

    private PerfilActivity abrirPerfil() throws Exception {
        final PerfilActivity perfil = ServidorDePrueba.abrir(PerfilActivity.class, null);
        // Waits until the code field has text before any field is read.
        ServidorDePrueba.esperar(() -> ((TextView) perfil.findViewById(R.id.codigo)).length() > 0);
        return perfil;
    }

    /** Fills the change-password dialog and accepts it; returns the message shown. */
    private String cambiar(PerfilActivity perfil, String actual, String nueva, String repetida) throws Exception {
        // The reset makes the wait below end only on this attempt's toast, not on one left from
        // the previous call.
        ShadowToast.reset();
        // The cast selects the View overload of CambiarPassword, and the dialog it opens is the
        // latest one, filled next.
        perfil.CambiarPassword((View) null);
        Dialog dialogo = ShadowDialog.getLatestDialog();
        ((EditText) dialogo.findViewById(R.id.password_anterior)).setText(actual);
        ((EditText) dialogo.findViewById(R.id.password_nuevo)).setText(nueva);
        ((EditText) dialogo.findViewById(R.id.password_nuevo_v)).setText(repetida);
        ServidorDePrueba.aceptarDialogo();
        ServidorDePrueba.esperar(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void elPerfilMuestraLosDatosDelClienteYSuSuscripcion() throws Exception {
        ServidorDePrueba.entrar("ana", "clave123");
        PerfilActivity perfil = abrirPerfil();

        assertEquals("ana maria torres", texto(perfil, R.id.nombre));
        assertEquals("Tu codigo: 1", texto(perfil, R.id.codigo));
        assertEquals("ana.torres@correo.ec", texto(perfil, R.id.email));
        // The subscription message becomes visible separately, so it gets its own wait.
        ServidorDePrueba.esperar(() -> perfil.findViewById(R.id.mensaje).getVisibility() == View.VISIBLE);
        assertEquals("Tu suscripcion ME Plus esta activa", texto(perfil, R.id.mensaje));
    }

    @Test
    public void laClaveCambiaSoloConLaActualCorrectaYLasNuevasIguales() throws Exception {
        ServidorDePrueba.entrar("pedro", "pedro77");
        PerfilActivity perfil = abrirPerfil();

        // The rejections come in this order: a two-letter new password, then unequal repetitions,
        // then a wrong current password. Only the fourth call changes the password.
        assertEquals("Contraseña nueva Incorrecta", cambiar(perfil, "pedro77", "ab", "ab"));
        assertEquals("Contraseñas no coinciden", cambiar(perfil, "pedro77", "nueva1", "nueva2"));
        assertEquals("Password Incorrecto", cambiar(perfil, "otra", "nueva1", "nueva1"));
        assertEquals("Contraseña Actualizada Correctamente", cambiar(perfil, "pedro77", "nueva1", "nueva1"));
        // Row 3 of usuarios holds this account's password, and the next line writes the old one
        // back.
        assertEquals("nueva1", backend.tabla("usuarios").get(3).getAsJsonObject().get("password").getAsString());
        backend.tabla("usuarios").get(3).getAsJsonObject().addProperty("password", "pedro77");
    }

    @Test
    public void losDatosModificadosSeGuardanYSeVenEnElPerfil() throws Exception {
        ServidorDePrueba.entrar("marta", "marta99");
        // With the city field removed from row 2, the edit screen shows an empty city and saves an
        // empty string for it.
        backend.tabla("usuarios").get(2).getAsJsonObject().remove("ciudad");
        ConfigActivity config = ServidorDePrueba.abrir(ConfigActivity.class, null);
        assertEquals("Marta Cedeño", texto(config, R.id.empresa));
        // The profile row on the settings screen launches PerfilActivity.
        config.findViewById(R.id.idPerfil).performClick();
        assertEquals(PerfilActivity.class.getName(), shadowOf(config).getNextStartedActivity().getComponent().getClassName());

        final ModificarPerfilActivity modificar = ServidorDePrueba.abrir(ModificarPerfilActivity.class, null);
        ServidorDePrueba.esperar(() -> ((EditText) modificar.findViewById(R.id.direccion)).length() > 0);
        assertEquals("Av. 6 de Diciembre N21", texto(modificar, R.id.direccion));
        assertEquals("", texto(modificar, R.id.ciudad));
        ((EditText) modificar.findViewById(R.id.direccion)).setText("Av. Colon E5-12");
        // Saving finishes the edit screen, and a freshly opened profile then shows the new
        // address.
        modificar.findViewById(R.id.guardarCambios).performClick();
        ServidorDePrueba.esperar(() -> modificar.isFinishing());
        assertEquals("", backend.tabla("usuarios").get(2).getAsJsonObject().get("ciudad").getAsString());
        // Puts the city back after the check.
        backend.tabla("usuarios").get(2).getAsJsonObject().addProperty("ciudad", "Quito");

        assertEquals("Av. Colon E5-12", texto(abrirPerfil(), R.id.direccion));
    }
}
