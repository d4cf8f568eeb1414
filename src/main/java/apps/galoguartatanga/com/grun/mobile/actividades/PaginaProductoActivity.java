/*
 * Shows a product list in one of three modes chosen from the launching intent: recommended
 * products passed in as JSON, results of a word search, or the products of a category or main
 * category, each fetched from a web service. Alongside the list it fetches the client's wholesale
 * prices, which gate the catalog button. The catalog button runs the chain GenerarCatalogo,
 * storage permission, priced product request, Generar (HTML table), and then an AsyncTask that
 * renders that HTML to a PDF file and opens it in a viewer. The field lista is shared state: each
 * load replaces it, and the catalog is built from whatever it holds at that moment.
 */
package apps.galoguartatanga.com.grun.mobile.actividades;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.text.TextUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import apps.galoguartatanga.com.grun.entidades.AsyncResponse;
import apps.galoguartatanga.com.grun.entidades.MyAsyncTaskPost;
import apps.galoguartatanga.com.grun.mobile.adapters.AdapterProducto;
import apps.galoguartatanga.com.grun.mobile.interfaces.FacturaWS;
import apps.galoguartatanga.com.grun.mobile.interfaces.PrecioMayorista;
import apps.galoguartatanga.com.grun.mobile.interfaces.ProductoWSLite;
import apps.galoguartatanga.com.grun.mobile.ws.CategoriaPrincipal;
import apps.galoguartatanga.com.grun.utils.Config;
import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.tool.xml.XMLWorkerHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * Screen listing products, with a search filter, a cart shortcut and PDF catalog export.
 */
