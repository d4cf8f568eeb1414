/*
 * Robolectric tests of the push-message service and the token service against the test server's
 * backend. Messages are fed to MyFirebaseMessagingService as RemoteMessage bundles; the posted
 * notification is read from the shadow NotificationManager and its content PendingIntent unwrapped
 * to the intent a tap would start. The token test clears a stored token in a backend table,
 * triggers a refresh and waits for that row to receive the new token.
 */
package apps.galoguartatanga.com.grun.mobile.firebase;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apps.galoguartatanga.com.grun.ServidorDePrueba;
import apps.galoguartatanga.com.grun.mobile.actividades.DetalleProductoActivity;
import apps.galoguartatanga.com.grun.mobile.actividades.EstadosCuentaActivity;
import apps.galoguartatanga.com.grun.mobile.actividades.StartActivity;
import apps.galoguartatanga.com.grun.mobile.interfaces.ProductoWSLite;
import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificacionesPushTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // The Backend returned by the server start is kept to build image URLs and to read and
        // edit its tables.
        backend = ServidorDePrueba.iniciar();
    }

    /** The screen that a tap on the last notification opens. */
    private Intent alTocar(Bundle mensaje) {
        // A new service is created for each message and handed the bundle directly.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(mensaje));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Reads the notification posted with id 0, so when one test handles several messages the
        // earlier ones must be cancelled first.
        Notification notificacion = shadowOf(manager).getNotification(0);
        return shadowOf(notificacion.contentIntent).getSavedIntent();
    }

    @Test
    public void unMensajeDeProductoAbreEseProducto() {
        Bundle datos = new Bundle();
        datos.putString("title", "Oferta");
        datos.putString("message", "Galaxia A10 a precio especial");
        // The image URL points at the test backend rather than an outside host.
        datos.putString("img_url", backend.getUrl() + "imagenes/producto.png");
        datos.putString("idproducto", "101");

        Intent toque = alTocar(datos);

        assertEquals(DetalleProductoActivity.class.getName(), toque.getComponent().getClassName());
        // The product extra is JSON; parsing it as ProductoWSLite shows the string 101 became its
        // id.
        assertEquals(101, new Gson().fromJson(toque.getStringExtra("producto"), ProductoWSLite.class).getId());

        ((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        // The same message without an image must still open the product, now 102.
        datos.remove("img_url");
        datos.putString("idproducto", "102");
        assertEquals(102, new Gson().fromJson(alTocar(datos).getStringExtra("producto"), ProductoWSLite.class).getId());
    }

    @Test
    public void unAvisoAbreLaPantallaDeSuEtiqueta() {
        String[] etiquetas = {"1", "8", "3"};
        // Tags 1 and 3 open StartActivity and tag 8 opens EstadosCuentaActivity; the tag is the
        // assertion message, so a failure shows which one.
        String[] pantallas = {StartActivity.class.getName(), EstadosCuentaActivity.class.getName(), StartActivity.class.getName()};
        for (int i = 0; i < etiquetas.length; i++) {
            Bundle aviso = new Bundle();
            aviso.putString("gcm.notification.title", "Aviso");
            aviso.putString("gcm.notification.body", "Tienes novedades");
            aviso.putString("gcm.notification.tag", etiquetas[i]);
            assertEquals(etiquetas[i], pantallas[i], alTocar(aviso).getComponent().getClassName());
        }
    }

    @Test
    public void unTokenNuevoSeEnviaConElUsuario() throws Exception {
        ServidorDePrueba.entrar("marta", "marta99");
        // Removes the token from the third users row, the one the test expects for the signed-in
        // account, so the has check below passes only once the refresh sends a token.
        backend.tabla("usuarios").get(2).getAsJsonObject().remove("token");

        Robolectric.buildService(MyFirebaseInstanceIDService.class).create().get().onTokenRefresh();

        final JsonObject marta = backend.tabla("usuarios").get(2).getAsJsonObject();
        // The backend row may update after onTokenRefresh returns, so the test waits on the row
        // instead of asserting at once.
        ServidorDePrueba.esperar(() -> marta.has("token"));
        assertEquals(FirebaseInstanceId.getInstance().getToken(), marta.get("token").getAsString());
    }
}
