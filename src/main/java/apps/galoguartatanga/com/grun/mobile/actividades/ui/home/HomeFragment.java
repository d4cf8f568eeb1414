/*
 * Builds the home screen shown inside MenuActivity: four tiles that open other activities, a
 * search box, a banner carousel, rows of recommended products and a rating dialog. onCreateView
 * inflates the layout, binds the annotated views through ButterKnife, wires the listeners and
 * starts two requests: getBanners over Volley and getProductos through MyAsyncTaskPost. Their
 * callbacks fill the carousel and append one row per recommendation group to promocionesContainer.
 * The search icon, the IME Done action, the Enter key and a newline in the text all end in buscar.
 * The host activity supplies the user, greeting, message display and Volley queue.
 */
package apps.galoguartatanga.com.grun.mobile.actividades.ui.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import apps.galoguartatanga.com.grun.entidades.AsyncResponse;
import apps.galoguartatanga.com.grun.entidades.MyAsyncTaskPost;
import apps.galoguartatanga.com.grun.mobile.actividades.CobroActivity;
import apps.galoguartatanga.com.grun.mobile.actividades.FacturarActivity;
import apps.galoguartatanga.com.grun.mobile.actividades.ListaFacturasActivity;
import apps.galoguartatanga.com.grun.mobile.actividades.MenuActivity;
import apps.galoguartatanga.com.grun.mobile.actividades.MenuProductoActivity;
import apps.galoguartatanga.com.grun.mobile.actividades.PaginaProductoActivity;
import apps.galoguartatanga.com.grun.mobile.adapters.AdapterProductoRecicler;
import apps.galoguartatanga.com.grun.mobile.adapters.RecyclerItemClickListener;
import apps.galoguartatanga.com.grun.mobile.interfaces.Banner;
import apps.galoguartatanga.com.grun.mobile.ws.RecomendadosListaProductos;
import apps.galoguartatanga.com.grun.services.AsyncResponseVolley;
import apps.galoguartatanga.com.grun.services.RequestPostVolleyServices;
import apps.galoguartatanga.com.grun.utils.Config;
import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.tmall.ultraviewpager.UltraViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends Fragment {

    /**
     * The four tiles are looked up with findViewById in onCreateView rather than bound by
     * ButterKnife, so they are not cleared by the generated unbinder.
     */
    LinearLayout lineaPedidos,lineaProductos,lineaCartera,lineaNuevoPedido;
    /**
     * Set in onCreateView and used later by listeners and network callbacks to start activities
     * and inflate views.
     */
    Context context;
    /**
     * Cast from getActivity(), so a host that is not a MenuActivity fails with ClassCastException
     * in onCreateView.
     */
    MenuActivity menuActivity;
    /**
     * Stays null until the banner reply has been parsed; cargarDatosAdapter depends on it being
     * set.
     */
    PagerAdapter adapter;
    Gson gson= new Gson();
    /**
     * Overwritten for every recommendation row, so it holds only the manager of the last row
     * built.
     */
    LinearLayoutManager horizontalLayoutManager ;
    MediaController mediacontroller;

    /**
     * Replaced by the parsed banners; the new list comes from Arrays.asList, so it is fixed-size
     * and cannot be added to or removed from.
     */
    List<Banner> lista = new ArrayList<>();


    /**
     * Bound fields are filled by HomeFragment_ViewBinding, which writes them directly, so they
     * must stay non-private.
     */
    @BindView(R.id.buscar)
    ImageView buscar;

    @BindView(R.id.buscarpro)
    EditText buscarpro;


    @BindView(R.id.textviewNombreUsuario)
    TextView textviewNombreUsuario;

    @BindView(R.id.promocionesContainer)
    LinearLayout promocionesContainer;

    @BindView(R.id.scrollview)
    ScrollView scrollView;

    @BindView(R.id.ultra_viewpager)
    UltraViewPager ultraViewPager;



    @BindView(R.id.clickCliente)
    TextView clickCliente;





    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_home, container, false);

        context=getContext();
        // Binding has to come before any annotated field is touched below; the returned Unbinder
        // is not stored.
        ButterKnife.bind(this,root);
        menuActivity =(MenuActivity)getActivity();

        menuActivity.cambiarColorToolBar(0);



        lineaProductos=(LinearLayout)root.findViewById(R.id.productos);
        lineaPedidos=(LinearLayout)root.findViewById(R.id.pedidos);
        lineaCartera=(LinearLayout)root.findViewById(R.id.cartera);
        lineaNuevoPedido=(LinearLayout)root.findViewById(R.id.nuevo_pedido);


        // Each tile starts its own activity through the fragment's context with a plain Intent and
        // no extras.
        lineaProductos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context,MenuProductoActivity.class);
                context.startActivity(intent);
            }
        });

        lineaPedidos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context,ListaFacturasActivity.class));
            }
        });

        lineaCartera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, CobroActivity.class));
            }
        });

        lineaNuevoPedido.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context,FacturarActivity.class));
            }
        });



        // The banner request is sent with an empty JSON body; the reply is handled asynchronously
        // in getBanners.
        getBanners(new JSONObject());


        JSONObject jsonObject=new JSONObject();
        try{
            // The products request carries only the user id; if usuarioWS or the put fails, the
            // exception is printed and no request is sent.
            jsonObject.put("idusuario",menuActivity.usuarioWS.getId());
            getProductos(jsonObject.toString());
        }catch (Exception ex){
            ex.printStackTrace();
        }



        buscar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buscar();
            }
        });



        buscarpro.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action starts a search and is consumed; other actions return false
                // so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    buscar();
                    return true;
                }
                return false;
            }
        });

        buscarpro.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The key is consumed, so the newline watcher below does not search again.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    Log.i("event","captured");
                    buscar();
                    return true;
                }
                return false;
            }
        });



        clickCliente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mostrarDialogoCalificacion();
            }
        });

        buscarpro.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // A newline pasted or typed into the field starts a search, and every newline is
                // then dropped. setText calls this watcher again, with no newline left.
                if (-1 != buscarpro.getText().toString().indexOf("\n")) {
                    buscar();
                    buscarpro.setText(buscarpro.getText().toString().replace("\n", " ").trim());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });






        // The greeting and the user name come from the host and are joined with one space.
        textviewNombreUsuario.setText(menuActivity.getSaludo()+" "+ menuActivity.getNombreDelUsuario());

            return root;
    }

    /**
     * Shows a rating dialog at least 90% of the visible window frame, collects a star rating and
     * comment, and sends them through registrarComentario.
     */
    private void mostrarDialogoCalificacion() {
        final Dialog dialog = new Dialog(context);
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Rect displayRectangle = new Rect();
        Window window = getActivity().getWindow();
        // The visible display frame excludes system bars, so the dialog size follows the area
        // actually usable by the app.
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        View vista = li.inflate(R.layout.dialog_calificacion, null);

        final RatingBar ratingBar=(RatingBar)vista.findViewById(R.id.ratingbar);
        final EditText comentario=(EditText) vista.findViewById(R.id.comentario);

        Button btnAdd=(Button) vista.findViewById(R.id.btnAdd);
        Button btnReturn=(Button) vista.findViewById(R.id.btnReturn);

        // Example: a visible frame of 1080 by 1920 pixels gives a minimum of 972 by 1728.
        vista.setMinimumWidth((int)(displayRectangle.width() * 0.9f));//ancho de la ventana del dialog
        vista.setMinimumHeight((int)(displayRectangle.height() * 0.9f));//altura de la ventan del dialog


        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                JSONObject jsonParams= new JSONObject();

                String coment=comentario.getText().toString();
                // The rating is truncated to a whole number, so 3.5 stars becomes 3.
                int calificacion=(int) ratingBar.getRating();


                try {

                    // The length counts every character, spaces included; fewer than 5 shows the
                    // message and leaves the dialog open with nothing sent.
                    if(coment.length()<5){
                        menuActivity.mostrarMensaje("El comentario debe tener al menos 5 letras ");
                        return;
                    }

                    jsonParams.put("calificacion",calificacion);
                    jsonParams.put("id",menuActivity.usuarioWS.getId());
                    jsonParams.put("comentario",coment);

                    // The dialog is closed only once all three fields have been put.
                    dialog.dismiss();
                    }catch (JSONException e){
                    e.printStackTrace();

                }
                    registrarComentario(jsonParams.toString());

            }
        });

        btnReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


        dialog.setContentView(vista);
        dialog.show();
    }

    /**
     * Posts the rating JSON to the rating endpoint and shows the server's "msg" field; a null
     * reply is ignored and a reply that is not JSON or lacks "msg" is only logged.
     */
    public void registrarComentario(String param){


        AsyncResponse callback = new AsyncResponse() {
            @Override
            public void processFinish(Object output) {

                if (output != null) {
                    try {
                        JSONObject response = new JSONObject(output.toString());
                        menuActivity.mostrarMensaje(response.getString("msg"));
                    } catch ( Exception e ) {
                        Log.e(Config.TAG,"Se produjo un error al intentar Consultar Cobros "+e.toString());
                    }
                }
            }
        };

        MyAsyncTaskPost myAsyncTaskPost = new MyAsyncTaskPost(callback,context);
        myAsyncTaskPost.execute(param,Config.WS_GUARDAR_CALIFICACION);




    }




    /**
     * Opens the product page in search mode with the raw text of the search box; spaces count
     * toward the length.
     */
    public void buscar(){

        String palabras=buscarpro.getText().toString();

        // Accepts 2 to 29 characters: "ab" opens the page, while "a" or a 30-character entry shows
        // the warning instead.
        if(palabras.length()>1 && palabras.length()<30){
            Intent i =new Intent(context, PaginaProductoActivity.class);
            i.putExtra("palabras",palabras);
            i.putExtra("desdeBuscador",true);
            startActivity(i);

        }else{
            menuActivity.mostrarMensaje("Ingrese palabras correctamente");
        }
    }




    /**
     * Requests the banner list and, on success, reads the "data" field as a JSON array of Banner,
     * builds an UltraPagerAdapter over it and sets up a horizontal pager with a dot indicator.
     */
    public void getBanners(JSONObject param){


        AsyncResponseVolley volleyCallback = new AsyncResponseVolley() {
            @Override
            public void processFinish(Object output, boolean error) {
                if(!error){
                    JSONObject response = (JSONObject) output;
                    try {

                        Log.i(Config.TAG, "RESPONSE--> " + response.toString());

                        // getString returns "data" as text even when the server sends an array,
                        // which is the form Gson needs below.
                        String data=response.getString("data");

                        Banner[] banners=gson.fromJson(data,Banner[].class);
                        lista=Arrays.asList(banners);



                        //initialize UltraViewPager
                        ultraViewPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);

                        //initialize built-in indicator
                        adapter=new UltraPagerAdapter(lista,getActivity());
                        ultraViewPager.setAdapter(adapter);
                        // The indicator must be created before getIndicator is configured; its
                        // settings take effect only after build is called.
                        ultraViewPager.initIndicator();
                        // The 5 dp radius is converted to pixels for the current screen, so at a
                        // density of 2.0 it becomes 10 pixels.
                        ultraViewPager.getIndicator()
                                .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                                .setFocusColor(Color.GREEN)
                                .setNormalColor(Color.WHITE)
                                //set the radius
                                .setRadius((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));
                        //set the indicator gravity for the bottom center
                        ultraViewPager.getIndicator().setGravity(Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL);

                        //don't forget to call 'build' to finish the ViewPager dynamic parameters setting
                        ultraViewPager.getIndicator().build();

                        ultraViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int position) {

                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        });

                    }catch (Exception e){
                        // Any parsing or view error is logged and leaves the carousel without an
                        // adapter.
                        Log.d(Config.TAG,"Se produjo un error al renderizar los productos "+e.toString());
                    }
                }else{
                    System.out.println(error);
                }
            }
        };

        // The request object is not kept; the reply reaches only the callback above.
        new RequestPostVolleyServices(volleyCallback,Config.WS_BANNERS,param,menuActivity.queue,menuActivity.app);

    }

    /**
     * Refreshes the carousel from its adapter, so it must run only after getBanners has set
     * adapter, otherwise it throws NullPointerException.
     */
    public void cargarDatosAdapter(){
        ultraViewPager.destroyDrawingCache();
        adapter.notifyDataSetChanged();
    }


    /**
     * Fetches recommendation groups for the user and, for each group, inflates a row with its name
     * and a horizontal product list; tapping the row opens the product page with that group's
     * products.
     */
    public void getProductos(String param){


        AsyncResponse callback = new AsyncResponse() {
            @Override
            public void processFinish(Object output) {

                if (output != null) {
                    try {

                        Log.i(Config.TAG, "RESPONSE--> " + output.toString());

                        // The whole reply is read as a JSON array of groups; a reply in another
                        // shape throws and is only logged.
                        RecomendadosListaProductos[] listaProductos=gson.fromJson(output.toString(),RecomendadosListaProductos[].class);


                        // Rows are appended to the container, so calling this again adds rows
                        // after those already present.
                        for (RecomendadosListaProductos item:Arrays.asList(listaProductos)){

                            // Each RecyclerView needs its own LayoutManager, since one manager
                            // cannot be attached to two lists.
                            horizontalLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                            LayoutInflater inflater =(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View vista=inflater.inflate(R.layout.layout_recomendaciones,null);

                            vista.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    Intent i =new Intent(context, PaginaProductoActivity.class);
                                    // The group's products are sent as a JSON string, along with
                                    // the group name for the toolbar and a flag marking the home
                                    // screen as source.
                                    i.putExtra("recomendados",gson.toJson(item.getProductoWSLiteList()));
                                    i.putExtra("nombre_toolbar",item.getNombre());

                                    i.putExtra("desdeHome",true);
                                    startActivity(i);
                                }
                            });


                            RecyclerView my_recycler_view=(RecyclerView)vista.findViewById(R.id.my_recycler_view);

                            my_recycler_view.setLayoutManager(horizontalLayoutManager);
                            AdapterProductoRecicler adapterProductoRecicler = new AdapterProductoRecicler(item.getProductoWSLiteList(),context,menuActivity.usuarioWS);


                            TextView nuevosproductos=(TextView)vista.findViewById(R.id.nuevosproductos);
                            nuevosproductos.setText(item.getNombre());

                            my_recycler_view.setAdapter(adapterProductoRecicler);
                            my_recycler_view.addOnItemTouchListener(
                                    new RecyclerItemClickListener(menuActivity, my_recycler_view ,new RecyclerItemClickListener.OnItemClickListener() {
                                        @Override public void onItemClick(View view, int position) {

                                        }

                                        @Override public void onItemLongClick(View view, int position) {
                                        }
                                    })
                            );
                            // The row is inflated with no parent, so it has no layout params of
                            // its own; these make it fill the container's width.
                            vista.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
                            promocionesContainer.addView(vista);


                        }



                    } catch ( Exception e ) {
                        // An error stops at the failing group; rows added before it stay on
                        // screen.
                        Log.e(Config.TAG,"error recomendados "+e.toString());
                    }
                }
            }
        };

        MyAsyncTaskPost myAsyncTaskPost = new MyAsyncTaskPost(callback,context);
        myAsyncTaskPost.execute(param,Config.WS_PRODUCTO_ONLINE_RECOMENDADO);

    }




}
