/*
 * Lists products stored in DatabaseRealm, with a search box that filters the adapter as the text
 * changes. The activity hands itself to the adapter as InterfazReloadData, and its Recargar
 * callback records that products were added. Once that flag is set, Back and the up arrow reopen
 * the unsaved invoice in FacturarActivity instead of closing. The cart icon opens that invoice
 * whenever one exists.
 */
package apps.galoguartatanga.com.grun.mobile.actividades;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import apps.galoguartatanga.com.grun.mobile.adapters.AdapterProductoRes;
import apps.galoguartatanga.com.grun.mobile.db.DatabaseRealm;
import apps.galoguartatanga.com.grun.mobile.db.FacturaDB;
import apps.galoguartatanga.com.grun.mobile.interfaces.UsuarioWS;
import apps.galoguartatanga.com.grun.sqlite.Database;
import apps.galoguartatanga.com.mobilecuador.R;

public class ProductoActivity extends AppCompatActivity implements InterfazReloadData{
    /**
     * Set in onCreate and used to build the database, the adapter and every intent.
     */
    static Context context;
    Database database;
    UsuarioWS usuarioWS;
    DatabaseRealm databaseRealm = new DatabaseRealm();
    InterfazReloadData interfazReloadData;
    /**
     * Taken from the "id" extra, and stays 0 when the starting intent carries none.
     */
    int idFactura = 0;
    /**
     * Stays false until Recargar runs. It decides whether leaving goes to the invoice or simply
     * closes.
     */
    boolean agregoProductos=false;
    AdapterProductoRes adapterProducto;
    ListView mListView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_producto);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Assigned before the adapter is built, because the adapter receives it as its callback.
        interfazReloadData = this;
        idFactura = getIntent().getIntExtra("id", 0);

        context = this;
        database = new Database(context);
        usuarioWS = database.getUsuarioWS();

        adapterProducto = new AdapterProductoRes(databaseRealm.getProductoDB(), context, databaseRealm, interfazReloadData);

        mListView = (ListView) findViewById(R.id.listView);
        mListView.setAdapter(adapterProducto);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The search item is handled by its SearchView, so a plain tap is consumed here.
        if (id == R.id.action_search) {
            return true;
        }
        if (id == R.id.action_car) {
            // Opens the invoice that is not yet saved, if any. With CLEAR_TOP, an existing
            // FacturarActivity in the task is brought forward and the activities above it are
            // removed. With no such invoice, the tap does nothing.
            FacturaDB fac = databaseRealm.getFacturaDBNoGuardada();
            if (fac != null) {
                Intent factura = new Intent(context, FacturarActivity.class);
                factura.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                factura.putExtra("id", fac.getId());
                startActivity(factura);
            }
            return true;
        }
        if (item.getItemId() == android.R.id.home) {
            // If products were added but no unsaved invoice is found, nothing happens and the user
            // stays on this screen.
            if (agregoProductos) {
                FacturaDB fac = databaseRealm.getFacturaDBNoGuardada();
                if (fac != null) {
                    Intent factura = new Intent(context, FacturarActivity.class);
                    factura.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    factura.putExtra("id", fac.getId());
                    startActivity(factura);
                }
            } else {
                finish();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    //Metodo para Crear Menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_search_view_producto, menu);
        final   MenuItem    mSearch	=	menu.findItem(R.id.action_search);
        MenuItem car = menu.findItem(R.id.action_car);
        // The shared menu also serves other screens, so the cart is made visible explicitly here.
        car.setVisible(true);

        SearchView search = (SearchView) MenuItemCompat.getActionView(mSearch);

        search.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        search.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

            }
        });
        search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filtering runs on every keystroke with surrounding spaces trimmed, so " pan "
                // filters as "pan". Submit returns false, leaving the default handling.
                adapterProducto.filter(newText.trim());
                mListView.invalidate();
                return true;
            }
        });
        // Returning true from both callbacks lets the search view expand and collapse normally.
        MenuItemCompat.setOnActionExpandListener(mSearch,	new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionCollapse(MenuItem																								item) {
                return	true;		//	Return	true to	collapse action view
            }

            @Override
            public boolean onMenuItemActionExpand(MenuItem item)	{
                return	true;		//	Return	true to	expand action view
            }

        });

        return true;
    }

    @Override
    public void onBackPressed() {
        // Same rule as the up arrow: once products were added, Back goes to the unsaved invoice,
        // or does nothing if none exists.
        if (agregoProductos) {
            FacturaDB fac = databaseRealm.getFacturaDBNoGuardada();
            if (fac != null) {
                Intent factura = new Intent(context, FacturarActivity.class);
                factura.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                factura.putExtra("id", fac.getId());
                startActivity(factura);
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void Recargar() {
        agregoProductos = true;
    }
}
