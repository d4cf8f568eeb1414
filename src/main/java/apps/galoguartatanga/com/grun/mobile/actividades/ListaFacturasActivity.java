/*
 * Shows the user's orders fetched from the server and leads to FacturarActivity, either to create
 * a new order or to resume an unsaved one. onCreate loads the user from Database and labels the
 * add button by whether DatabaseRealm holds an unsaved FacturaDB. It then posts the user id
 * through getListaFacturas. The callback parses the reply into listadoFacturas and calls render,
 * which rebuilds the adapter. Recargar repeats render with the data already held. A static
 * instance field exposes the live screen to other code.
 */
package apps.galoguartatanga.com.grun.mobile.actividades;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import apps.galoguartatanga.com.grun.entidades.AsyncResponse;
import apps.galoguartatanga.com.grun.entidades.MyAsyncTaskPost;
import apps.galoguartatanga.com.grun.mobile.adapters.AdapterFacturas;
import apps.galoguartatanga.com.grun.mobile.db.DatabaseRealm;
import apps.galoguartatanga.com.grun.mobile.db.FacturaDB;
import apps.galoguartatanga.com.grun.mobile.interfaces.FacturaWS;
import apps.galoguartatanga.com.grun.mobile.interfaces.UsuarioWS;
import apps.galoguartatanga.com.grun.mobile.utils.ConvertirWsToDB;
import apps.galoguartatanga.com.grun.sqlite.Database;
import apps.galoguartatanga.com.grun.utils.Config;
import apps.galoguartatanga.com.grun.utils.Vistas;
import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ListaFacturasActivity extends AppCompatActivity implements InterfazReloadData {

    /**
     * Points at the most recently created instance of this screen, until it is destroyed.
     */
    public static ListaFacturasActivity instance;
    @BindView(R.id.buttonagregar)
    Button buttonAgregar;
    UsuarioWS usuarioWS;
    List<FacturaWS> listadoFacturas;
    AdapterFacturas adapterFacturas;
    Database database;
    DatabaseRealm databaseRealm = new DatabaseRealm();
    Gson gson = new Gson();
    Context context;
    ListView mListView;
    Vistas vistas = new Vistas();
    ViewGroup header;
    /**
     * Whether a click starts a new order. It is recomputed on every click rather than kept from
     * onCreate.
     */
    boolean nuevoPedido = true;
    ConvertirWsToDB convertirWsToDB = new ConvertirWsToDB();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lista_facturas);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorAccent));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_left_orange);
        context = this;
        instance = this;

        database = new Database(this);
        // usuarioWS is read once here, and both the request body and render depend on it.
        usuarioWS = database.getUsuarioWS();

        // The button label is fixed here from whether an unsaved order exists; a click checks
        // again, since the order may have been saved meanwhile.
        if(databaseRealm.getFacturaDBNoGuardada()!=null){
            buttonAgregar.setText("Continuar pedido");
            nuevoPedido = false;
        }else{
            buttonAgregar.setText("Agregar Pedido");
            nuevoPedido = true;
        }

        buttonAgregar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                nuevoPedido = databaseRealm.getFacturaDBNoGuardada() == null;
                if(nuevoPedido){
                    new AlertDialog.Builder(context)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setTitle("Alerta")
                        .setMessage("Se creara un nuevo pedido?")
                        .setPositiveButton("Si", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(context,FacturarActivity.class);
                                // A new order passes "anterior" = 1 and "fromListaPedidos" = true.
                                // The resume path below sends "id" and "anterior" but not
                                // "fromListaPedidos".
                                intent.putExtra("anterior",1);
                                intent.putExtra("fromListaPedidos",true);
                                startActivity(intent);

                            }

                        })
                        .setNegativeButton("No", null)
                        .show();
                }else{
                    // The unsaved order is fetched again for its id, because the lookup in the
                    // click listener above ran separately.
                    FacturaDB pedidoDB = databaseRealm.getFacturaDBNoGuardada();
                    Intent intent = new Intent(context,FacturarActivity.class);
                    // REORDER_TO_FRONT brings an existing FacturarActivity in the task forward
                    // instead of stacking another copy.
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.putExtra("id",pedidoDB.getId());
                    intent.putExtra("anterior",1);
                    startActivity(intent);
                }

            }
        });
        mListView = (ListView) findViewById(R.id.listView);
        // Passing mListView as parent with attachToRoot false gives the header proper layout
        // params without adding it. render decides when it is shown.
        header = (ViewGroup) getLayoutInflater().inflate(R.layout.header_listview_facturacion,mListView,false);

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("usuario", usuarioWS.getId());
            getListaFacturas(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public void getListaFacturas(String jsonObject) {

        MyAsyncTaskPost task = new MyAsyncTaskPost(new AsyncResponse() {
            @Override
            public void processFinish(Object respuesta) {

                if (respuesta != null) {

                    try {
                        Log.i(Config.TAG, "RESPONSE--> " + respuesta.toString());

                        // The reply is read as a bare JSON array of FacturaWS, with no "code"
                        // envelope. If Gson yields null, Arrays.asList throws and the catch shows
                        // the toast. A null respuesta shows nothing and leaves the list as it was.
                        FacturaWS[] facturasArray = gson.fromJson(respuesta.toString(), FacturaWS[].class);
                        listadoFacturas = Arrays.asList(facturasArray);
                        render();

                    } catch (Exception ex) {
                        vistas.ShowToast(context, "Se produjo un error al intentar Descargar Pedidos");
                        Log.e(Config.TAG, "Se produjo un error al intentar Consultar Cobros " + ex.toString());
                    }
                }
            }
        }, this);

        task.execute(jsonObject, Config.WS_PRODUCTO_ONLINE_DISTRIBUIDORES);
    }


    public void render() {
        // render does nothing until a successful download has set listadoFacturas.
        if (listadoFacturas != null) {
                if(listadoFacturas.size() == 0){
                    // The header is removed before being added, so repeated renders of an empty
                    // list never stack it twice. Passing false as isSelectable makes it a
                    // non-clickable placeholder.
                    mListView.removeHeaderView(header);
                    mListView.addHeaderView(header,null,false);
                }else{
                    mListView.removeHeaderView(header);
                }

                    // The integer part of the user's latitud decides the discount flag. For
                    // example, 1.0 or 1.8 truncate to 1 and give true, while 0.9 or 2.0 give
                    // false.
                    boolean productoConDescuento = new Double(usuarioWS.getLatitud()).intValue() == 1;

                // A fresh adapter is built on every render from the current list, with this
                // activity and the user passed along.
                adapterFacturas = new AdapterFacturas(listadoFacturas, context,productoConDescuento,this,usuarioWS);
                 mListView.setAdapter(adapterFacturas);

                 adapterFacturas.notifyDataSetChanged();

        }
    }

    @Override
    public void Recargar() {
        // Redraws from the list already downloaded; no new request is made.
        render();
    }

    @Override
    protected void onDestroy() {
        // An older instance destroyed after a newer one was created must not clear the newer
        // pointer.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
