/*
 * Shows one product that arrives as JSON and lets a signed-in user add it to an invoice stored on
 * the device. onCreate fills the header views from the intent and posts the product and user ids
 * to the detail service. The callback fills productoDetailWSLite and precioMayoristaList, then
 * builds the feature rows, the image pager and the related-products strip. The price button opens
 * NumberPick2, which reads those two fields, so its tier list stays empty until the detail
 * response has been parsed. Its add button writes a row through AgregarDetalle and recomputes the
 * totals of invoice id 1 in CalcularFactura. The stock button fetches per-warehouse counts into a
 * dialog, and images can be shown full size and shared as files through a FileProvider.
 */
package apps.galoguartatanga.com.grun.mobile.actividades;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import apps.galoguartatanga.com.grun.LoginActivity;
import apps.galoguartatanga.com.grun.entidades.AsyncResponse;
import apps.galoguartatanga.com.grun.entidades.MyAsyncTaskPost;
import apps.galoguartatanga.com.grun.mobile.adapters.AdapterProductoRecicler;
import apps.galoguartatanga.com.grun.mobile.adapters.AdapterStockAgenda;
import apps.galoguartatanga.com.grun.mobile.adapters.RecyclerItemClickListener;
import apps.galoguartatanga.com.grun.mobile.adapters.adapter.AdapterPrecioMayoristaB;
import apps.galoguartatanga.com.grun.mobile.adapters.adapter.UltraPagerAdapterImagenes;
import apps.galoguartatanga.com.grun.mobile.db.DetalleFacturaDB;
import apps.galoguartatanga.com.grun.mobile.interfaces.BodegaCantidadPac;
import apps.galoguartatanga.com.grun.mobile.interfaces.DetalleFacturaWS;
import apps.galoguartatanga.com.grun.mobile.interfaces.FacturaWS;
import apps.galoguartatanga.com.grun.mobile.interfaces.PrecioMayorista;
import apps.galoguartatanga.com.grun.mobile.interfaces.ProductoDetailWSLite;
import apps.galoguartatanga.com.grun.mobile.interfaces.ProductoWSLite;
import apps.galoguartatanga.com.grun.utils.Config;
import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bogdwellers.pinchtozoom.ImageMatrixTouchHandler;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.tmall.ultraviewpager.UltraViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The slider and page-change callbacks at the end only show a toast, write a log line or do
 * nothing; the product images are paged by the UltraViewPager set up in getDetalleProducto.
 */
public class DetalleProductoActivity extends BaseActivity implements BaseSliderView.OnSliderClickListener, ViewPagerEx.OnPageChangeListener {
    @BindView(R.id.btnPrecio)
    Button btnPrecio;
    @BindView(R.id.btnStock)
    Button btnStock;
    @BindView(R.id.ultra_viewpager)
    UltraViewPager ultraViewPager;

    @BindView(R.id.lineaVertical)
    LinearLayout lineaVertical;
    @BindView(R.id.my_recycler_view)
    RecyclerView recyclerView;
    /**
     * One fixed 12% rate serves both the per-tier price text in NumberPick2 and the invoice tax in
     * CalcularFactura, so changing it changes both.
     */
    double porcentajeIVA = 0.12;
    /**
     * Parsed from the "producto" extra in onCreate without a null check, so every caller must pass
     * that extra; its getCantidad() also caps the plus button in NumberPick2.
     */
    ProductoWSLite producto;
    /**
     * Starts as an empty instance and is replaced by the parsed detail response; NumberPick2 and
     * AgregarDetalle read its prices and category.
     */
    ProductoDetailWSLite productoDetailWSLite = new ProductoDetailWSLite();

