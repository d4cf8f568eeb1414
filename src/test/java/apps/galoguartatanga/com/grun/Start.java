/*
 * Walks the app from SplashActivity through each activity that the current screen starts, opening
 * each from that intent, and records every screen as printed text and, once laid out, as a PNG.
 * mostrar lets server replies arrive before it records, and textos walks the view tree for the
 * visible text. An optional login happens at most once, when the walk stops on LoginActivity.
 */
package apps.galoguartatanga.com.grun;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import apps.galoguartatanga.com.grun.mobile.intro.SplashActivity;
import apps.galoguartatanga.com.mobilecuador.R;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: `mvn -q test -Dtest=Start` runs the backend stand-in and the app as Android would,
 * from the launcher activity through each activity that the app itself starts, printing each
 * screen's visible texts and saving it as target/screens/N-Screen.png. With -Dusuario=... and
 * -Dpassword=... it logs in on the login screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class Start {

    /**
     * Numbers the saved files: 0 for the splash, 1 for the first screen it starts, and so on.
     */
    private int pantalla = 0;

    @Test
    public void start() throws Exception {
        ServidorDePrueba.iniciar();
        String usuario = System.getProperty("usuario");
        Activity actual = mostrar(Robolectric.buildActivity(SplashActivity.class).setup().get());
        // Ten hops at most, so screens that keep starting each other cannot loop forever.
        for (int pasos = 0; pasos < 10; pasos++) {
            Intent siguiente = shadowOf(actual).getNextStartedActivity();
            // Logs in only where the walk would otherwise stop: the screen started nothing, it is
            // LoginActivity, and a user was given; the password defaults to an empty string.
            if (siguiente == null && usuario != null && actual instanceof LoginActivity) {
                ((EditText) actual.findViewById(R.id.usuario)).setText(usuario);
                ((EditText) actual.findViewById(R.id.password)).setText(System.getProperty("password", ""));
                ((LoginActivity) actual).Ingresar(null);
                // Cleared so a later LoginActivity is not filled again; if that login starts
                // nothing, the walk ends there.
                usuario = null;
                ServidorDePrueba.asentar();
                siguiente = shadowOf(actual).getNextStartedActivity();
            }
            if (siguiente == null) {
                break;
            }
            // The next screen is built from the class named in the intent; asSubclass throws if
            // that class is not an Activity.
            Class<? extends Activity> clase = Class.forName(siguiente.getComponent().getClassName()).asSubclass(Activity.class);
            actual = mostrar(Robolectric.buildActivity(clase, siguiente).setup().get());
        }
    }

    private Activity mostrar(Activity activity) throws Exception {
        // The screen is recorded only after a second of looper time, so text filled in by its
        // first replies is included.
        ServidorDePrueba.asentar();
        // For example, the screen started by the splash is saved as "1-" followed by its simple
        // class name.
        String nombre = (pantalla++) + "-" + activity.getClass().getSimpleName();
        System.out.println("== " + nombre);
        View raiz = activity.getWindow().getDecorView();
        StringBuilder textos = new StringBuilder();
        textos(raiz, textos);
        System.out.print(textos);
        // A decor view that was never laid out has zero size, and Bitmap.createBitmap rejects zero
        // width or height, so only the text is printed.
        if (raiz.getWidth() > 0 && raiz.getHeight() > 0) {
            Bitmap imagen = Bitmap.createBitmap(raiz.getWidth(), raiz.getHeight(), Bitmap.Config.ARGB_8888);
            raiz.draw(new Canvas(imagen));
            File carpeta = new File("target/screens");
            carpeta.mkdirs();
            try (FileOutputStream salida = new FileOutputStream(new File(carpeta, nombre + ".png"))) {
                // PNG is lossless, so the quality argument of 100 has no effect.
                imagen.compress(Bitmap.CompressFormat.PNG, 100, salida);
            }
        }
        return activity;
    }

    private static void textos(View view, StringBuilder textos) {
        // isShown is false when the view or any ancestor is hidden, so a hidden group skips its
        // whole subtree.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // Shows the text; otherwise, for an empty EditText, its hint in brackets, such as
            // "[Usuario]" for a hint of Usuario; otherwise nothing.
            String texto = textView.getText().length() > 0 ? textView.getText().toString()
                    : textView instanceof EditText && textView.getHint() != null ? "[" + textView.getHint() + "]" : "";
            if (!texto.isEmpty()) {
                // Newlines become spaces, so each view prints as one line indented by two spaces.
                textos.append("  ").append(texto.replace('\n', ' ')).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                textos(((ViewGroup) view).getChildAt(i), textos);
            }
        }
    }
}
