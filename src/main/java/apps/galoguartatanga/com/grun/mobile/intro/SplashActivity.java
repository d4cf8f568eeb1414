/*
 * Routes the app at launch by checking local storage for a user and immediately handing off to the
 * matching screen.
 */
package apps.galoguartatanga.com.grun.mobile.intro;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import apps.galoguartatanga.com.grun.LoginActivity;
import apps.galoguartatanga.com.grun.mobile.actividades.MenuActivity;
import apps.galoguartatanga.com.grun.sqlite.Database;

/**
 * Launcher: opens MenuActivity when a user is stored, else the login.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean conUsuario = new Database(this).getUsuarioWS() != null;
        startActivity(new Intent(this, conUsuario ? MenuActivity.class : LoginActivity.class));
        // finish removes the splash from the back stack, so pressing Back on the next screen
        // doesn't return here.
        finish();
    }
}
