/*
 * Builds a home screen whose shortcut menu depends on a stored subperfil value, the user's
 * username and the especial flag, and links each button to another screen. It also runs a product
 * search box. On start it requests any missing runtime permissions and posts the user id to fill a
 * points card. It loads recommended product groups into horizontal rows that scroll themselves,
 * and it refreshes the categories stored in the local Realm database. Three tab buttons swap which
 * panel sits inside the parent container. One main-thread Handler drives every auto-scroll, and
 * onDestroy clears all of its pending callbacks.
 */
package apps.galoguartatanga.com.grun.mobile.actividades;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.v17.leanback.widget.HorizontalGridView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import apps.galoguartatanga.com.grun.entidades.AsyncResponse;
import apps.galoguartatanga.com.grun.entidades.MyAsyncTaskPost;
import apps.galoguartatanga.com.grun.mobile.adapters.AdapterProductoRecicler;
import apps.galoguartatanga.com.grun.mobile.adapters.RecyclerItemClickListener;
import apps.galoguartatanga.com.grun.mobile.bancos.CobroOnlineActivity;
import apps.galoguartatanga.com.grun.mobile.db.CategoriasDB;
import apps.galoguartatanga.com.grun.mobile.interfaces.FacturaWS;
import apps.galoguartatanga.com.grun.mobile.postventa.CrearOrdenActivity;
import apps.galoguartatanga.com.grun.mobile.prime.MisSuscripcionesVendidasActivity;
import apps.galoguartatanga.com.grun.mobile.prime.SubscripcionActivity;
import apps.galoguartatanga.com.grun.mobile.ws.CategoriaPrincipal;
import apps.galoguartatanga.com.grun.mobile.ws.RecomendadosListaProductos;
import apps.galoguartatanga.com.grun.services.AsyncResponseVolley;
import apps.galoguartatanga.com.grun.services.RequestPostVolleyServices;
import apps.galoguartatanga.com.grun.sqlite.Database;
import apps.galoguartatanga.com.grun.utils.Config;
import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * Uses usuarioWS, context, database, databaseRealm, gson, queue, app, mostrarMensaje and
 * capitalizeText without declaring them, so they come from BaseActivity.
 */
public class StartActivity extends BaseActivity {

