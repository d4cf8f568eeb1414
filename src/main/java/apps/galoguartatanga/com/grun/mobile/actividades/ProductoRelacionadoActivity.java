/*
 * Shows a grid of related products passed in as a JSON array in the "productos" extra. gson parses
 * the array into ProductoWSLite items, which feed AdapterProducto. Tapping a product serializes it
 * back to JSON and opens DetalleProductoActivity. The checkout button and the cart icon open
 * FacturarActivity, and the keep-shopping button goes back.
 */
package apps.galoguartatanga.com.grun.mobile.actividades;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;

import apps.galoguartatanga.com.grun.mobile.adapters.AdapterProducto;
import apps.galoguartatanga.com.grun.mobile.interfaces.ProductoWSLite;
import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductoRelacionadoActivity extends BaseActivity {
    List<ProductoWSLite>	lista = new ArrayList<>();
    @BindView(R.id.gridview)
    GridView gridview;
    @BindView(R.id.buttonSeguirComprando)
    Button buttonSeguirComprando;
    @BindView(R.id.botonCheckout)
    Button botonCheckout;
    AdapterProducto adapterProducto;
    int	categoria;
    Toolbar toolbar;
    private static final int REQUEST_STORAGE_PERMISION = 1;
    private File pdfFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_producto_relacionado);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        String productosJson = getIntent().getStringExtra("productos");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Must run before the listeners below, because botonCheckout and buttonSeguirComprando are
        // null until bound.
        ButterKnife.bind(this);
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorAccent));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_left_orange); //Color of up Icon
        botonCheckout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent facturar = new Intent(context, FacturarActivity.class);
                startActivity(facturar);
            }
        });
        buttonSeguirComprando.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                finish();
            }
        });

        categoria = getIntent().getIntExtra("categoria",0);

        JSONObject jsonObject = new JSONObject();

        try
        {
            jsonObject.put("categoria",categoria);
            jsonObject.put("producto",0);
            // idusuario falls back to 0 when no user is set, giving for example
            // {"categoria":3,"producto":0,"idusuario":0}.
            if(usuarioWS != null) {
                jsonObject.put("idusuario", usuarioWS.getId());
            }else
                jsonObject.put("idusuario", 0);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        lista = new ArrayList<>();
        // A missing extra makes gson return null. Arrays.asList(null) then throws, the empty catch
        // keeps the empty list, and the grid shows no items.
        ProductoWSLite[] productos =	gson.fromJson(productosJson, ProductoWSLite[].class);

        try
        {
            // Arrays.asList returns a fixed-size list backed by the array, so add or remove calls
            // on it throw.
            lista =	Arrays.asList(productos);
        }
        catch (Exception ers)
        {}

        adapterProducto = new AdapterProducto(lista,context,usuarioWS);
        gridview.setAdapter(adapterProducto);

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                // The item comes from the adapter at the tapped position and travels to the detail
                // screen as JSON in the "producto" extra.
                ProductoWSLite item = (ProductoWSLite) parent.getItemAtPosition(position);
                Intent intent = new Intent(context,DetalleProductoActivity.class);
                intent.putExtra("producto",gson.toJson(item));
                startActivity(intent);
            }
        });
    }

//Metodo para Crear Menu
    @Override
    public boolean	onCreateOptionsMenu(Menu	menu)	{
        //Inflate	the	menu;	this	adds	items	to	the	action	bar	if	it	is	present.
        getMenuInflater().inflate(R.menu.menu_search_view_producto,	menu);
        final	MenuItem carrito	=	menu.findItem(R.id.action_car);
        final MenuItem search = menu.findItem(R.id.action_search);
        carrito.setVisible(true);
        // The shared menu's search item is hidden here. The cart gets its own click listener
        // instead of going through onOptionsItemSelected.
        search.setVisible(false);

        carrito.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                    Intent facturar = new Intent(context, FacturarActivity.class);
                    startActivity(facturar);
                // Returning true marks the click as handled, so onOptionsItemSelected is not
                // called for it.
                return true;
            }
        });
        return true;
    }

}