    /**
     * Filled with the detail response's image URLs, keyed by their index as a string: "0", "1" and
     * so on.
     */
    HashMap<String, String> url_maps = new HashMap<String, String>();
    Target objetivoCompartir;
    /**
     * Taken from the detail response; the related-product listener reads it at click time, and an
     * add sends it on to ProductoRelacionadoActivity.
     */
    List<ProductoWSLite> listaProductoRelacionado = new ArrayList<>();
    /**
     * Holds this activity so the anonymous detail callback, where this means the callback, can
     * hand the activity to UltraPagerAdapterImagenes.
     */
    DetalleProductoActivity detalleProductoActivity;
    /**
     * Read from the "idproducto" extra, 0 when that extra is absent.
     */
    int idProductoFromNotificacion = 0;
    /**
     * Starts empty and is replaced by a fixed-size Arrays.asList view of the parsed tiers;
     * NumberPick2 writes observation texts into its elements.
     */
    List<PrecioMayorista> precioMayoristaList = new ArrayList<>();
    /**
     * The tier that the add button uses; NumberPick2 presets it to the first tier, and list taps
     * replace it.
     */
    PrecioMayorista precioMayoristaSeleccionado = new PrecioMayorista();

    @BindView(R.id.tvCodigo)
    TextView tvCodigo;
    @BindView(R.id.tvNombre)
    TextView tvNombre;
    @BindView(R.id.tvNombreComercial)
    TextView tvNombreComercial;
    @BindView(R.id.tvStock)
    TextView tvStock;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalle_producto);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ButterKnife.bind(this);
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorAccent));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_left_orange);
        producto = gson.fromJson(getIntent().getStringExtra("producto"), ProductoWSLite.class);
        idProductoFromNotificacion = getIntent().getIntExtra("idproducto", 0);

        detalleProductoActivity = this;
        btnPrecio.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A null usuarioWS is treated as not signed in: prices stay hidden and the
                        // login screen opens instead of the price dialog.
                        if (usuarioWS != null) {
                            NumberPick2(producto);
                        } else {
                            mostrarMensaje("Necesitas autenticarte para ver nuestros precios");
                            Intent intent = new Intent(context, LoginActivity.class);
                            startActivity(intent);
                        }
                    }


                });
        btnStock.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stock is requested by product code, not by id.
                        mostrarDialogStockBodegas(producto.getCodigo());
                    }


                });
        tvNombreComercial.setText(producto.getNombreComercial());
        tvNombre.setText(producto.getNombre());
        tvCodigo.setText(producto.getCodigo());
        // Without a user, code and stock are hidden; INVISIBLE keeps their space in the layout.
        if (usuarioWS == null) {
            tvCodigo.setVisibility(View.INVISIBLE);
            tvStock.setVisibility(View.INVISIBLE);
        }
        // -1000 marks a product with no stock limit, and the plus button in NumberPick2 honours
        // the same marker. Other counts map to text: 7 gives "Ultimos 7 Disponibles", 45 gives "45
        // Disponibles" and 250 gives " +100  Disponibles". A negative count other than -1000
        // matches no branch and leaves the layout's text.
        if (producto.getCantidad() == -1000) { // producto infinito
            tvStock.setText("En stock");
        } else if (producto.getCantidad() == 0) {
            tvStock.setText("1 disponible");
        } else if (producto.getCantidad() < 10 && producto.getCantidad() > 0) {
            tvStock.setText("Ultimos " + producto.getCantidad() + " Disponibles");

        } else if (producto.getCantidad() >= 10 && producto.getCantidad() < 100) {
            tvStock.setText(producto.getCantidad() + " Disponibles");

        } else if (producto.getCantidad() >= 100) {
            tvStock.setText(" +100  Disponibles");
        }
        // Body for the detail service; a guest is sent with usuario 0.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("producto", producto.getId());
            if (usuarioWS != null) {
                jsonObject.put("usuario", usuarioWS.getId());
            } else {
                jsonObject.put("usuario", 0);
            }

            getDetalleProducto(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the given JSON to Config.WS_PRODUCTO_ONLINE_DETALLE and builds the rest of the screen
     * in the callback. A null response changes nothing, so only the header fields from onCreate
     * remain.
     */
    public void getDetalleProducto(String jsonString) {
        System.out.println(jsonString);
        MyAsyncTaskPost miTareaAsincrona = new MyAsyncTaskPost(new AsyncResponse() {
            @Override
            public void processFinish(Object output) {
                if (output != null) {
                    try {
                        Log.i(Config.TAG, "RESPONSE--> " + output.toString());
                        productoDetailWSLite = gson.fromJson(output.toString(),
                                ProductoDetailWSLite.class);
                        // The first entry of getPrecios() is itself a JSON array string of tiers,
                        // so it is parsed a second time here; AgregarDetalle stores that same
                        // string on each detail row.
                        PrecioMayorista[] precioMayoristas = gson.fromJson(productoDetailWSLite.getPrecios().get(0), PrecioMayorista[].class);
                        precioMayoristaList = Arrays.asList(precioMayoristas);
                        // The description is a JSON object whose "caracteristicas" array holds
                        // objects with "propiedad", "valor" and "unidad"; each object becomes one
                        // row appended to lineaVertical.
                        if (productoDetailWSLite.getHtmlDescripcion() != null) {
                            JSONObject jsonObject = new JSONObject(productoDetailWSLite.getHtmlDescripcion());
                            JSONArray array = jsonObject.getJSONArray("caracteristicas");
                            JSONObject jsonObject1;
                            for (int i = 0; i < array.length(); i++) {
                                jsonObject1 = array.getJSONObject(i);
                                LinearLayout linearLayout = new LinearLayout(context);
                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT);
                                layoutParams.setMargins(0, 20, 0, 10);
                                // The row width is 0 and each cell has weight 1 of a sum of 2, so
                                // the label and the value each take half the row.
                                linearLayout.setWeightSum(2);
                                linearLayout.setLayoutParams(layoutParams);
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                        0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);

                                TextView textViewPropiedad = new TextView(context);
                                textViewPropiedad.setLayoutParams(params);
                                textViewPropiedad.setTypeface(textViewPropiedad.getTypeface(), Typeface.BOLD);
                                textViewPropiedad.setText(jsonObject1.getString("propiedad") + " ");
                                linearLayout.addView(textViewPropiedad);
                                TextView textViewValor = new TextView(context);
                                textViewValor.setTextColor(getResources().getColor(R.color.textColorAux));
                                textViewValor.setLayoutParams(params);
                                // A valor of "0" is left blank, and a unit is appended only when
                                // it is longer than one character. For example, valor "5" with
                                // unidad "kg" shows "5   kg", while a one-letter unit is dropped.
                                if (jsonObject1.getString("valor").compareTo("0") != 0) {
                                    textViewValor.setText(jsonObject1.getString("valor") + "  ");
                                }


                                if (jsonObject1.getString("unidad").length() > 1) {
                                    textViewValor.setText(textViewValor.getText() + " " + jsonObject1.getString("unidad"));
                                }

                                linearLayout.addView(textViewValor);

                                lineaVertical.addView(linearLayout);
                            }
                        }
                        for (int i = 0; i < productoDetailWSLite.getImagenes().size(); i++) {
                            url_maps.put(i + "", productoDetailWSLite.getImagenes().get(i));
                        }
                        listaProductoRelacionado = productoDetailWSLite.getRelacionados();
                        // use a linear layout manager
                        LinearLayoutManager layoutManagerCategoria = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                        recyclerView.setLayoutManager(layoutManagerCategoria);
                        // specify an adapter

                        AdapterProductoRecicler adapterProductoRecicler = new AdapterProductoRecicler(listaProductoRelacionado, context, usuarioWS);
                        recyclerView.setAdapter(adapterProductoRecicler);
                        // The listener reads listaProductoRelacionado at click time and opens
                        // another instance of this activity for the tapped product. It passes that
                        // product as JSON under "producto", along with an "idfactura" extra of 1.
                        recyclerView.addOnItemTouchListener(
                                new RecyclerItemClickListener(context, recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        ProductoWSLite producto = listaProductoRelacionado.get(position);
                                        Intent intent = new Intent(context, DetalleProductoActivity.class);
                                        intent.putExtra("idfactura", 1);
                                        intent.putExtra("producto", gson.toJson(producto));
                                        startActivity(intent);

                                    }

                                    @Override
                                    public void onItemLongClick(View view, int position) {

                                    }
                                })
                        );
                        // UltraPagerAdapterImagenes receives the raw image list. The indicator
                        // radius is 5 dp converted to pixels with the screen density, and the
                        // pager loops without end.
                        ultraViewPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
                        //initialize UltraPagerAdapter，and add child view to UltraViewPager
                        UltraPagerAdapterImagenes adapter = new UltraPagerAdapterImagenes(productoDetailWSLite.getImagenes(), detalleProductoActivity);
                        ultraViewPager.setAdapter(adapter);

                        //initialize built-in indicator
                        ultraViewPager.initIndicator();
                        //set style of indicators
                        ultraViewPager.getIndicator()
                                .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                                .setFocusColor(Color.GREEN)
                                .setNormalColor(Color.WHITE)
                                .setRadius((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));
                        //set the alignment
                        ultraViewPager.getIndicator().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
                        //construct built-in indicator, and add it to  UltraViewPager
                        ultraViewPager.getIndicator().build();
                        //set an infinite loop
                        ultraViewPager.setInfiniteLoop(true);

                    } catch (Exception ex) {
                        // Any failure while parsing or building views ends up here; rows and views
                        // added before the failure stay on screen.
                        mostrarMensaje("Ocurrio un error");
                        Log.e(Config.TAG, "Se produjo un error al intentar Consultar Cobros " + ex.toString());
                    }
                }
            }
        }, this);

        miTareaAsincrona.execute(jsonString, Config.WS_PRODUCTO_ONLINE_DETALLE);
    }

    /**
     * Shows one image in a dialog, sized to the full screen height and the screen width minus 20
     * pixels, with pinch-to-zoom and a share button that passes the same URL to compartir.
     */
    public void mostrarDialog(final String url) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_image);
        ImageView imageView = (ImageView) dialog.findViewById(R.id.image);
        TextView tvNombreComercial = (TextView) dialog.findViewById(R.id.tvNombreComercial);
        TextView button_compartir = (TextView) dialog.findViewById(R.id.button_compartir);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;
        int width = metrics.widthPixels;

        // These sizes are raw pixels from the default display metrics, written into the view's
        // existing params before the dialog is shown.
        imageView.getLayoutParams().height = height;
        imageView.getLayoutParams().width = width - 20;

        Picasso.with(context).load(url).into(imageView);
        tvNombreComercial.setText(producto.getNombreComercial());
        Button button_cancelar = (Button) dialog.findViewById(R.id.button_cancelar);
        button_cancelar.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }


                });
        button_compartir.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        compartir(url);
                    }


                });
        imageView.setOnTouchListener(new ImageMatrixTouchHandler(context));

        // Copying the window's current attributes first keeps everything except width and height
        // unchanged; the dialog then spans the screen width.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialog.setCancelable(true);
        dialog.getWindow().setAttributes(lp);
        dialog.show();


    }

    /**
     * Passes the URL to shareImage along with the activity's context.
     */
    public void compartir(String url) {
        shareImage(url, context);


    }
    /**
     * Builds the stock dialog but leaves showing it to getAllBodegas. The dialog therefore appears
     * only after a successful response, and never after a null response or a failure.
     */
    public void mostrarDialogStockBodegas(String codigo){
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialogo_stock_bodegas);
        ListView listView = (ListView) dialog.findViewById(R.id.listView);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("codigo", codigo);
            jsonObject.put("usuario", usuarioWS == null ? 0 : usuarioWS.getId());

            getAllBodegas(jsonObject.toString(),dialog,listView);
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }
    /**
     * Posts the code and user to Config.WS_STOCK_BODEGA_MAYORISTAS. The response's "data" member
     * holds an array of BodegaCantidadPac rows, shown through AdapterStockAgenda below a header
     * view.
     */
    public void getAllBodegas(String jsonString, final Dialog dialog, final ListView listView) {
        MyAsyncTaskPost miTareaAsincrona = new MyAsyncTaskPost(new AsyncResponse() {
            @Override
            public void processFinish(Object output) {
                if (output != null) {
                    try {
                        JSONObject jsonObject1 = new JSONObject(output.toString());
                        BodegaCantidadPac[] bodegaCantidadPacs = gson.fromJson(jsonObject1.get("data").toString()
                                , BodegaCantidadPac[].class);
                        List<BodegaCantidadPac> listaStockBodegas = Arrays.asList(bodegaCantidadPacs);

                        AdapterStockAgenda adapterName = new AdapterStockAgenda(listaStockBodegas, context);
                        listView.setAdapter(adapterName);
                        View headerView = getLayoutInflater().inflate(R.layout.header_layout_detalle_stock_bodegas,
                                listView, false);

                        // The header is inflated with listView as its layout parent but left
                        // unattached, then added as the list's header row.
                        listView.addHeaderView(headerView);
                        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                        lp.copyFrom(dialog.getWindow().getAttributes());
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

                        dialog.setCancelable(true);
                        dialog.getWindow().setAttributes(lp);
                        dialog.show();
                    } catch (Exception ex) {

                        // On error a toast is shown and the dialog stays hidden.
                        vistas.ShowToast(context, "Se produjo un error ");
                        Log.e(Config.TAG, "Se produjo un error al intentar Consultar Cobros " + ex.toString());
                    }
                }
            }
        }, this);

        miTareaAsincrona.execute(jsonString, Config.WS_STOCK_BODEGA_MAYORISTAS);

    }

   /**
    * Shows a progress dialog, then shares either the URL itself or a downloaded copy of the image.
    * The progress dialog is dismissed on each path: at once for a video, otherwise in the load or
    * failure callback.
    */
   public void shareImage(String url, Context context) {
        mostrarMensaje("Descargando... ");
       ProgressDialog pDialog =new ProgressDialog(context);
        pDialog.show();
       // Links ending in ".mp4" are not downloaded; the URL itself is shared as plain text.
       if (url.endsWith(".mp4")){
           Intent videoIntent = new Intent(Intent.ACTION_SEND);
           videoIntent.setType("text/plain");
           videoIntent.putExtra(Intent.EXTRA_TEXT, url);
           context.startActivity(Intent.createChooser(videoIntent, "Share Image"));
           pDialog.dismiss();
       }else {
           // Picasso loads the image into memory, and the bitmap is then written to a file so
           // other apps can receive it as a stream.
           // Picasso holds its target weakly, so the field keeps it until the image arrives.
           Picasso.with(context).load(url).into(objetivoCompartir = new Target() {

               @Override

               public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                   // If getLocalBitmapUri could not write the file, it returns null and the stream
                   // extra is null.
                   Intent i = new Intent(Intent.ACTION_SEND);

                   i.setType("image/*");

                   i.putExtra(Intent.EXTRA_STREAM, getLocalBitmapUri(bitmap, context));

                   context.startActivity(Intent.createChooser(i, "Share Image"));

                   pDialog.dismiss();

               }


               @Override

               public void onBitmapFailed(Drawable errorDrawable) {
                   pDialog.dismiss();
                   mostrarMensaje("No se pudo descargar la imagen");
               }


               @Override

               public void onPrepareLoad(Drawable placeHolderDrawable) {
               }

           });
       }

    }

    //Method to get URI from bitmap

    public Uri getLocalBitmapUri(Bitmap bmp, Context context) {

        // Stays null if writing the file throws an IOException, and is returned that way.
        Uri bmpUri = null;

        try {

            // This ACTION_VIEW intent is never started; it only serves to find which activities
            // can view content, so that each of them can be granted access to the file's Uri.
            Intent intent = new Intent();

            intent.setAction(Intent.ACTION_VIEW);

            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);


            // The file goes into the app's external Pictures directory, with the current time in
            // milliseconds in its name, so each share writes a new file rather than overwriting an
            // earlier one.
            File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_image_" + System.currentTimeMillis() + ".png");

            FileOutputStream out = new FileOutputStream(file);

            // PNG is lossless, so the quality argument of 90 does not change the output.
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out);

            out.close();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                bmpUri = FileProvider.getUriForFile(context, getPackageName() + ".provider", file);

                List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    // Grants read and write on the Uri to each package that can handle
                    // ACTION_VIEW.
                    grantUriPermission(packageName, bmpUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
            } else {
                bmpUri = Uri.fromFile(file);
            }




        } catch (IOException e) {

            e.printStackTrace();

        }

        return bmpUri;

    }

    /**
     * Only true has an effect: it hides the status bar and the action bar. False leaves the window
     * unchanged.
     */
    public void setFullScreen(boolean enable) {
        if (enable) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getSupportActionBar().hide();
        }


    }

    /**
     * Adds one detail row for the product with the given price type and unit price, then
     * recomputes the invoice. When it creates an invoice it reads usuarioWS without a null check,
     * so callers need a signed-in user; NumberPick2 shows its add button only when there is one.
     */
    public void AgregarDetalle(ProductoWSLite productoDB, int Cantidad, String TipoPrecio,
                               double precioUnitarioVenta, String comentarioPrecio, String comentarioProducto) {

        // Reuses the last unsaved invoice, or else inserts a new one with zero totals, not online
        // and guardado 0, assigned to the current user.
        FacturaWS facturaWS = databaseRealm.getUltimaFacturaWSNoGuardada();
        if (facturaWS == null) {
            facturaWS = new FacturaWS();
            facturaWS.setOnline(false);
            facturaWS.setGuardado(0);
            facturaWS.setSubTotal(0.0);
            facturaWS.setTotalIVA(0.0);
            facturaWS.setVendedor(usuarioWS.getNombre());
            facturaWS.setVendedorId(usuarioWS.getId());
            databaseRealm.insertarFacturaWS(facturaWS);
        }
        // The 15-item limit counts the rows of invoice id 1, the same id given to the new row and
        // used by CalcularFactura. At 15 rows nothing is written and a toast says so.
        List<DetalleFacturaWS> detalleFacturaDBS = databaseRealm.getDetallesByFacturaId(1);
        if (detalleFacturaDBS.size() < 15) {

            DetalleFacturaDB detalleFacturaDB = new DetalleFacturaDB();
            detalleFacturaDB.setCantidad(Cantidad);
            detalleFacturaDB.setTipoPrecio(TipoPrecio);
            detalleFacturaDB.setProductoId(productoDB.getId());
            detalleFacturaDB.setFacturaId(1);
            detalleFacturaDB.setComentarioProducto(comentarioProducto);
            detalleFacturaDB.setComentarioPrecio(comentarioPrecio);


            detalleFacturaDB.setPrecioUnitarioVenta(precioUnitarioVenta);

            // The line total is quantity times unit price passed to redondearDecimales with 2; for
            // example, 3 units at 4.25 give 12.75.
            detalleFacturaDB.setTotal(redondearDecimales(detalleFacturaDB.getCantidad() * detalleFacturaDB.getPrecioUnitarioVenta(), 2));

            detalleFacturaDB.setNombreProducto(productoDB.getNombre());
            detalleFacturaDB.setCodigoProducto(productoDB.getCodigo());
            // Stores the raw tier JSON string and the category from the detail response with the
            // row.
            detalleFacturaDB.setPrecios(productoDetailWSLite.getPrecios().get(0));
            detalleFacturaDB.setCategoriaProducto(productoDetailWSLite.getCategoria());
            databaseRealm.insertarDetalleFacturaDBDirecto(detalleFacturaDB);

            // Totals are recomputed right after the insert, so the invoice's totals include the
            // new row.
            CalcularFactura();
        } else Toast.makeText(context, "Solo se permite maximo 15 items por factura ", Toast.LENGTH_SHORT).show();

    }


    /**
     * Builds the quantity and price dialog for productoDB. Its tiers come from
     * precioMayoristaList, so the list is empty until the detail response has been parsed. A
     * successful add writes through AgregarDetalle and then replaces this screen with
     * ProductoRelacionadoActivity.
     */
    public void NumberPick2(final ProductoWSLite productoDB) {
        // custom dialog
        final Dialog dialogCarrito = new Dialog(context);
        dialogCarrito.setContentView(R.layout.dialog_carrito);
        final EditText textoCantidad = (EditText) dialogCarrito.findViewById(R.id.edittex_cantidad);
        ImageButton btnMenos = (ImageButton) dialogCarrito.findViewById(R.id.menos);
        Button btnAdd = (Button) dialogCarrito.findViewById(R.id.btnAdd);
        LinearLayout listaLayout = (LinearLayout) dialogCarrito.findViewById(R.id.listaLayout);
        final ListView listView = (ListView) dialogCarrito.findViewById(R.id.listView);

        dialogCarrito.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(10, 10, 10, 10);
        // precioMayor ends up as the last positive tier value in list order, not necessarily the
        // largest one, and each tier's saving is measured against it.
        double precioMayor = 0;
        for (PrecioMayorista precioMayorista : precioMayoristaList) {
            if (precioMayorista.getValor() > 0) {
                precioMayor = precioMayorista.getValor();
            }
        }
        int subPerfil = sharedPreferences.getInt("subperfil", 2);

        // For each tier, a positive difference gives "Ahorra <diff> USD" and a zero or negative
        // one gives empty text. A second text shows price, tax and sum: a valor of 10.0 with
        // precioMayor 12.0 gives "Ahorra 2.0 USD" and "10.0 +   1.2 = 11.2".
        for (PrecioMayorista precioMayorista : precioMayoristaList) {

            double descuentoRealizado = redondearDecimales(precioMayor - precioMayorista.getValor(), 2);
            if (descuentoRealizado > 0) {

                precioMayorista.setObservacion("Ahorra " + descuentoRealizado + " USD");
            } else precioMayorista.setObservacion("");
            double iva = redondearDecimales((precioMayorista.getValor() * porcentajeIVA), 2);
            precioMayorista.setObservaciones(precioMayorista.getValor() + " +   " + iva + " = " + redondearDecimales(precioMayorista.getValor() + iva, 2));

        }

        final AdapterPrecioMayoristaB adapterPrecioMayorista = new AdapterPrecioMayoristaB(precioMayoristaList, context, productoDetailWSLite.getCategoria());
        // The first tier is preselected, so the add button has a price even when the user taps
        // none; with an empty list, the earlier selection stays.
        if (precioMayoristaList.size() > 0) {
            precioMayoristaSeleccionado = precioMayoristaList.get(0);

        }
        listView.setAdapter(adapterPrecioMayorista);

        // A tap highlights the row in the adapter and makes that row the selected tier.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                adapterPrecioMayorista.setSelectedIndex(position);
                adapterPrecioMayorista.notifyDataSetChanged();

                precioMayoristaSeleccionado = ((PrecioMayorista) parent.getItemAtPosition(position));
            }

        });
        // A subperfil above 1, including the default of 2 when the preference is missing, swaps in
        // an empty adapter and hides the list. Such users cannot pick a tier, so adds use the
        // first tier preset above.
        if (subPerfil > 1) {
            AdapterPrecioMayoristaB adapterPrecioMayorista2 = new AdapterPrecioMayoristaB(new ArrayList<PrecioMayorista>(), context, productoDetailWSLite.getCategoria());
            listView.setAdapter(adapterPrecioMayorista2);
            listView.setVisibility(View.INVISIBLE);
        }
        // Without a user the add button is hidden.
        if (usuarioWS == null) {
            btnAdd.setVisibility(View.INVISIBLE);
        }


        btnAdd.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int cantidad;
                        try {
                            // An empty or non-numeric field stops the add with a message; any
                            // integer that parses, including 0, goes ahead.
                            cantidad = Integer.parseInt(textoCantidad.getText().toString());
                        } catch (NumberFormatException e) {
                            mostrarMensaje("Ingrese la cantidad");
                            return;
                        }

                        if (subPerfil > 1) {
                            listView.setVisibility(View.INVISIBLE);

                        }
                        // Only a tier with an id above 0 is added; its nota becomes the price type
                        // and its valor the unit price.
                        if (precioMayoristaSeleccionado != null) {
                            if (precioMayoristaSeleccionado.getId() > 0) {
                                AgregarDetalle(productoDB, cantidad, precioMayoristaSeleccionado.getNota(), precioMayoristaSeleccionado.getValor(), "", "");
                                Toast toast = Toast.makeText(context, "Agregado correctamente", Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();

                                // After an add this screen is closed and the related products
                                // open, passed as JSON under "productos".
                                Intent intent = new Intent(context, ProductoRelacionadoActivity.class);
                                intent.putExtra("productos", gson.toJson(listaProductoRelacionado));

                                startActivity(intent);
                                finish();
                            } else {
                                mostrarMensaje("Seleccione un precio");
                            }
                        } else {
                            mostrarMensaje("Seleccione un precio");
                        }
                    }


                });
        Button btnReturn = (Button) dialogCarrito.findViewById(R.id.btnReturn);
        btnReturn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogCarrito.dismiss();
                    }


                });

        btnMenos.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty field counts as 0.
                        int cantidad = textoCantidad.length() == 0 ? 0 : Integer.parseInt(textoCantidad.getText().toString());
                        // The minus button never takes the count below 0; an empty field counts as
                        // 0 and stays unchanged.
                        if (cantidad > 0) {
                            cantidad--;
                            textoCantidad.setText(cantidad + "");
                        }
                    }


                });

        // The quantity starts at 1 each time the dialog opens.
        textoCantidad.setText(1 + "");
        ImageButton mas = (ImageButton) dialogCarrito.findViewById(R.id.mas);

        mas.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty field counts as 0.
                        int cantidad = textoCantidad.length() == 0 ? 0 : Integer.parseInt(textoCantidad.getText().toString());
                        // With the -1000 marker the count grows without limit. Otherwise it stops
                        // at the stock of the producto field: with a stock of 3, the plus button
                        // goes from 1 to 2 to 3 and then shows "No hay mas stock disponible".
                        if (productoDB.getCantidad() == -1000) {
                            cantidad++;
                            textoCantidad.setText(cantidad + "");
                        } else {
                            if (cantidad < producto.getCantidad()) {
                                cantidad++;
                                textoCantidad.setText(cantidad + "");
                            } else {
                                Toast.makeText(context, "No hay mas stock disponible", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }


                });
        dialogCarrito.show();
    }

    /**
     * Recomputes invoice id 1 from its detail rows and marks it not online with guardado 0. For
     * example, rows totalling 25.0 give a subtotal of 25.0, tax of 3.0 at 12% and a total of 28.0.
     * If there is no invoice with id 1, nothing happens.
     */
    public void CalcularFactura() {
        FacturaWS facturaWS = databaseRealm.getFacturaWSById(1);
        if (facturaWS != null) {
            List<DetalleFacturaWS> detalleFacturaDBList = databaseRealm.getDetallesByFacturaId(1);
            double SubTotal = 0;
            for (DetalleFacturaWS detalleFacturaDB : detalleFacturaDBList) {
                SubTotal = SubTotal + detalleFacturaDB.getTotal();
            }
            facturaWS.setSubTotal(redondearDecimales(SubTotal, 2));
            // Tax is taken from the unrounded sum, and the total adds the rounded tax to the
            // unrounded sum before its own rounding.
            double TotalIVA = redondearDecimales(SubTotal * porcentajeIVA, 2);
            facturaWS.setTotalIVA(TotalIVA);

            facturaWS.setTotal(redondearDecimales(TotalIVA + SubTotal, 2));

            facturaWS.setOnline(false);
            facturaWS.setGuardado(0);
            databaseRealm.ActualizarFacturaWS(facturaWS);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onSliderClick(BaseSliderView slider) {
        // Shows the slider's "extra" bundle value; a missing value becomes the text "null" through
        // string concatenation.
        Toast.makeText(this, slider.getBundle().get("extra") + "", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Only logs the new page position.
        Log.d("Slider Demo", "Page Changed: " + position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
