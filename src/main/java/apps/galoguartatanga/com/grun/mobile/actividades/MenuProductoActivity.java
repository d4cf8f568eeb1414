/*
 * Shows a menu of product-category buttons above a strip of products that scrolls by itself. Each
 * button starts PaginaProductoActivity with a fixed category number, plus the invoice id and
 * visitor flag taken from this screen's intent. The strip's products arrive as a JSON array in the
 * "data" extra and are parsed with gson into one list, which both the adapter and the item-click
 * handler use, so a tapped position maps straight to its product. Runnables on a single
 * main-thread Handler drive the scrolling, and onDestroy empties that Handler. The cart action
 * opens FacturarActivity with the latest unsaved invoice, if there is one.
 */
package apps.galoguartatanga.com.grun.mobile.actividades;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import apps.galoguartatanga.com.grun.mobile.adapters.AdapterProductoRecicler;
import apps.galoguartatanga.com.grun.mobile.adapters.RecyclerItemClickListener;
import apps.galoguartatanga.com.grun.mobile.interfaces.FacturaWS;
import apps.galoguartatanga.com.grun.mobile.interfaces.ProductoWSLite;
import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MenuProductoActivity extends BaseActivity {

    @BindView(R.id.celulares)
    ImageButton celulares;
    @BindView(R.id.hogar)
    ImageButton hogar;
    @BindView(R.id.accesorios)
    ImageButton accesorios;

    @BindView(R.id.belleza)
    ImageButton belleza;
    @BindView(R.id.repuestos)
    ImageButton repuestos;
    @BindView(R.id.electromenores)
    ImageButton electromenores;
    @BindView(R.id.tecnologia)
    ImageButton tecnologia;
    @BindView(R.id.varios)
    ImageButton varios;
    @BindView(R.id.medicos)
    ImageButton medicos;
    /**
     * lineav holds the rows linea_horizontal_a to linea_horizontal_e. onCreate may empty these
     * rows and refill them with only some of the buttons.
     */
    @BindView(R.id.lineav)
    LinearLayout lineav;
    @BindView(R.id.linea_horizontal_a)
    LinearLayout linea_horizontal_a;
    @BindView(R.id.linea_horizontal_b)
    LinearLayout linea_horizontal_b;
    @BindView(R.id.linea_horizontal_c)
    LinearLayout linea_horizontal_c;
    @BindView(R.id.linea_horizontal_d)
    LinearLayout linea_horizontal_d;
    @BindView(R.id.linea_horizontal_e)
    LinearLayout linea_horizontal_e;


    /**
     * Invoice id from the "id" extra, or 0 when the extra is absent. It is passed unchanged to
     * every category page.
     */
    int idFactura=0;
    @BindView(R.id.my_recycler_view)
    RecyclerView my_recycler_view;
    AdapterProductoRecicler adapterProducto;
    LinearLayoutManager horizontalLayoutManager;

    /**
     * Scroll step: each tick asks for a 60-pixel smooth scroll, and the next tick is posted 10 ms
     * later.
     */
    final int duration = 10, pixelsToMove = 60;
    /**
     * The Handler is bound to the main looper, so every posted runnable runs on the UI thread,
     * where the RecyclerView may be changed.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Posts itself again after each step, so it keeps running until removeCallbacks stops it: the
     * scroll listener below does that, and onDestroy.
     */
    private final Runnable SCROLLING_RUNNABLE = new Runnable() {
        @Override
        public void run() {
            my_recycler_view.smoothScrollBy(pixelsToMove, 0);
            mHandler.postDelayed(this, duration);
        }
    };boolean visitante=false;
    boolean demo=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_producto);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorAccent));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_left_orange);
        // This flag is passed to each category page, and it hides the cart in onCreateOptionsMenu.
        visitante=getIntent().getBooleanExtra("visitante",false);
        ButterKnife.bind(this);

        idFactura = getIntent().getIntExtra("id", 0);
        demo = getIntent().getBooleanExtra("demo", false);
        // When no subperfil has been stored, the default of 2 leads into the reduced layout below.
        int subperfil = sharedPreferences.getInt("subperfil", 2);
        final List<ImageButton> listaBotonesMenu=new ArrayList<>();
        listaBotonesMenu.add(celulares);
        listaBotonesMenu.add(accesorios);
        listaBotonesMenu.add(tecnologia);
        listaBotonesMenu.add(repuestos);
        listaBotonesMenu.add(hogar);

        listaBotonesMenu.add(electromenores);
        listaBotonesMenu.add(belleza);
        listaBotonesMenu.add(varios);
        // A subperfil above 1 cuts the menu down to one row holding celulares and accesorios. With
        // 1 or less, the rows stay as the layout file defines them.
        if (subperfil > 1) {
            lineav.removeAllViews();
            linea_horizontal_a.removeAllViews();
            linea_horizontal_b.removeAllViews();
            linea_horizontal_c.removeAllViews();
            linea_horizontal_d.removeAllViews();
            linea_horizontal_e.removeAllViews();
            linea_horizontal_a.addView(celulares);
            linea_horizontal_a.addView(accesorios);
            lineav.addView(linea_horizontal_a);

        } else {

            System.out.println("AAA  todos los menus");

        }
        // This check runs after the subperfil branch and clears everything again, so for especial
        // 5 it wins even when subperfil is 3. It builds four rows of two buttons: celulares and
        // accesorios, tecnologia and repuestos, hogar and electromenores, belleza and varios. Row
        // e and medicos are not added back.
        if(usuarioWS != null && usuarioWS.getEspecial()==5){
            lineav.removeAllViews();
            linea_horizontal_a.removeAllViews();
            linea_horizontal_b.removeAllViews();
            linea_horizontal_c.removeAllViews();
            linea_horizontal_d.removeAllViews();
            linea_horizontal_e.removeAllViews();

            linea_horizontal_a.addView(celulares);
            linea_horizontal_a.addView(accesorios);
            lineav.addView(linea_horizontal_a);
            linea_horizontal_b.addView(tecnologia);
            linea_horizontal_b.addView(repuestos);
            lineav.addView(linea_horizontal_b);
            linea_horizontal_c.addView(hogar);
            linea_horizontal_c.addView(electromenores);
            lineav.addView(linea_horizontal_c);
            linea_horizontal_d.addView(belleza);
            linea_horizontal_d.addView(varios);
            lineav.addView(linea_horizontal_d);
        }

        // Category numbers sent to PaginaProductoActivity: celulares 1, hogar 2, accesorios 3,
        // belleza 4, repuestos 5, electromenores 6, tecnologia 7, varios 8, medicos 9. Each
        // listener reads idFactura and visitante at the moment of the click.
        celulares.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PaginaProductoActivity.class);
                intent.putExtra("categoria", 1);
                intent.putExtra("id", idFactura);
                intent.putExtra("visitante",visitante);
                startActivity(intent);
            }
        });

        hogar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, PaginaProductoActivity.class);
                intent.putExtra("categoria", 2);
                intent.putExtra("id", idFactura);
                intent.putExtra("visitante",visitante);
                startActivity(intent);
            }
        });
        accesorios.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, PaginaProductoActivity.class);
                intent.putExtra("categoria", 3);
                intent.putExtra("id", idFactura);
                intent.putExtra("visitante",visitante);
                startActivity(intent);
            }
        });
        varios.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, PaginaProductoActivity.class);
                intent.putExtra("categoria", 8);
                intent.putExtra("id", idFactura);
                intent.putExtra("visitante",visitante);
                startActivity(intent);
            }
        });
        belleza.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, PaginaProductoActivity.class);
                intent.putExtra("categoria", 4);
                intent.putExtra("id", idFactura);
                intent.putExtra("visitante",visitante);
                startActivity(intent);
            }
        });
        repuestos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, PaginaProductoActivity.class);
                intent.putExtra("categoria", 5);
                intent.putExtra("id", idFactura);
                intent.putExtra("visitante",visitante);
                startActivity(intent);
            }
        });
        electromenores.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, PaginaProductoActivity.class);
                intent.putExtra("categoria", 6);
                intent.putExtra("id", idFactura);
                intent.putExtra("visitante",visitante);
                startActivity(intent);
            }
        });
        tecnologia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, PaginaProductoActivity.class);
                intent.putExtra("categoria", 7);
                intent.putExtra("id", idFactura);
                intent.putExtra("visitante",visitante);
                startActivity(intent);
            }
        });
        // medicos gets a listener in every case, even though the especial 5 layout above does not
        // re-add the button.
        medicos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, PaginaProductoActivity.class);
                intent.putExtra("categoria", 9);
                intent.putExtra("id", idFactura);
                intent.putExtra("visitante",visitante);
                startActivity(intent);
            }
        });


        //recyclerview horizontal
        horizontalLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);

        // The layout manager is horizontal and not reversed, so item 0 sits at the left edge.
        my_recycler_view.setLayoutManager(horizontalLayoutManager);
        try {

            // Without a "data" extra, gson returns null and Arrays.asList throws. The catch below
            // then skips the adapter, both listeners and the first scroll post.
            String jsonListaProductos = getIntent().getStringExtra("data");
            final List<ProductoWSLite> listaRecycler = Arrays.asList(gson.fromJson(jsonListaProductos, ProductoWSLite[].class));
            // The adapter is built from listaRecycler, the same list that onItemClick indexes, so
            // adapter positions and list indexes match.
            adapterProducto = new AdapterProductoRecicler(listaRecycler, context, usuarioWS);
            my_recycler_view.setAdapter(adapterProducto);

            my_recycler_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // End test example: with 12 products, the stepping stops once item 11 is fully
                    // in view. A last item that is only partly visible does not count.
                    int ultimoPosicionVisible = horizontalLayoutManager.findLastCompletelyVisibleItemPosition();

                    if (ultimoPosicionVisible == horizontalLayoutManager.getItemCount() - 1) {

                        // Stops the stepping at once, so the strip rests at its end during the
                        // 2-second pause.
                        mHandler.removeCallbacks(SCROLLING_RUNNABLE);
                        // The restart goes through mHandler too, so onDestroy removes it.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                // Detaching and re-attaching the same adapter drops the laid-out
                                // views. The strip is then laid out again from its first product
                                // before scrolling resumes.
                                my_recycler_view.setAdapter(null);
                                my_recycler_view.setAdapter(adapterProducto);
                                // Several restarts may be due; only one scroll runs.
                                mHandler.removeCallbacks(SCROLLING_RUNNABLE);
                                mHandler.postDelayed(SCROLLING_RUNNABLE, 2000);
                            }
                        }, 2000);
                    }
                }
            });

            // The first scroll starts 1 s after onCreate. The cycle then repeats: scroll to the
            // end, wait 2 s, jump back to the start, wait 2 s, scroll again.
            mHandler.postDelayed(SCROLLING_RUNNABLE, 1000);
            my_recycler_view.addOnItemTouchListener(
                    new RecyclerItemClickListener(this, my_recycler_view, new RecyclerItemClickListener.OnItemClickListener() {
                        @Override public void onItemClick(View view, int position) {

                            // position indexes listaRecycler directly, which holds because the
                            // adapter shows that same list.
                            ProductoWSLite producto=listaRecycler.get(position);
                            Intent newIntent=new Intent(context, DetalleProductoActivity.class);
                            // Product taps always pass idfactura 0, not the idFactura received by
                            // this screen.
                            newIntent.putExtra("idfactura",0);
                            newIntent.putExtra("producto",gson.toJson(producto));
                            startActivity(newIntent);

                        }

                        @Override public void onItemLongClick(View view, int position) {


                        }
                    })
            );

        } catch (Exception e) {
            // A failure is only logged, and the category buttons keep working.
            Log.d("TAG ERROR ", e.toString());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.start, menu);
        MenuItem nav_config = menu.findItem(R.id.configuracion);
        // configuracion is always hidden, and cart is hidden as well for visitors.
        nav_config.setVisible(false);
        if(visitante){
            MenuItem nav_carrito = menu.findItem(R.id.cart);
            nav_carrito.setVisible(false);

        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        if (id == R.id.cart) {

            // Takes the latest unsaved invoice from databaseRealm. When there is none,
            // FacturarActivity starts without an "id" extra.
            FacturaWS factura = databaseRealm.getUltimaFacturaWSNoGuardada();
            Intent intent = new Intent(context, FacturarActivity.class);
            if (factura != null)
                intent.putExtra("id", factura.getId());
            startActivity(intent);
            return true;
        } else if (id == R.id.configuracion) {
            startActivity(new Intent(this, ConfigActivity.class));
            return true;
        }

        // Any other item, including the home-as-up arrow, goes to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // A null token matches every pending callback, so both the scroll steps and any queued
        // restarts are dropped. None of them can then run against the RecyclerView after the
        // activity is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