public class PaginaProductoActivity extends BaseActivity {
    /**
     * Stays null until a list has been loaded; each load replaces it with a new adapter over the
     * new list.
     */
    AdapterProducto adapterProducto;
    /**
     * Category id from the intent, 0 when absent; sent in the category request and again in the
     * catalog request.
     */
    int categoria;
    @BindView(R.id.buttonOtraCategoria)
    Button buttonOtraCategoria;
    @BindView(R.id.gridview)
    ListView gridview;
    Toolbar toolbar;
    /**
     * Invoice id from the "id" extra, passed on to the detail screen under the key "idfactura".
     */
    int idFactura;
    /**
     * Products currently shown. Every load assigns a result of Arrays.asList, which is fixed-size,
     * so elements cannot be added or removed later.
     */
    List<ProductoWSLite> lista = new ArrayList<>();
    /**
     * JSON of a CategoriaPrincipal; when it is null or empty, the plain category request is used
     * instead.
     */
    String producto = "";
    /**
     * Stays 0 within this class and is sent as-is in both category requests.
     */
    int directo = 0;
    boolean desdeHome = false, desdeBuscador = true;
    String palabras = "";
    /**
     * Filled by getPreciosByCliente. Only the first entry's price is used, and an empty list
     * blocks catalog generation.
     */
    private List<PrecioMayorista> precioMayoristaList = new ArrayList<>();
    @BindView(R.id.botonCatalogo)
    Button botonCatalogo;
    /**
     * Written by the background PDF task and read by previewPdf, which runs only after that task
     * posts its result.
     */
    private File pdfFile;
    /**
     * Request code that ties the storage prompt to onRequestPermissionsResult.
     */
    private static final int REQUEST_STORAGE_PERMISION = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pagina_producto);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Binding must come after setContentView, because the two bound buttons are used at the
        // end of this method.
        ButterKnife.bind(this);
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorAccent));
        getSupportActionBar().setHomeAsUpIndicator(
                R.drawable.ic_arrow_left_orange);
        // With no "categoria" extra this is 0.
        categoria = getIntent().getIntExtra("categoria", 0);
        try {
            producto = getIntent().getStringExtra("producto");
        } catch (Exception e) {

        }
        // Read from "id", but forwarded to the detail screen as "idfactura".
        idFactura = getIntent().getIntExtra("id", 0);
        desdeHome = getIntent().getBooleanExtra("desdeHome", false);
        // The if/else below tests desdeHome first, so when both flags are true the search is never
        // run.
        desdeBuscador = getIntent().getBooleanExtra("desdeBuscador", false);
        palabras = getIntent().getStringExtra("palabras");
        // With no logged-in user the price lookup is sent with id 0.
        JSONObject jsonPrecios = new JSONObject();
        try {
            if (usuarioWS != null) {
                jsonPrecios.put("id", usuarioWS.getId());
            } else {
                jsonPrecios.put("id", 0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Prices are requested in every mode. The response arrives asynchronously, so pressing the
        // catalog button before it lands finds an empty price list.
        getPreciosByCliente(jsonPrecios.toString());
        if (desdeHome) {
            String productos = getIntent().getStringExtra("recomendados");
            // "recomendados" must hold a JSON array of products; no request is made in this mode.
            lista = Arrays.asList(gson.fromJson(productos, ProductoWSLite[].class));
            toolbar.setTitle(getIntent().getStringExtra("nombre_toolbar"));
            // The title is set on the toolbar after it was first installed, and the toolbar is
            // installed again so the new title shows.
            setSupportActionBar(toolbar);

            adapterProducto = new AdapterProducto(lista, context, usuarioWS);
            gridview.setAdapter(adapterProducto);


            // Each tap sends the tapped product, serialized back to JSON, to the detail screen
            // along with the invoice id.
            gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    ProductoWSLite item = (ProductoWSLite) parent.getItemAtPosition(position);
                    Intent intent = new Intent(context, DetalleProductoActivity.class);
                    intent.putExtra("idfactura", idFactura);
                    intent.putExtra("producto", gson.toJson(item));
                    startActivity(intent);
                }
            });
        } else if (desdeBuscador) {
            // Only the search words are sent; a null "palabras" extra leaves the key out.
            JSONObject jsonCategoria = new JSONObject();
            try {
                jsonCategoria.put("palabras", palabras);

                getBuscador(jsonCategoria.toString());

            } catch (JSONException e) {
                e.printStackTrace();
            }


        } else {


            // Category request body: category id, product 0, directo and the user id (0 without a
            // user).
            JSONObject jsonCategoria = new JSONObject();
            try {
                jsonCategoria.put("categoria", categoria);
                jsonCategoria.put("producto", 0);
                jsonCategoria.put("directo", directo);

                if (usuarioWS != null) {
                    jsonCategoria.put("idusuario", usuarioWS.getId());
                } else {
                    jsonCategoria.put("idusuario", 0);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (producto != null) {
                if (producto.length() > 0) {
                    // Main-category route: the list from CategoriaPrincipal is wrapped in
                    // parentheses; for example, if getLista returns 3,5, the value sent under
                    // "categorias" is (3,5).
                    CategoriaPrincipal categoriaPrincipal = gson.fromJson(producto, CategoriaPrincipal.class);
                    JSONObject jsonCategorias = new JSONObject();
                    String lst = "(" + categoriaPrincipal.getLista() + ")";
                    try {
                        jsonCategorias.put("categorias", lst);
                        jsonCategorias.put("id", 0);
                        jsonCategorias.put("directo", directo);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    getProductosByCategoriaPrincipal(jsonCategorias.toString());
                } else {

                    // An empty producto string falls back to the plain category request, the same
                    // as null.
                    getProductos(jsonCategoria.toString());
                }
            } else {

                getProductos(jsonCategoria.toString());
            }

        }
        buttonOtraCategoria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing another category simply returns to the previous screen.
                onBackPressed();
            }
        });
        botonCatalogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GenerarCatalogo();
            }
        });
    }

    /**
     * Posts the client id to the price-by-client service and replaces precioMayoristaList with the
     * parsed array. A null response is ignored and leaves the previous list in place.
     */
    public void getPreciosByCliente(String object) {

        new MyAsyncTaskPost(new AsyncResponse() {
            @Override
            public void processFinish(Object resp) {
                if (resp != null) {
                    try {
                        Log.i(Config.TAG, "RESPONSE--> " + resp.toString());
                        precioMayoristaList = new ArrayList<>();
                        PrecioMayorista[] precios = gson.fromJson(resp.toString(), PrecioMayorista[].class);

                        // Parsing errors are caught below and only logged, so the list keeps the
                        // empty value set just above.
                        precioMayoristaList = Arrays.asList(precios);


                    } catch (Exception e) {
                        Log.e(Config.TAG, "Se produjo un error al intentar Consultar Cobros " + e.toString());
                    }
                }
            }


        }, context).execute(object, Config.WS_GET_PRECIOS_BY_CLIENTE);
    }

    /**
     * Posts the catalog request and, on success, replaces lista with the priced products returned,
     * then builds the catalog from them. After a catalog run, the screen's list field therefore
     * holds the priced copies, while the adapter still shows the older objects.
     */
    public void getPreciosProductos(String object) {
        new MyAsyncTaskPost(new AsyncResponse() {
            @Override
            public void processFinish(Object resp) {
                if (resp != null) {
                    try {
                        Log.i(Config.TAG, "RESPONSE--> " + resp.toString());

                        ProductoWSLite[] productos = gson.fromJson(resp.toString(), ProductoWSLite[].class);

                        // Generar reads lista, so this assignment must come before the call.
                        lista = Arrays.asList(productos);
                        Generar();

                    } catch (Exception e) {
                        Log.e(Config.TAG, "Se produjo un error al intentar Consultar los precios " + e.toString());
                    }
                }
            }


        }, context).execute(object, Config.WS_GET_PRECIOS_PRODUCTOS);
    }

    /**
     * Entry point of catalog export, from the button or after the storage permission is granted.
     * It needs a price, needs the permission, then sends the current list for pricing.
     */
    public void GenerarCatalogo() {
        if (precioMayoristaList.size() == 0) {
            mostrarMensaje("No existe un precio asignado ");
            return;
        }
        // Only the first wholesale price is used, whatever the list's length.
        String precio = precioMayoristaList.get(0).getPrecio();
        // Without the storage permission the prompt is shown, and the catalog is built again once
        // it is granted.
        if (!mayRequestPermissionsStorage()) {
            return;
        }
        JSONObject jsonBusqueda = new JSONObject();
        try {
            jsonBusqueda.put("precio", precio);
            // The whole current list is sent, serialized as a JSON string nested in the request
            // object.
            jsonBusqueda.put("productos", gson.toJson(lista));
            jsonBusqueda.put("categoria", categoria);

            getPreciosProductos(jsonBusqueda.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds an HTML table of lista, with a heading and a date line, then one row per product
     * followed by a rule row, and hands it to the PDF task. The date string also becomes the file
     * name.
     */
    public void Generar() {

        // Day-month-year has no time part, so a second catalog made on the same day overwrites the
        // first file.
        SimpleDateFormat format1 = new SimpleDateFormat("dd-MM-yyyy");
        StringBuilder stringBuilder = new StringBuilder();
        String nombre = format1.format(new Date());
        stringBuilder.append("<html><body><table style=\"width: 100%; border-spacing: 10px 1px;\";  \" >\n"
                + "<tbody>\n"
                + "<tr>\n"
                + "<td style=\"text-align: center;\" colspan=\"5\">\n"
                + "<p><strong>CATALOGO DE PRODUCTOS</strong></p>\n"
                + "<p>" + format1.format(new Date()) + "</p></td>\n"
                + "</tr>\n"
                + "<tr style=\"background-color_selector:#77B537;color_selector:white\">\n"
                + "<td style=\"text-align: center;border-top: 1px solid gray;\"><strong>Codigo</strong></td>\n");
        stringBuilder.append("<td style=\"text-align: center;border-top: 1px solid gray;\"><strong>Producto</strong></td>\n");
        stringBuilder.append("<td style=\"text-align: center;border-top: 1px solid gray;\"><strong>Stock</strong></td>\n");

        // The price column appears only when the stored "subperfil" is at most 1, and a missing
        // key counts as 0. The same test guards the row cells, so header and rows keep the same
        // number of columns.
        if (sharedPreferences.getInt("subperfil", 0) <= 1) {
            stringBuilder.append("<td style=\"text-align: center;border-top: 1px solid gray;\"><strong>Precio con IVA</strong></td>\n");

        }
        stringBuilder.append("<td style=\"text-align: center;border-top: 1px solid gray;\"><strong>Foto</strong></td>\n");
        stringBuilder.append("</tr>\n");

        // An empty lista still yields a PDF holding only the heading and column titles.
        for (ProductoWSLite productoWSLite : lista) {

            stringBuilder.append("<tr>");
            stringBuilder.append("<td style=\"text-align: center;font-size:10px; border-top: 1px solid gray;\">" + productoWSLite.getCodigo() + "<br/></td>");
            // Only the name is HTML-escaped; the code and image URL are inserted as they are.
            stringBuilder.append("<td style=\"text-align: center;font-size:10px; border-top: 1px solid gray;\">" + TextUtils.htmlEncode(productoWSLite.getNombre()) + "<br/></td>");
            if (productoWSLite.getCantidad() == -1000) {
                stringBuilder.append("<td style=\"text-align: center;border-top: 1px solid gray;font-size:10px;\">En Stock </td>");
            } else {

                // Stock label buckets: 0 -> "0 disponibles", 1..9 -> "Ultimo(s) N Disp", 10..50 ->
                // "+10  Disp", 51..100 -> "+50  Disp", 101..500 -> "+100  Disp", above 500 ->
                // "+500  Disp". Any negative other than -1000 matches no branch and leaves the
                // cell empty.
                stringBuilder.append("<td style=\"text-align: center;border-top: 1px solid gray;font-size:10px;\">" + (productoWSLite.getCantidad() == 0 ? "0 disponibles" : (productoWSLite.getCantidad() < 10 && productoWSLite.getCantidad() > 0) ? "Ultimo(s) " + productoWSLite.getCantidad() + " Disp" : (productoWSLite.getCantidad() >= 10 && productoWSLite.getCantidad() <= 50) ? "+10  Disp" : (productoWSLite.getCantidad() > 50 && productoWSLite.getCantidad() <= 100) ? "+50  Disp" : (productoWSLite.getCantidad() > 100 && productoWSLite.getCantidad() <= 500) ? "+100  Disp" : (productoWSLite.getCantidad() > 500) ? "+500  Disp" : "") + " </td>");
            }

            if (sharedPreferences.getInt("subperfil", 0) <= 1) {
                // The cash price plus 12 percent, passed to redondearDecimales with 2 places. For
                // example, a getContado of 10.0 gives 10.0 + 1.2 = 11.2, shown followed by USD.
                stringBuilder.append("<td style=\"text-align: center;border-top: 1px solid gray;font-size:10px;\">" + redondearDecimales(productoWSLite.getContado() + (productoWSLite.getContado() * .12), 2) + " USD</td>");
            }

            // The image is referenced by URL, so XMLWorker must load it while rendering.
            stringBuilder.append("<td>&nbsp;" + "<img src=\"" + productoWSLite.getImagen() + " \" width=\"100\" height=\"100\" /></td>");


            stringBuilder.append("</tr>\n");
            stringBuilder.append("<tr>\n"
                    + "<td colspan=\"8\"><hr /></td>\n"
                    + "</tr>");
        }

        // Until this closing tag is appended, the markup is incomplete; the XHTML parser needs the
        // full document.
        stringBuilder.append("</tbody></table></body></html>");
        Log.d("HTML", stringBuilder.toString());
        try {
            // createPdf only starts the background task; the file is not written yet when this
            // returns.
            createPdf(stringBuilder.toString(), nombre);
        } catch (FileNotFoundException e) {
            System.out.println(e.toString());
        } catch (DocumentException e) {
            System.out.println(e.toString());
        }

    }

    /**
     * Starts the PDF task with the finished HTML and the date-based name. The declared exceptions
     * come from the task-starting path, not from writing.
     */
    private void createPdf(String html, String nombre) throws FileNotFoundException, DocumentException {

        new GenerarPdfAsyntask(context, html, nombre).execute();
    }


    /**
     * Renders HTML to a PDF file off the main thread, with a blocking progress dialog in between.
     * Because it is an inner class, it writes the activity's pdfFile field, which previewPdf then
     * opens.
     */
    public class GenerarPdfAsyntask extends AsyncTask<String, Integer, String> {
        private String html;
        private Context context;
        private String nombre;

        /**
         * Created in onPreExecute and dismissed in onPostExecute, both on the main thread.
         */
        ProgressDialog progressDialog;

        public GenerarPdfAsyntask(Context context, String html, String nombre) {
            this.context = context;
            this.html = html;
            this.nombre = nombre;
        }

        @Override
        protected void onPreExecute() {
            // The dialog is shown before setContentView, so the custom layout replaces the content
            // of a dialog that is already showing.
            progressDialog = new ProgressDialog(context);
            progressDialog.setIndeterminate(true);
            progressDialog.show();
            progressDialog.setContentView(R.layout.myprogressdialog);
            // Not cancelable, so the user waits until the file is done.
            progressDialog.setCancelable(false);
            Window window = progressDialog.getWindow();
            ColorDrawable colorDrawable = new ColorDrawable();
            colorDrawable.setColor(Color.TRANSPARENT);
            // A transparent window background leaves only the custom layout visible.
            window.setBackgroundDrawable(colorDrawable);
            window.setGravity(Gravity.CENTER_VERTICAL);
        }

        @Override
        protected String doInBackground(String... params) {
            String fileName = "";
            // Output folder is a directory named sdcard inside external storage. mkdir creates
            // only that last level, and its result is not checked.
            File folder = new File(Environment
                    .getExternalStorageDirectory() + "/sdcard/");


            if (!folder.exists()) {
                folder.mkdir();
            }
            fileName = nombre + ".pdf";
            // The shared field is set here, before the stream is opened, so previewPdf sees this
            // path on success.
            pdfFile = new File(folder.getAbsolutePath(), fileName);


            // If the stream cannot be opened, no PDF is written and onPostExecute says so.
            FileOutputStream file = null;
            try {
                file = new FileOutputStream(pdfFile);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return null;
            }
            // Default document settings from iText apply here.
            Document document = new Document();
            PdfWriter pdfWriter = null;

            try {
                // If getInstance fails, pdfWriter stays null and the parse below receives null.
                pdfWriter = PdfWriter.getInstance(document, file);
            } catch (DocumentException e) {
                e.printStackTrace();
            }

            // The document must be opened before content is added and closed afterwards, which
            // flushes the file.
            document.open();

            XMLWorkerHelper xmlWorkerHelper = XMLWorkerHelper.getInstance();
            try {
                // XMLWorker parses the markup as XHTML, so tags must be well formed; product names
                // are escaped, so a '<' or '&' in them does not break parsing.
                xmlWorkerHelper.parseXHtml(pdfWriter, document, new StringReader(html));
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Closing is what finishes the PDF; a parse failure above still reaches here and
            // yields a partial file.
            document.close();


            // Any non-null value counts as success in onPostExecute; only a failed stream open
            // returns null.
            return "";
        }

        @Override
        protected void onPostExecute(String s) {
            // The dialog is dismissed on both outcomes.
            if (progressDialog != null) {
                progressDialog.dismiss();

            }
            if (s == null) {
                mostrarMensaje("No se pudo crear el catalogo");
                return;
            }
            // Opens the file in an external viewer.
            previewPdf();
        }
    }

    /**
     * Returns true when writing may go ahead: on versions before Android 6.0, or when the
     * permission is held. Otherwise it shows the system prompt and returns false, and the answer
     * arrives in onRequestPermissionsResult.
     */
    private boolean mayRequestPermissionsStorage() {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return true;
        if ((checkSelfPermission(WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            return true;
        }
        requestPermissions(new String[]{WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE_PERMISION);


        return false;
    }

    /**
     * When the storage prompt for this request code is granted, the catalog flow restarts from the
     * beginning. A denial does nothing, so the user gets no message.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_STORAGE_PERMISION) {
            if (grantResults.length == 1) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    GenerarCatalogo();

                } else {


                }
            }
        }

    }


    /**
     * Posts a category request to the online product service, then replaces lista and installs a
     * new adapter and click listener. A null response leaves the screen as it was.
     */
    public void getProductos(String object) {

        new MyAsyncTaskPost(new AsyncResponse() {
            @Override
            public void processFinish(Object resp) {
                if (resp != null) {
                    try {
                        Log.i(Config.TAG, "RESPONSE--> " + resp.toString());
                        // Replaced right after by the parsed array; if parsing throws, lista stays
                        // empty while the old adapter keeps showing its rows.
                        lista = new ArrayList<>();
                        ProductoWSLite[] productos = gson.fromJson(resp.toString(), ProductoWSLite[].class);

                        lista = Arrays.asList(productos);

                        adapterProducto = new AdapterProducto(lista, context, usuarioWS);
                        gridview.setAdapter(adapterProducto);

                        // The listener reads items from the adapter passed in, so taps always
                        // match the list that is showing.
                        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                                ProductoWSLite item = (ProductoWSLite) parent.getItemAtPosition(position);
                                Intent intent = new Intent(context, DetalleProductoActivity.class);
                                intent.putExtra("idfactura", idFactura);
                                intent.putExtra("producto", gson.toJson(item));
                                startActivity(intent);
                            }
                        });

                    } catch (Exception e) {
                        Log.e(Config.TAG, "Se produjo un error al intentar Consultar Cobros " + e.toString());
                    }
                }
            }


        }, context).execute(object, Config.WS_PRODUCTO_ONLINE);
    }

    /**
     * Same flow as getProductos, but sent to the search service with the search words.
     */
    public void getBuscador(String object) {

        new MyAsyncTaskPost(new AsyncResponse() {
            @Override
            public void processFinish(Object resp) {
                if (resp != null) {
                    try {
                        Log.i(Config.TAG, "RESPONSE--> " + resp.toString());
                        lista = new ArrayList<>();
                        ProductoWSLite[] productos = gson.fromJson(resp.toString(), ProductoWSLite[].class);

                        lista = Arrays.asList(productos);

                        // A search result replaces any filter state held by the previous adapter.
                        adapterProducto = new AdapterProducto(lista, context, usuarioWS);
                        gridview.setAdapter(adapterProducto);

                        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                                ProductoWSLite item = (ProductoWSLite) parent.getItemAtPosition(position);
                                Intent intent = new Intent(context, DetalleProductoActivity.class);
                                intent.putExtra("idfactura", idFactura);
                                intent.putExtra("producto", gson.toJson(item));
                                startActivity(intent);
                            }
                        });

                    } catch (Exception e) {
                        Log.e(Config.TAG, "Se produjo un error al intentar Consultar Cobros " + e.toString());
                    }
                }
            }


        }, context).execute(object, Config.WS_BUSCADOR);
    }

    /**
     * Adds the search field and the cart action. A "visitante" intent extra hides the cart; typing
     * in the search field filters the current adapter.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {


        getMenuInflater().inflate(R.menu.menu_search_view_producto, menu);


        MenuItem myActionMenuItem = menu.findItem(R.id.action_search);
        MenuItem action_car = menu.findItem(R.id.action_car);
        if (getIntent().getBooleanExtra("visitante", false)) {
            action_car.setVisible(false);
        } else {
            action_car.setVisible(true);
        }

        action_car.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The cart opens the invoice screen on the latest unsaved invoice from the local
                // database; with none, no "id" extra is sent.
                FacturaWS facturaWS = databaseRealm.getUltimaFacturaWSNoGuardada();
                Intent i = new Intent(context, FacturarActivity.class);
                if (facturaWS != null)
                    i.putExtra("id", facturaWS.getId());

                startActivity(i);

                return true;
            }
        });
        final SearchView searchView = (SearchView) MenuItemCompat
                .getActionView(myActionMenuItem);
        searchView.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.print("EXPANDIO");
            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                System.out.print("CLOSE");
                return false;
            }
        });
        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

            }
        });
        // Submit returns false, leaving the default handling to the SearchView; filtering happens
        // only as the text changes.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // adapterProducto is only set once products have been loaded, so typing before any
                // response arrives filters nothing.
                if (adapterProducto != null) {
                    // Spaces around the query are trimmed before it is passed to the adapter's
                    // filter.
                    adapterProducto.filter(newText.trim());
                }
                gridview.invalidate();
                return true;
            }

        });
        // Both callbacks return true, so the search item expands and collapses normally.
        MenuItemCompat.setOnActionExpandListener(myActionMenuItem,
                new MenuItemCompat.OnActionExpandListener() {
                    @Override
                    public boolean onMenuItemActionCollapse(MenuItem item) {
                        System.out.print(" CERRO ");
                        return true;
                    }

                    @Override
                    public boolean onMenuItemActionExpand(MenuItem item) {

                        return true;
                    }
                });

        return true;
    }

    private void previewPdf() {

        Uri resulta = null;
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);

        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority is the package name plus ".provider", and a provider with that
            // authority must be declared for this call to succeed.
            resulta = FileProvider.getUriForFile(this, getPackageName() + ".provider", pdfFile);
            // Read and write access are granted to every activity matched by this query.
            List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                grantUriPermission(packageName, resulta, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        } else {
            // Before Android 7.0, a plain file URI is accepted.
            resulta = Uri.fromFile(pdfFile);
        }

        intent.setDataAndType(resulta, "application/pdf");
        // Throws if no app can handle PDFs, because the intent is started without checking.
        context.startActivity(intent);


    }

    /**
     * Posts the parenthesized main-category list to the by-category service, then replaces lista
     * and the adapter the same way as getProductos.
     */
    public void getProductosByCategoriaPrincipal(String object) {

        new MyAsyncTaskPost(new AsyncResponse() {
            @Override
            public void processFinish(Object resp) {
                if (resp != null) {
                    try {

                        lista = new ArrayList<>();
                        ProductoWSLite[] productos = gson.fromJson(resp.toString(), ProductoWSLite[].class);

                        // The response must be a JSON array of products; anything else is caught
                        // below and only logged.
                        lista = Arrays.asList(productos);

                        adapterProducto = new AdapterProducto(lista, context, usuarioWS);
                        gridview.setAdapter(adapterProducto);


                        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                                ProductoWSLite item = (ProductoWSLite) parent.getItemAtPosition(position);
                                Intent intent = new Intent(context, DetalleProductoActivity.class);
                                intent.putExtra("idfactura", idFactura);
                                intent.putExtra("producto", gson.toJson(item));
                                startActivity(intent);
                            }
                        });

                    } catch (Exception e) {
                        Log.e(Config.TAG, "Se produjo un error al intentar Consultar Cobros " + e.toString());
                    }
                }
            }


        }, context).execute(object, Config.WS_PRODUCTO_ONLINE_BY_CATEGORIA);
    }
}
