/*
 * Hosts the main menu: a bottom navigation bar wired to a NavController with five top-level
 * destinations, a toolbar whose colours flip by sublevel, an options menu that opens other
 * screens, and a floating button that opens a fixed URL. onCreate also sets a time-of-day greeting
 * in saludo and the first name in nombreDelUsuario, both exposed through getters. The greeting is
 * recomputed in onResume. If usuarioWS from BaseActivity is null, the screen finishes after setup.
 */
package apps.galoguartatanga.com.grun.mobile.actividades;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import apps.galoguartatanga.com.grun.mobile.actividades.ui.notificaciones.NotificacionActivity;
import apps.galoguartatanga.com.mobilecuador.R;

import java.util.Date;

public class MenuActivity extends BaseActivity {


    Toolbar toolbar;
    TextView textViewTextTitle;
    ImageView imageView;
    String nombreDelUsuario = "";
    String saludo = "Hola,";

    /**
     * A sublevel above zero uses the primary colour as background with the auxiliary text colour
     * and hides the logo. Zero or below swaps the colours and shows the logo. INVISIBLE keeps the
     * logo's space, so the title does not shift.
     */
    public void cambiarColorToolBar(int sublevel) {
        if (sublevel > 0) {

            toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            textViewTextTitle.setTextColor(getResources().getColor(R.color.textColorAux));
            textViewTextTitle.setText("HT Premium");
            imageView.setVisibility(View.INVISIBLE);

        } else {

            toolbar.setBackgroundColor(getResources().getColor(R.color.textColorAux));
            textViewTextTitle.setTextColor(getResources().getColor(R.color.colorPrimary));
            textViewTextTitle.setText("HT Premium");
            imageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_menu);
        // The toolbar, its title and its image must be found here before cambiarColorToolBar is
        // called, since it uses all three without null checks.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        textViewTextTitle = (TextView) toolbar.findViewById(R.id.txvHeader);
        imageView = (ImageView) toolbar.findViewById(R.id.image);
        setSupportActionBar(toolbar);

        getTimeFromAndroid();

        BottomNavigationView navView = findViewById(R.id.nav_view);

        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navigation_home, R.id.navigation_promos, R.id.navigation_servicio_tecnico, R.id.navigation_creditokg, R.id.navigation_mas)
                .build();
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        NavigationUI.setupWithNavController(navView, navController);


        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // ACTION_VIEW lets the system choose which app handles the URL.
                String url = "https://api.whatsapp.com/send?phone=10000000000";
                intent.setData(Uri.parse(url));
                startActivity(intent);


            }
        });


        if (usuarioWS != null) {
            // Only the first space-separated word is kept: "ana perez" gives capitalizeText("ana")
            // plus ", ". A name of only spaces splits to an empty array and takes the else branch.
            String[] parts = usuarioWS.getNombre().split(" ");
            if (parts.length > 0) {
                nombreDelUsuario = capitalizeText(parts[0]) + ", ";
            } else
                nombreDelUsuario = "";
        } else
            finish();

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_cart_nuevo, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // handle item selection
        switch (item.getItemId()) {

            case R.id.cart: {
                startActivity(new Intent(context, FacturarActivity.class));
                return true;
            }
            case R.id.notificacion: {
                startActivity(new Intent(context, NotificacionActivity.class));
                return true;
            }
            case R.id.pagos_online: {
                // Unlike the other items, online payments switches destination inside the
                // navigation host instead of starting an activity.
                Navigation.findNavController(this, R.id.nav_host_fragment).navigate(R.id.navigation_cobroonline);
                return true;
            }
            case R.id.pendientes: {
                startActivity(new Intent(context, ProductosPendientesActivity.class));
                return true;
            }


            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recomputes the greeting so it follows the clock when the user returns to the menu.
        getTimeFromAndroid();
    }


    private void getTimeFromAndroid() {

        Date horaServer = new Date();
        // getHours returns 0 to 23 in local time. The ranges overlap, so the first matching branch
        // wins: 12 gives "Buenos dias", 16 "Buenas tardes" and 21 "Buenas noches". Hour 0 matches
        // no branch, so saludo keeps its previous value, which is "Hola," on first run.
        int hora = horaServer.getHours();

        if (hora >= 1 && hora <= 12) {
            saludo = "Buenos dias";
        } else if (hora >= 12 && hora <= 16) {
            saludo = "Buenas tardes";
        } else if (hora >= 16 && hora <= 21) {
            saludo = "Buenas noches";
        } else if (hora >= 21 && hora <= 24) {
            saludo = "Buenas noches";
        }

    }

    public String getNombreDelUsuario() {
        return nombreDelUsuario;
    }

    public void setNombreDelUsuario(String nombreDelUsuario) {
        this.nombreDelUsuario = nombreDelUsuario;
    }

    public String getSaludo() {
        return saludo;
    }

    public void setSaludo(String saludo) {
        this.saludo = saludo;
    }

}
