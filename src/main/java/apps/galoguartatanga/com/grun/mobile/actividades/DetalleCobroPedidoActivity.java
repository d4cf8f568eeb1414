/*
 * Displays one invoice's collection status and lets the user start paying the outstanding balance.
 * onCreate decodes a CobroPedidoWS from the JSON string in the intent extra "id" and prints its
 * total, paid amount and balance with a " USD" suffix. It lists the invoice's detail lines through
 * AdapterDetalleCobroPedidoWS and shows the pay button only while the balance is positive.
 * VerFactura opens VerFacturaActivity for the invoice number, and Pagar stores a CobroOnline
 * record for the full balance through databaseRealm before moving on to ListaBancosActivity. Both
 * handlers read the cobroPedidoWS field that onCreate sets.
 */
package apps.galoguartatanga.com.grun.mobile.actividades;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import apps.galoguartatanga.com.grun.mobile.Utils;
import apps.galoguartatanga.com.grun.mobile.adapters.AdapterDetalleCobroPedidoWS;
import apps.galoguartatanga.com.grun.mobile.bancos.ListaBancosActivity;
import apps.galoguartatanga.com.grun.mobile.db.CobroOnline;
import apps.galoguartatanga.com.grun.mobile.interfaces.CobroPedidoWS;
import apps.galoguartatanga.com.grun.mobile.interfaces.DetalleCobroPedidoWS;
import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class DetalleCobroPedidoActivity extends BaseActivity {

    /**
     * Looked up with findViewById in onCreate, unlike buttonPagar, which ButterKnife fills.
     */
    private ListView listView;
    /**
     * Starts as an empty list, but onCreate replaces it with the decoded invoice's details, which
     * may be null; the adapter is created only when they are not.
     */
    List<DetalleCobroPedidoWS> listaDetalleWS = new ArrayList<>();
    AdapterDetalleCobroPedidoWS adapterDetalleCobroPedido;
    Utils utils = new Utils();
    TextView tvTotal, tvPagado, tvSaldo;
    /**
     * The invoice decoded in onCreate. VerFactura and Pagar read its number and balance, so it
     * must be set before either handler runs.
     */
    CobroPedidoWS cobroPedidoWS;
    @BindView(R.id.buttonPagar)
    Button buttonPagar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalle_cobro_pedido);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Must run after setContentView so buttonPagar can be found, and before the visibility
        // check at the end of onCreate that dereferences it.
        ButterKnife.bind(this);

        EditText et = new EditText(this);
        et.setHint("Comentario");
        et.setGravity(Gravity.CENTER_HORIZONTAL);
        et.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        et.setInputType(InputType.TYPE_CLASS_TEXT);

        EditText etcantidad = new EditText(this);
        etcantidad.setHint("Cantidad");
        etcantidad.setText("0.0");
        etcantidad.setGravity(Gravity.CENTER_HORIZONTAL);
        etcantidad.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        etcantidad.setInputType(InputType.TYPE_NUMBER_FLAG_SIGNED);


        TextView txt = new TextView(this);
        txt.setText("Efectivo");
        txt.setGravity(Gravity.CENTER);
        txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);


        // Each payment row pairs a label, an amount field prefilled with "0.0" and a comment
        // field. Their weights of 1, 1 and 3 add up to the row's weightSum of 5, so the comment
        // field takes three fifths of any spare width and the other two take one fifth each.
        LinearLayout llhorizontal = new LinearLayout(this);
        llhorizontal.setWeightSum(5);
        llhorizontal.setOrientation(LinearLayout.HORIZONTAL);

        LinearLayout.LayoutParams layoutParamstxt = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        layoutParamstxt.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParamstxt.weight = 1;
        llhorizontal.addView(txt, layoutParamstxt);

        LinearLayout.LayoutParams layoutParamscan = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);


        layoutParamscan.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParamscan.weight = 1;

        llhorizontal.addView(etcantidad, layoutParamscan);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);


        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams.weight = 3;
        llhorizontal.addView(et, layoutParams);


        EditText et2 = new EditText(this);
        et2.setHint("Comentario");
        et2.setGravity(Gravity.CENTER);
        et2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        et2.setInputType(InputType.TYPE_CLASS_TEXT);

        EditText etcantidad2 = new EditText(this);
        etcantidad2.setHint("Cantidad");
        etcantidad2.setText("0.0");
        etcantidad2.setGravity(Gravity.CENTER);
        etcantidad2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        etcantidad2.setInputType(InputType.TYPE_NUMBER_FLAG_SIGNED);

        TextView txt2 = new TextView(this);
        txt2.setText("Cheque");
        txt2.setGravity(Gravity.CENTER);
        txt2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);


        LinearLayout llhorizontal1 = new LinearLayout(this);

        llhorizontal1.setOrientation(LinearLayout.HORIZONTAL);
        llhorizontal1.setWeightSum(5);

        et.setGravity(Gravity.CENTER_HORIZONTAL);

        LinearLayout.LayoutParams layoutParamstxtche = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParamstxtche.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParamstxtche.weight = 1;
        llhorizontal1.addView(txt2, layoutParamstxtche);

        LinearLayout.LayoutParams layoutParamscantche = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParamscantche.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParamscantche.weight = 1;
        llhorizontal1.addView(etcantidad2, layoutParamscantche);


        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams2.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams2.weight = 3;
        llhorizontal1.addView(et2, layoutParams2);


        EditText et3 = new EditText(this);
        et3.setHint("Comentario");
        et3.setGravity(Gravity.CENTER);
        et3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        et3.setInputType(InputType.TYPE_CLASS_TEXT);
        EditText etcantidad3 = new EditText(this);
        etcantidad3.setHint("Cantidad");
        etcantidad3.setText("0.0");
        etcantidad3.setGravity(Gravity.CENTER);
        etcantidad3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        etcantidad3.setInputType(InputType.TYPE_NUMBER_FLAG_SIGNED);

        TextView txt3 = new TextView(this);
        txt3.setText("Transfer.");
        txt3.setGravity(Gravity.CENTER);
        txt3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

        LinearLayout llhorizontal2 = new LinearLayout(this);

        llhorizontal2.setOrientation(LinearLayout.HORIZONTAL);
        llhorizontal2.setWeightSum(5);

        LinearLayout.LayoutParams layoutParams11 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams11.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams11.weight = 1;
        llhorizontal2.addView(txt3, layoutParams11);

        LinearLayout.LayoutParams layoutParams21 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams21.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams21.weight = 1;
        llhorizontal2.addView(etcantidad3, layoutParams21);

        LinearLayout.LayoutParams layoutParams12 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams12.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams12.weight = 3;
        llhorizontal2.addView(et3, layoutParams12);


        EditText et4 = new EditText(this);
        et4.setHint("Comentario");
        et4.setGravity(Gravity.CENTER);
        et4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        et4.setInputType(InputType.TYPE_CLASS_TEXT);
        EditText etcantidad4 = new EditText(this);
        etcantidad4.setHint("Cantidad");
        etcantidad4.setText("0.0");
        etcantidad4.setGravity(Gravity.CENTER);
        etcantidad4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        etcantidad4.setInputType(InputType.TYPE_NUMBER_FLAG_SIGNED);
        TextView txt4 = new TextView(this);
        txt4.setText("Retencion");
        txt4.setGravity(Gravity.CENTER);
        txt4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

        LinearLayout llhorizontal3 = new LinearLayout(this);

        llhorizontal3.setOrientation(LinearLayout.HORIZONTAL);
        llhorizontal3.setWeightSum(5);

        LinearLayout.LayoutParams layoutParams14 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams14.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams14.weight = 1;
        llhorizontal3.addView(txt4, layoutParams14);

        LinearLayout.LayoutParams layoutParams24 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams24.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams24.weight = 1;
        llhorizontal3.addView(etcantidad4, layoutParams24);

        LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams4.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams4.weight = 3;

        llhorizontal3.addView(et4, layoutParams4);


        // The four rows, labelled Efectivo, Cheque, Transfer. and Retencion, are stacked
        // vertically in ll in that order, each spanning the full width.
        LinearLayout ll = new LinearLayout(this);
        ll.setOrientation(LinearLayout.VERTICAL);

        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);

        ll.addView(llhorizontal, frameLayoutParams);
        ll.addView(llhorizontal1, frameLayoutParams);
        ll.addView(llhorizontal2, frameLayoutParams);
        ll.addView(llhorizontal3, frameLayoutParams);

        tvTotal = (TextView) findViewById(R.id.tvtotal);
        tvPagado = (TextView) findViewById(R.id.tvpagado);
        tvSaldo = (TextView) findViewById(R.id.tvsaldo);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Despite its key, the "id" extra carries the whole CobroPedidoWS as JSON. It must be
        // present and parse to an object, because the result is used below without a null check.
        String id = getIntent().getStringExtra("id");
        cobroPedidoWS = gson.fromJson(id, CobroPedidoWS.class);

        // Amounts are concatenated as they are, so a balance of 12.5 shows as "12.5 USD" with no
        // rounding or currency formatting.
        tvTotal.setText(cobroPedidoWS.getTotalFactura() + " USD");
        tvPagado.setText(cobroPedidoWS.getTotalCobrado() + " USD");
        tvSaldo.setText(cobroPedidoWS.getSaldo() + " USD");
        listView = (ListView) findViewById(R.id.listView);

        listaDetalleWS = cobroPedidoWS.getDetalles();
        if (listaDetalleWS != null) {
            adapterDetalleCobroPedido = new AdapterDetalleCobroPedidoWS(listaDetalleWS, context);
            listView.setAdapter(adapterDetalleCobroPedido);
        }

        // Only a strictly positive balance offers payment: 12.5 shows the button, while 0 or a
        // negative balance hides it. INVISIBLE keeps the button's space in the layout, so the
        // screen does not shift.
        if(cobroPedidoWS.getSaldo() > 0){
            buttonPagar.setVisibility(View.VISIBLE);
        }else{
            buttonPagar.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Public with a single View parameter, which is the form a layout's android:onClick attribute
     * can call. The invoice number is passed under the "factura" key, so VerFacturaActivity must
     * read that key.
     */
    public void VerFactura(View view) {
        Intent i = new Intent(this, VerFacturaActivity.class);
        i.putExtra("factura", cobroPedidoWS.getNumeroFactura());
        startActivity(i);
    }

    /**
     * Records the full outstanding balance as an online payment and then hands over to the bank
     * list. The record is written before navigation, so it is already in the database when the
     * next screen starts.
     */
    public void Pagar(View view) {

        CobroOnline cobroOnlineDB = new CobroOnline();
        cobroOnlineDB.setDescripcion("pago factura " + cobroPedidoWS.getNumeroFactura());
        cobroOnlineDB.setId(databaseRealm.getCobroOnlineDBManager().nextKey(CobroOnline.class));
        // The transaction code is the getTime() value and the user id joined by a hyphen: time T
        // and user 42 give "T-42". Two payments by the same user differ only through the time
        // part.
        cobroOnlineDB.setTransaccion(getTime() + "-" + usuarioWS.getId());
        // The whole balance is charged, not an amount typed by the user.
        cobroOnlineDB.setValor(cobroPedidoWS.getSaldo());
        cobroOnlineDB.setFactura(cobroPedidoWS.getNumeroFactura());
        databaseRealm.getCobroOnlineDBManager().create(cobroOnlineDB);

        startActivity(new Intent(context, ListaBancosActivity.class));
        // finish removes this screen from the back stack, so leaving the bank list does not return
        // to an invoice whose payment has already been recorded.
        finish();
    }
}