    @BindView(R.id.buttonDetalles)
    Button buttonDetalles;
    /**
     * The points card: total, fecha and totalCompras get placeholder text in onCreate, and
     * getDatosCliente overwrites them when its response parses.
     */
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.fecha)
    TextView fecha;
    @BindView(R.id.totalCompras)
    TextView totalCompras;
    @BindView(R.id.imagenRangoActual)
    ImageView imagenRangoActual;
    /**
     * The search text has three listeners, and all of them call buscar(): the keyboard Done
     * action, a hardware Enter key-down, and a newline that lands in the text directly.
     */
    @BindView(R.id.buscarpro)
    EditText buscarpro;
    @BindView(R.id.buscar)
    ImageView buscar;
    VideoView videoView;
    private MediaController mediaControls;

    LinearLayoutManager horizontalLayoutManager;
    SharedPreferences sharedPreferences;

    @BindView(R.id.textviewNombreUsuario)
    TextView textviewNombreUsuario;

    @BindView(R.id.buttonInicio)
    Button buttonInicio;
    @BindView(R.id.buttonPostventa)
    Button buttonPostventa;
    @BindView(R.id.buttonCredito)
    Button buttonCredito;
    /**
     * onCreate adds this button to a menu row only for subperfil -1 or username "1". Its listener
     * opens the subscription screen.
     */
    @BindView(R.id.buttonMEPlus)
    ImageButton buttonMePlus;

    /**
     * getDatosCliente gives this bar a fixed maximum of 10000 and clamps the progress to it.
     */
    @BindView(R.id.seekBarNivel)
    SeekBar seekBarNivel;


    /**
     * onCreate re-adds the search row to line_vertica_principal. It goes above the greeting by
     * default and below it for the -1, username "1" and especial 5 layouts.
     */
    @BindView(R.id.buscadorLinea)
    LinearLayout buscadorLinea;

    @BindView(R.id.perfil)
    ImageButton perfil;

    @BindView(R.id.midashboard)
    ImageButton midashboard;

    @BindView(R.id.cartera)
    ImageButton cartera;

    @BindView(R.id.orden)
    ImageButton orden;

    @BindView(R.id.garantia_imei)
    ImageButton garantia_imei;

    /**
     * Bound to the cobro_online view. Its listener below opens order creation.
     */
    @BindView(R.id.cobro_online)
    ImageButton crear_orden;

    @BindView(R.id.productos_para_credito)
    ImageButton productos_para_credito;

    @BindView(R.id.solicitar_credito)
    ImageButton solicitar_credito;

    @BindView(R.id.activar_credito)
    ImageButton activar_credito;

    @BindView(R.id.bloquear_credito)
    ImageButton bloquear_credito;

    @BindView(R.id.cobros)
    ImageButton cobros;
    @BindView(R.id.mis_clientes)
    ImageButton mis_clientes;

    @BindView(R.id.nuevo_pedido)
    ImageButton nuevo_pedido;

    @BindView(R.id.missuscripciones)
    ImageButton missuscripciones;


    @BindView(R.id.pedidos)
    ImageButton pedidos;
    @BindView(R.id.puntos)
    ImageButton puntos;
    @BindView(R.id.productos)
    ImageButton productos;
    @BindView(R.id.appme)
    ImageButton appme;


    /**
     * The main vertical column. onCreate empties it and re-adds sections to choose which of them
     * show and in what order.
     */
    @BindView(R.id.line_vertica_principal)
    LinearLayout line_vertica_principal;
    @BindView(R.id.linea_menu_tab)
    LinearLayout linea_menu_tab;

    /**
     * Rows of the home menu. onCreate empties each row, fills it with two buttons for the user's
     * type and stacks the rows inside linearLayoutA.
     */
    @BindView(R.id.fila_menu_inicio_a)
    LinearLayout fila_menu_inicio_a;
    @BindView(R.id.fila_menu_inicio_b)
    LinearLayout fila_menu_inicio_b;
    @BindView(R.id.fila_menu_inicio_c)
    LinearLayout fila_menu_inicio_c;
    @BindView(R.id.fila_menu_inicio_d)
    LinearLayout fila_menu_inicio_d;
    @BindView(R.id.fila_menu_inicio_e)
    LinearLayout fila_menu_inicio_e;
    @BindView(R.id.fila_menu_inicio_f)
    LinearLayout fila_menu_inicio_f;

    /**
     * The container for the active tab. The Activar methods empty it and add exactly one of
     * linearLayoutA, B or C.
     */
    ViewGroup parent;


    @BindView(R.id.horizontalGridView)
    HorizontalGridView horizontalGridView;

    /**
     * These are the panels for the Inicio, Posventa and Credito tabs. inflateViews looks them up,
     * and onCreate rebuilds only linearLayoutA.
     */
    LinearLayout linearLayoutA;
    LinearLayout linearLayoutB;
    LinearLayout linearLayoutC;
    /**
     * Holds this activity for use inside anonymous classes, such as the RecyclerItemClickListener.
     * Java keeps field and method names apart, so calls like startActivity(intent) still reach the
     * inherited method.
     */
    StartActivity startActivity;

    /**
     * Each recommended product group from getProductos is added here as one inflated row, in
     * response order.
     */
    LinearLayout promocionesContainer;
    /**
     * The request code passed to requestPermissions and matched in onRequestPermissionsResult.
     */
    private static final int MULTIPLE_PERMISSIONS = 0;

    /**
     * The runtime permissions checked on every onCreate. checkPermissions requests only the ones
     * not yet granted.
     */
    String[] permissions = new String[]{
            WRITE_EXTERNAL_STORAGE,
            ACCESS_FINE_LOCATION,
            CAMERA
    };

    /**
     * The auto-scroll step: about every 10 ms a row is asked to smooth-scroll 60 px to the right.
     * That is at most 100 steps, or about 6000 px, per second.
     */
    final int duration = 10;
    final int pixelsToMove = 60;
    /**
     * Bound to the main looper, so every posted runnable touches views on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * The order of steps matters. setContentView must come before ButterKnife.bind and
     * findViewById. inflateViews must come before ActivarInicio and the menu rebuild, because both
     * use parent and linearLayoutA.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The menu below already reads the stored user, so without one the screen ends here.
        if (usuarioWS == null) {
            finish();
            return;
        }

        setContentView(R.layout.activity_start);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.BLACK);
        setSupportActionBar(toolbar);
        ButterKnife.bind(this);
        // The private "prefs" file supplies subperfil here and the "demo" flag checked by the
        // products button.
        sharedPreferences = getSharedPreferences("prefs", MODE_PRIVATE);
        promocionesContainer = findViewById(R.id.promocionesContainer);
        startActivity = this;
        inflateViews();
        // linearLayoutA joins parent now, while it still holds its layout rows. The rows rebuilt
        // below go into this same object, so the visible panel updates without a second call.
        ActivarInicio();

        // A missing key reads as 0, so a user with no stored subperfil gets the full menu with
        // tabs and promotions.
        int subperfil = sharedPreferences.getInt("subperfil", 0);

        // Android throws when a view that already has a parent is added again, so each container
        // is emptied before its children go back in. For subperfil 0 the column holds search,
        // greeting, tabs, promotions and the panel. For any other value it holds only search,
        // greeting and the panel.
        line_vertica_principal.removeAllViews();
        line_vertica_principal.addView(buscadorLinea);
        line_vertica_principal.addView(textviewNombreUsuario);
        if (subperfil == 0) {
            line_vertica_principal.addView(linea_menu_tab);
            line_vertica_principal.addView(promocionesContainer);
            line_vertica_principal.addView(parent);
        } else {
            line_vertica_principal.addView(parent);
        }
        fila_menu_inicio_a.removeAllViews();
        fila_menu_inicio_b.removeAllViews();
        fila_menu_inicio_c.removeAllViews();
        fila_menu_inicio_d.removeAllViews();
        fila_menu_inicio_e.removeAllViews();
        fila_menu_inicio_f.removeAllViews();
        linearLayoutA.removeAllViews();

        // For example, subperfil 2 gives the rows puntos/nuevo_pedido, pedidos/productos and
        // appme/perfil. A value other than 0, 2 or -1 leaves linearLayoutA empty unless one of the
        // overrides below applies.
        if (subperfil == 0) {
            fila_menu_inicio_a.addView(nuevo_pedido);
            fila_menu_inicio_a.addView(appme);
            fila_menu_inicio_b.addView(pedidos);
            fila_menu_inicio_b.addView(productos);
            fila_menu_inicio_c.addView(cobros);
            fila_menu_inicio_c.addView(cartera);
            fila_menu_inicio_d.addView(perfil);
            fila_menu_inicio_d.addView(midashboard);
            linearLayoutA.addView(fila_menu_inicio_a);
            linearLayoutA.addView(fila_menu_inicio_b);
            linearLayoutA.addView(fila_menu_inicio_c);
            linearLayoutA.addView(fila_menu_inicio_d);
        } else if (subperfil == 2) {
            fila_menu_inicio_a.addView(puntos);
            fila_menu_inicio_a.addView(nuevo_pedido);
            fila_menu_inicio_b.addView(pedidos);
            fila_menu_inicio_b.addView(productos);
            fila_menu_inicio_c.addView(appme);
            fila_menu_inicio_c.addView(perfil);
            linearLayoutA.addView(fila_menu_inicio_a);
            linearLayoutA.addView(fila_menu_inicio_b);
            linearLayoutA.addView(fila_menu_inicio_c);
        } else if (subperfil == -1) {
            fila_menu_inicio_a.removeAllViews();
            fila_menu_inicio_b.removeAllViews();
            fila_menu_inicio_c.removeAllViews();
            fila_menu_inicio_d.removeAllViews();
            fila_menu_inicio_e.removeAllViews();
            fila_menu_inicio_f.removeAllViews();
            linearLayoutA.removeAllViews();
            line_vertica_principal.removeAllViews();

            // For -1 the greeting comes before the search row, and the subscription buttons
            // buttonMePlus and missuscripciones join the menu across five rows.
            line_vertica_principal.addView(textviewNombreUsuario);
            line_vertica_principal.addView(buscadorLinea);
            line_vertica_principal.addView(parent);

            fila_menu_inicio_a.addView(buttonMePlus);
            fila_menu_inicio_a.addView(appme);

            fila_menu_inicio_b.addView(nuevo_pedido);

            fila_menu_inicio_b.addView(productos);
            fila_menu_inicio_c.addView(pedidos);
            fila_menu_inicio_c.addView(missuscripciones);
            fila_menu_inicio_d.addView(cobros);
            fila_menu_inicio_d.addView(mis_clientes);
            fila_menu_inicio_e.addView(perfil);
            fila_menu_inicio_e.addView(midashboard);
            linearLayoutA.addView(fila_menu_inicio_a);
            linearLayoutA.addView(fila_menu_inicio_b);
            linearLayoutA.addView(fila_menu_inicio_c);
            linearLayoutA.addView(fila_menu_inicio_d);
            linearLayoutA.addView(fila_menu_inicio_e);
        }

        // This override runs after the subperfil choice and replaces its result. Username "1" gets
        // the same five-row layout as subperfil -1, whatever subperfil holds. The constant-first
        // equals returns false for a null username instead of throwing.
        if ("1".equals(usuarioWS.getUsername())) {
            fila_menu_inicio_a.removeAllViews();
            fila_menu_inicio_b.removeAllViews();
            fila_menu_inicio_c.removeAllViews();
            fila_menu_inicio_d.removeAllViews();
            fila_menu_inicio_e.removeAllViews();
            fila_menu_inicio_f.removeAllViews();
            linearLayoutA.removeAllViews();
            line_vertica_principal.removeAllViews();

            line_vertica_principal.addView(textviewNombreUsuario);
            line_vertica_principal.addView(buscadorLinea);
            line_vertica_principal.addView(parent);
            fila_menu_inicio_a.addView(buttonMePlus);
            fila_menu_inicio_a.addView(appme);

            fila_menu_inicio_b.addView(nuevo_pedido);

            fila_menu_inicio_b.addView(productos);
            fila_menu_inicio_c.addView(pedidos);
            fila_menu_inicio_c.addView(missuscripciones);
            fila_menu_inicio_d.addView(cobros);
            fila_menu_inicio_d.addView(mis_clientes);
            fila_menu_inicio_e.addView(perfil);
            fila_menu_inicio_e.addView(midashboard);
            linearLayoutA.addView(fila_menu_inicio_a);
            linearLayoutA.addView(fila_menu_inicio_b);
            linearLayoutA.addView(fila_menu_inicio_c);
            linearLayoutA.addView(fila_menu_inicio_d);
            linearLayoutA.addView(fila_menu_inicio_e);
        }

        // This check runs last, so especial 5 wins over both earlier choices. For example,
        // subperfil 2 with especial 5 ends with only perfil/appme and puntos/productos. The same
        // flag also hides the cart item and restricts the products button.
        if (usuarioWS.getEspecial() == 5) {
            fila_menu_inicio_a.removeAllViews();
            fila_menu_inicio_b.removeAllViews();
            fila_menu_inicio_c.removeAllViews();
            fila_menu_inicio_d.removeAllViews();
            fila_menu_inicio_e.removeAllViews();
            fila_menu_inicio_f.removeAllViews();
            linearLayoutA.removeAllViews();
            line_vertica_principal.removeAllViews();
            line_vertica_principal.addView(textviewNombreUsuario);
            line_vertica_principal.addView(buscadorLinea);
            line_vertica_principal.addView(parent);
            fila_menu_inicio_a.addView(perfil);
            fila_menu_inicio_a.addView(appme);

            fila_menu_inicio_b.addView(puntos);
            fila_menu_inicio_b.addView(productos);
            linearLayoutA.addView(fila_menu_inicio_a);
            linearLayoutA.addView(fila_menu_inicio_b);
        }

        // The tab buttons only swap the panel in parent and the button highlight. Nothing is
        // reloaded.
        buttonInicio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivarInicio();
            }
        });
        buttonPostventa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivarPosventa();
            }
        });

        buttonCredito.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivarCredito();
            }
        });

        buttonMePlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, SubscripcionActivity.class));
            }
        });

        buscar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buscar();
            }
        });

        buscarpro.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action triggers a search. Other editor actions return false, so
                // default handling still applies.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    buscar();
                    return true;
                }
                return false;
            }
        });

        //Evento para el bus enter en el editText
        buscarpro.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // If the event is a key-down event on the "enter" button
                if ((event.getAction() == KeyEvent.ACTION_DOWN)
                        && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // The key is consumed, so no newline reaches the text to search again.
                    Log.i("event", "captured");
                    buscar();
                    return true;
                }
                return false;
            }
        });

        buscarpro.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Covers a newline that reaches the text directly, for example by paste or by a
                // keyboard that inserts it. The setText below fires this callback again, with every
                // newline gone.
                if (-1 != buscarpro.getText().toString().indexOf("\n")) {
                    buscar();
                    // For the text "tv\nrojo", buscar first runs with the newline still inside,
                    // and then the field is set to "tv rojo". trim also drops a trailing space
                    // left by a final newline.
                    buscarpro.setText(buscarpro.getText().toString().replace("\n", " ").trim());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        appme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tries to open the companion app through its launch intent. Any exception from
                // that attempt falls back to opening the app's store listing with a plain VIEW
                // intent.
                try {
                    Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.mecompras");
                    startActivity(launchIntent);
                } catch (Exception e) {
                    System.out.println(e.toString());
                    Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/details?id=com.mecompras&hl=es"));
                    startActivity(intent);
                }
            }
        });


        //Recuperamos el botón flotante
        FloatingActionButton fab = findViewById(R.id.fab);
        //Anadimos la funcionalidad al evento onClik
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a chat link with a fixed phone number through whatever app handles the
                // URL.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://api.whatsapp.com/send?phone=593900000000"));
                startActivity(intent);
            }

        });

        pedidos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, ListaFacturasActivity.class));
            }
        });

        perfil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, PerfilActivity.class));
            }
        });

        productos.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // With especial 5 the catalogue opens only while the "demo" preference is true.
            // Otherwise a message is shown and nothing opens.
            if (usuarioWS.getEspecial() == 5) {

                if(sharedPreferences.getBoolean("demo",false)){
                    Intent intent = new Intent(context, MenuProductoActivity.class);
                    context.startActivity(intent);
                }else{
                    mostrarMensaje("Solo puedes ver por unica vez los productos, comunicate con nuestro asesor");
                }
            } else {
                Intent intent = new Intent(context, MenuProductoActivity.class);
                context.startActivity(intent);
            }
        }
    });

        cartera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, CobroActivity.class));
            }
        });

        crear_orden.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, CrearOrdenActivity.class));
            }
        });

        garantia_imei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, BuscarImeiStActivity.class));
            }
        });

        orden.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, ConsultarOrdenActivity.class));
            }
        });

        puntos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, PuntosActivity.class));
            }
        });

        productos_para_credito.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, ProductosParaCreditoActivity.class));
            }
        });

        solicitar_credito.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, SolicitudesCreditoActivity.class));
            }
        });

        activar_credito.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, ActivarCreditoActivity.class));
            }
        });

        bloquear_credito.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, BloqueoActivity.class));
            }
        });

        cobros.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, CobroOnlineActivity.class));
            }
        });

        mis_clientes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, ClientesActivity.class));
            }
        });

        nuevo_pedido.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Resumes the most recent invoice not yet saved by passing its id. If there is none,
            // FacturarActivity starts without an "id" extra.
            FacturaWS facturaWS = databaseRealm.getUltimaFacturaWSNoGuardada();
            Intent intent = new Intent(context, FacturarActivity.class);
            if (facturaWS != null) intent.putExtra("id", facturaWS.getId());
            startActivity(intent);
        }
    });

        missuscripciones.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MisSuscripcionesVendidasActivity.class);
                startActivity(intent);
            }
        });

        // Reloads the user from the local Database, which replaces the value checked at the start
        // of onCreate and used by every listener above.
        database = new Database(context);
        usuarioWS = database.getUsuarioWS();
        if (usuarioWS != null) {
            // The greeting uses the text before the first space, so a name with a leading space
            // gives an empty first word, since split keeps leading empty strings.
            String primerNombre[] = usuarioWS.getNombre().split(" ");
            if (primerNombre.length > 0) {
                textviewNombreUsuario.setText("Hola " + capitalizeText(primerNombre[0]) + ", ");
            }
        }
        else{
            finish();
        }

        checkPermissions();
        // The body for the recommended products request: categoria 1 and producto 0. idusuario
        // falls back to 0 when there is no user. If put fails, the request is still sent with the
        // keys added so far.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("categoria",1);
            jsonObject.put("producto",0);
            if(usuarioWS != null) {
                jsonObject.put("idusuario", usuarioWS.getId());
            }else{
                jsonObject.put("idusuario", 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        getProductos(jsonObject.toString());

        if(mediaControls == null) {
            mediaControls = new MediaController(context);
       }


        // Sends the version of the first stored category row, or -1 when the table is empty.
        // getCategoriasMEcompras then decides whether to replace the rows.
        List<CategoriasDB> categoriasDBS = databaseRealm.getCategoriaDBManager().getAll(CategoriasDB.class);
        if (categoriasDBS.size() > 0) {
            JSONObject object = new JSONObject();
            try {
                object.put("version", categoriasDBS.get(0).getVersion());
                getCategoriasMEcompras(object);
            } catch (JSONException e) {
                e.printStackTrace();
                Log.d("Error ====>>>> ", e.toString());
            }
        } else {
            JSONObject object = new JSONObject();
            try {
                object.put("version", -1);
                getCategoriasMEcompras(object);
            } catch (JSONException e) {
                e.printStackTrace();
                Log.d("Error ====>>>> ", e.toString());
            }
        }
        // Sent with an empty JSON body.
        getCategoriaPrincipal(new JSONObject());

        JSONObject parametros = new JSONObject();
        try {

            // The placeholders below are set first and stay in place when the request gives no
            // output or parsing fails before a given field.
            parametros.put("id", usuarioWS.getId());
                total.setText("0");
                fecha.setText("Sin definir");
                totalCompras.setText("0");

                imagenRangoActual.setImageDrawable(getResources().getDrawable(R.drawable.rangoactual));
                getDatosCliente(parametros.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        buttonDetalles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, DetallePuntosActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Posts the user id to the points service and fills the card in a fixed order. A missing or
     * badly typed key throws at that point, so texts set earlier keep their new values and later
     * ones keep the placeholders.
     */
    public void getDatosCliente(String parametros) {
        MyAsyncTaskPost taskConsultarPuntos = new MyAsyncTaskPost(new AsyncResponse() {
            @Override
            public void processFinish(Object output) {
                if (output != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(output.toString());
                        // getInt drops any fraction, so a saldo of 120.9 shows as "120 USD".
                        total.setText(jsonObject.getInt("saldo") + " USD");
                        fecha.setText(jsonObject.getString("maxFecha") + " ");
                        // This value is read but not kept, yet a missing or non-numeric porcentaje
                        // still throws and ends the update before total and the bar are set.
                        jsonObject.getDouble("porcentaje");
                        // From here to the end of the try block, this local double hides the total
                        // TextView field.
                        double total = jsonObject.getDouble("total");
                        totalCompras.setText(jsonObject.getDouble("totalComprado") + " USD");
                        seekBarNivel.setMax(10000);
                        // A total of 3200.9 sets progress 3200 through the int cast, and a total
                        // of 12500 is clamped to 10000, which fills the bar.
                        if (total < 10000) {
                            seekBarNivel.setProgress((int) total);
                        } else {
                            seekBarNivel.setProgress(10000);
                        }

                        // The match is exact and case-sensitive. Any other nivel leaves the image
                        // set before the request.
                        String nivel = jsonObject.getString("nivel");
                        //SETEAR IMAGEN
                        if (nivel.compareTo("cristal") == 0) {
                            imagenRangoActual.setImageDrawable(getResources().getDrawable(R.drawable.rangoactual));
                        }
                        if (nivel.compareTo("dorado") == 0) {
                            imagenRangoActual.setImageDrawable(getResources().getDrawable(R.drawable.dorado));
                        }
                        if (nivel.compareTo("black") == 0) {
                            imagenRangoActual.setImageDrawable(getResources().getDrawable(R.drawable.black));
                        }

                    } catch (Exception ex) {
                        Log.e(Config.TAG, "Se produjo un error al intentar Consultar Cobros " + ex.toString());
                    }
                }
            }
        }, this);
        taskConsultarPuntos.execute(parametros, Config.WS_GET_PUNTOS_CLIENTES);

    }

    /**
     * Accepts 2 to 29 characters of untrimmed text, spaces included. "a" and a 30-character text
     * show the warning, and "tv" opens the search results.
     */
    public void buscar() {
        String palabras = buscarpro.getText().toString();
        if (palabras.length() > 1 && palabras.length() < 30) {
            Intent intent = new Intent(context, PaginaProductoActivity.class);
            intent.putExtra("palabras", palabras);
            intent.putExtra("desdeBuscador", true);
            startActivity(intent);
        } else {
            mostrarMensaje("Ingrese palabras correctamente");
        }
    }

    public void VerVideo(View view) {
    }

    /**
     * Posts the stored category version. On success it replaces the local categories with the
     * server list. On a connection error it only shows a retry message, and the stored rows stay
     * as they are.
     */
    public void getCategoriasMEcompras(JSONObject parametros) {
        AsyncResponseVolley asyncResponseVolley = new AsyncResponseVolley() {
            @Override
            public void processFinish(Object output, boolean error) {
                if (!error) {
                    JSONObject jsonObject = (JSONObject) output;
                    if (!error) {
                        try {
                            // Old rows are deleted only when the new list is non-empty, so an
                            // empty data array keeps the current categories. A missing data key
                            // throws before anything is deleted.
                            List<CategoriasDB> listCategoria = Arrays.asList(gson.fromJson(jsonObject.getString("data"), CategoriasDB[].class));
                            if (listCategoria.size() > 0) {
                                databaseRealm.getCategoriaDBManager().deleteAll(CategoriasDB.class);
                            }
                            List<CategoriasDB> listCategoria2 = databaseRealm.getCategoriaDBManager().getAll(CategoriasDB.class);
                            System.out.println(listCategoria2.size());

                            for (CategoriasDB categoriasDB : listCategoria) {
                                databaseRealm.getCategoriaDBManager().create(categoriasDB);
                            }
                        } catch (Exception ex) {
                            Log.d(Config.TAG, "Se produjo un error al renderizar los productos " + ex.toString());
                        }
                    }
                } else {
                    mostrarMensaje("Se produjo un error de conexion, intentelo nuevamente");
                }
            }
        };
        new RequestPostVolleyServices(asyncResponseVolley, Config.WS_GET_ALL_CATEGORIAS, parametros, queue, app);
    }

    /**
     * Posts the given body and logs the response. A connection error shows the retry message, and
     * a response without a data array is only logged.
     */
    public void getCategoriaPrincipal(JSONObject parametros) {
        AsyncResponseVolley asyncResponseVolley = new AsyncResponseVolley() {
            @Override
            public void processFinish(Object output, boolean error) {
                if (!error) {
                    JSONObject jsonObject = (JSONObject) output;
                    if (!error) {
                        try {
                            Log.i(Config.TAG, "RESPONSE--> " + jsonObject.toString());
                            List<CategoriaPrincipal> listCategoria = Arrays.asList(gson.fromJson(jsonObject.getString("data"), CategoriaPrincipal[].class));

                        } catch (Exception ex) {
                            Log.d(Config.TAG, "Se produjo un error al renderizar los productos " + ex.toString());
                        }
                    }
                } else {
                    mostrarMensaje("Se produjo un error de conexion, intentelo nuevamente");
                }
            }
        };
        new RequestPostVolleyServices(asyncResponseVolley, Config.WS_PRODUCTO_CATEGORIA_PRINCIPAL, parametros, queue, app);
    }

    /**
     * Fetches the recommended groups and adds one horizontal row per group to
     * promocionesContainer. Each row gets its own adapter, its own auto-scroll runnable and a
     * click that opens the full list for that group.
     */
    public void getProductos(String parametros) {
        MyAsyncTaskPost taskConsultarRecomendados = new MyAsyncTaskPost(new AsyncResponse() {
            @Override
            public void processFinish(Object output) {
                if (output != null) {
                    try {
                        Log.i(Config.TAG, "RESPONSE--> " + output.toString());
                        // The response must be a top-level JSON array of groups. Any other shape
                        // throws, is logged, and adds no rows.
                        List<RecomendadosListaProductos> recomendadosListaProductosList = Arrays.asList(gson.fromJson(output.toString(), RecomendadosListaProductos[].class));

                        for (final RecomendadosListaProductos item : recomendadosListaProductosList) {
                            // Each row needs a separate manager, because one LayoutManager cannot
                            // serve two RecyclerViews. The field is left pointing at the last
                            // row's manager.
                            horizontalLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);

                            LayoutInflater inflater = (LayoutInflater) context
                                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View view = inflater.inflate(R.layout.layout_recomendaciones, null);

                            // A tap on the row sends the whole product list for the group as JSON,
                            // with the group name as the toolbar title.
                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(context, PaginaProductoActivity.class);
                                    intent.putExtra("recomendados", gson.toJson(item.getProductoWSLiteList()));
                                    intent.putExtra("nombre_toolbar", item.getNombre());
                                    intent.putExtra("desdeHome", true);
                                    startActivity(intent);
                                }
                            });

                            RecyclerView my_recycler_view = view.findViewById(R.id.my_recycler_view);
                            my_recycler_view.setLayoutManager(horizontalLayoutManager);

                            // Kept final so the delayed restart task can reattach this same
                            // adapter.
                            final AdapterProductoRecicler adapterProducto = new AdapterProductoRecicler(item.getProductoWSLiteList(), context, usuarioWS);
                            TextView text = view.findViewById(R.id.nuevosproductos);
                            text.setText(item.getNombre());

                            my_recycler_view.setAdapter(adapterProducto);

                            // Each row has its own runnable instance, so removeCallbacks with it
                            // stops only this row's scrolling.
                            Runnable runnable = runRecycleView(my_recycler_view);

                            // When the last item is reached, restart the list and the auto-scroll
                            my_recycler_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                @Override
                                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                    super.onScrolled(recyclerView, dx, dy);
                                    // When the last item is fully visible, scrolling stops. After
                                    // 2000 ms the adapter is detached and reattached, which brings
                                    // the list back to its start. Auto-scroll then resumes 2000 ms
                                    // after that.
                                    // This row's own manager, not the last row's.
                                    LinearLayoutManager horizontalLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                                    final int lastItem = horizontalLayoutManager.findLastCompletelyVisibleItemPosition();
                                    if (lastItem == horizontalLayoutManager.getItemCount() - 1) {
                                        // Stops this row's scroll chain as soon as the end is
                                        // visible, before the restart is scheduled.
                                        mHandler.removeCallbacks(runnable);
                                        mHandler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                recyclerView.setAdapter(null);
                                                recyclerView.setAdapter(adapterProducto);
                                                // Several restarts may be due; only one scroll runs.
                                                mHandler.removeCallbacks(runnable);
                                                mHandler.postDelayed(runnable, 2000);
                                            }
                                        }, 2000);
                                    }
                                }
                            });

                            // The first scroll step for each row starts 1000 ms after the row is
                            // built.
                            mHandler.postDelayed(runnable, 1000);

                            my_recycler_view.addOnItemTouchListener(new RecyclerItemClickListener(startActivity, my_recycler_view,
                                    new RecyclerItemClickListener.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                        }

                                        @Override
                                        public void onItemLongClick(View view, int position) {
                                        }
                                    }));

                            // The row takes the container's full width and its own content height.
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout
                                    .LayoutParams.WRAP_CONTENT);
                            view.setLayoutParams(layoutParams);
                            // If an exception occurs partway through the loop, it is logged, and
                            // the rows already added stay on screen.
                            promocionesContainer.addView(view);
                        }
                    } catch (Exception ex) {
                        Log.e(Config.TAG, "Se produjo un error al intentar Consultar Cobros " + ex.toString());
                    }
                }
            }
        }, context);
        taskConsultarRecomendados.execute(parametros, Config.WS_PRODUCTO_ONLINE_RECOMENDADO);
    }

    /**
     * The runnable posts itself again on the main-thread handler, so it repeats until
     * mHandler.removeCallbacks is called with this same instance, or the screen is destroyed.
     */
    Runnable runRecycleView(final RecyclerView my_recycler_view) {
        return new Runnable() {
            @Override
            public void run() {
                // smoothScrollBy moves by pixels, not items. Once the list can scroll no further,
                // the steps have no effect until the restart resets it.
                my_recycler_view.smoothScrollBy(pixelsToMove, 0);
                mHandler.postDelayed(this, duration);
            }
        };
    }

    /**
     * Highlights the Inicio button, whitens the other two and shows linearLayoutA. parent must
     * already be set by inflateViews.
     */
    public void ActivarInicio() {
        parent.removeAllViews();
        buttonInicio.setBackground(getResources().getDrawable(R.drawable.button_oval_a));
        buttonPostventa.setBackground(getResources().getDrawable(R.drawable.button_oval_white));
        buttonCredito.setBackground(getResources().getDrawable(R.drawable.button_oval_white));
        parent.addView(linearLayoutA);
    }

    /**
     * Shows the Posventa panel as it is in the layout, because onCreate never rebuilds
     * linearLayoutB.
     */
    public void ActivarPosventa() {
        parent.removeAllViews();

        buttonPostventa.setBackground(getResources().getDrawable(R.drawable.button_oval_a));
        buttonInicio.setBackground(getResources().getDrawable(R.drawable.button_oval_white));
        buttonCredito.setBackground(getResources().getDrawable(R.drawable.button_oval_white));

        parent.addView(linearLayoutB);
    }

    /**
     * Shows the Credito panel as it is in the layout, because onCreate never rebuilds
     * linearLayoutC.
     */
    public void ActivarCredito() {
        parent.removeAllViews();

        buttonPostventa.setBackground(getResources().getDrawable(R.drawable.button_oval_white));
        buttonInicio.setBackground(getResources().getDrawable(R.drawable.button_oval_white));
        buttonCredito.setBackground(getResources().getDrawable(R.drawable.button_oval_a));

        parent.addView(linearLayoutC);
    }

    /**
     * Must run after setContentView. Before it runs, parent and the three panels are null, and the
     * tab methods would throw.
     */
    public void inflateViews() {
        parent = findViewById(R.id.lineav);
        linearLayoutA = findViewById(R.id.linea_inicio);
        linearLayoutB = findViewById(R.id.linea_posventa);
        linearLayoutC = findViewById(R.id.linea_credito);
    }

    /**
     * Returns true only when every listed permission is already granted. Otherwise it asks once
     * for the missing ones and returns false without waiting for the answer.
     */
    private boolean checkPermissions() {
        int result;
        List<String> listPermissionsNeeded = new ArrayList<>();
        for (String p : permissions) {
            result = ContextCompat.checkSelfPermission(this, p);
            if (result != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(p);
            }
        }
        if (!listPermissionsNeeded.isEmpty()) {
            // All missing permissions go out in one request under code 0, and the answer arrives
            // later in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), MULTIPLE_PERMISSIONS);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permisos[], @NonNull int[] grantResults) {
        switch (requestCode) {
            case MULTIPLE_PERMISSIONS: {
                if (grantResults.length > 0) {
                    int StoragePermission = grantResults[0];
                }
            }
        }
    }

    /**
     * Called each time the menu is prepared. It needs the cart item inflated from R.menu.start in
     * onCreateOptionsMenu, and it hides that item for especial 5.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.cart);
        if (usuarioWS.getEspecial() == 5) {
            item.setVisible(false);
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.start, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement

        if (id == R.id.cart) {
            // Opens invoicing without an "id" extra, unlike nuevo_pedido, which resumes the last
            // unsaved invoice.
            startActivity(new Intent(context, FacturarActivity.class));
            return true;
        }

        if (id == R.id.configuracion) {
            // Uses this instead of the inherited context. Both start the same screen from this
            // activity.
            startActivity(new Intent(this, ConfigActivity.class));
            return true;
        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Removes every pending auto-scroll step and restart task, which stops the self-reposting
        // runnables from touching views after the screen is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
