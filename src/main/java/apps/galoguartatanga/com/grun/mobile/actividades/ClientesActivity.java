/*
 * Shows the user's clients fetched from the server and, when opened from invoicing, copies the
 * tapped client onto the pending unsaved invoice before opening FacturarActivity. onCreate binds
 * the views, wires the add button, posts {"id": user id} through consultarClientes, and only then
 * reads the desdeFacturacion extra. The reply is parsed in the async callback, which builds the
 * adapter and installs the item listener; that listener reads desdeFacturacion at tap time, after
 * the reply has arrived.
 */
package apps.galoguartatanga.com.grun.mobile.actividades;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import apps.galoguartatanga.com.grun.entidades.AsyncResponse;
import apps.galoguartatanga.com.grun.entidades.MyAsyncTaskPost;
import apps.galoguartatanga.com.grun.mobile.adapters.AdapterCliente;
import apps.galoguartatanga.com.grun.mobile.db.FacturaDB;
import apps.galoguartatanga.com.grun.mobile.interfaces.ClienteWS;
import apps.galoguartatanga.com.grun.utils.Config;
import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ClientesActivity extends BaseActivity {

    @BindView(R.id.listView)
    ListView listView;

    @BindView(R.id.fab) FloatingActionButton agregarCliente;




    /**
     * Set from the "desdeFacturacion" intent extra with default 0; any value above 0 lets a tapped
     * client be written into the pending invoice.
     */
    int desdeFacturacion = 0;





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clientes);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

        // Must run before the listener is attached, because agregarCliente is null until bound.
        ButterKnife.bind(this);

        agregarCliente.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                Intent i = new Intent(context, NuevoClienteActivity.class);

                startActivity(i);

            }
        });

        // Consulta los clientes
        JSONObject usuarioRequest = new JSONObject();
        try {
            // A JSONException here skips the query entirely, so the list stays empty with no
            // message.
            usuarioRequest.put("id", usuarioWS.getId());
            consultarClientes(usuarioRequest.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Read after the request has started; the field is only consulted when an item is tapped.
        this.desdeFacturacion = getIntent().getIntExtra("desdeFacturacion", 0);
    }


    /**
     * Posts the given JSON to the client-query endpoint and fills the list when the reply arrives;
     * a null output leaves the screen unchanged and shows nothing.
     */
    public void consultarClientes(String datos) {

        AsyncResponse delegate = new AsyncResponse() {
            @Override
            public void processFinish(Object output) {
                if (output != null) {
                    final ClienteWS[] list;
                    try {
                        Log.i(Config.TAG, "RESPONSE--> " + output.toString());

                        JSONObject clientes = new JSONObject(output.toString());
                        // getBoolean throws when "error" is missing or not boolean, which lands in
                        // the catch below and shows the same message as a server-side error.
                        boolean error = clientes.getBoolean("error");

                        if (!error) {

                         // The "data" value is turned back into a JSON string so Gson can map it
                         // onto an array of ClienteWS.
                         list = gson.fromJson(clientes.get("data").toString(), ClienteWS[].class);

                        // Arrays.asList gives a fixed-size list view of the array.
                        List<ClienteWS> clienteWS = Arrays.asList(list);
                            AdapterCliente adapter = new AdapterCliente(clienteWS, context);
                        listView.setAdapter(adapter);

                          listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                              @Override
                              public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                                  final Object item = adapterView.getItemAtPosition(position);

                                  final ClienteWS click = (ClienteWS) item;
                                  // If no unsaved invoice exists, or the screen was not opened
                                  // from invoicing, the tap does nothing.
                                  final FacturaDB facturaDBGuardar = databaseRealm.getFacturaDBNoGuardada();

                                  if (facturaDBGuardar != null && desdeFacturacion > 0 ) {
                                      // The invoice is changed inside a Realm transaction; its
                                      // client name, id and cedula are taken from the tapped
                                      // client.
                                      realm.beginTransaction();

                                      facturaDBGuardar.setNombreCliente(click.getRazonSocial());
                                      facturaDBGuardar.setClienteId(click.getId());
                                      facturaDBGuardar.setRucCliente(click.getCedula());

                                      realm.commitTransaction();

                                      // Runs after the commit, with the invoice already carrying
                                      // the new client data.
                                      databaseRealm.ActualizarFactura(facturaDBGuardar);


                                      Intent i = new Intent(context, FacturarActivity.class);
                                      // The tapped client goes to the next screen as Gson JSON
                                      // under "clientews".
                                      i.putExtra("clientews", gson.toJson(click));
                                      startActivity(i);

                                  }


                              }
                          });

                        } else {
                            mostrarMensaje("No se pudo consultar tus clientes, intentalo mas tarde ! ");
                        }

                    } catch (Exception e) {

                        // Parse and other failures keep the list's previous contents.
                        mostrarMensaje("No se pudo consultar tus clientes, intentalo mas tarde ! ");
                        Log.e(Config.TAG, "Lo sentimos, no se pudo conectar al servidor " + e.toString());


                    }
                }
            }
        };

        MyAsyncTaskPost myAsyncTaskPost = new MyAsyncTaskPost(delegate, this);
        myAsyncTaskPost.execute(datos, Config.CONSULTAR_CLIENTES);

    }

    /**
     * Only delegates to the superclass; the client list is not queried again on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

}
