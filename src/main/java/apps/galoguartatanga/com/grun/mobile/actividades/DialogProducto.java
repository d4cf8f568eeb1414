/*
 * Builds a dialog for adding a product to an invoice. The user types a whole-number quantity and
 * an optional comment, and the dialog also shows a picture found by the product code. OK passes
 * the quantity and comment, together with the product's contado price, to
 * CalculosFactura.AgregarDetalle for the invoice id given to the constructor. Input is checked
 * only when OK is pressed, and a non-numeric or non-positive quantity produces a toast instead.
 */
package apps.galoguartatanga.com.grun.mobile.actividades;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import apps.galoguartatanga.com.grun.mobile.db.DatabaseRealm;
import apps.galoguartatanga.com.grun.mobile.db.ProductoDB;

public class DialogProducto {
    Context context;
    DatabaseRealm databaseRealm;
    int idFactura = 0;
    CalculosFactura calculosFactura;

    /**
     * CalculosFactura is created here with the same database and context, so every detail added
     * through this dialog uses them.
     */
    public DialogProducto(DatabaseRealm databaseRealm, Context context, int idFactura) {
        this.context = context;
        this.databaseRealm = databaseRealm;
        calculosFactura = new CalculosFactura(databaseRealm, context);
        this.idFactura = idFactura;
    }

    public void NumberPick(final ProductoDB productoDB) {

        final EditText inputCantidad = new EditText(context);
        // TYPE_CLASS_NUMBER without the signed flag gives a digits-only keyboard, so a minus sign
        // normally cannot be typed; zero still can be, and it is rejected on OK.
        inputCantidad.setInputType(InputType.TYPE_CLASS_NUMBER);
        inputCantidad.setHint("Cantidad");

        inputCantidad.setGravity(Gravity.CENTER);
        inputCantidad.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);


        final RadioGroup group = new RadioGroup(context);
        RadioButton radiomayorista = new RadioButton(context);
        radiomayorista.setText(productoDB.getMayorista() + "/M");

        RadioButton radioespecial = new RadioButton(context);
        radioespecial.setText(productoDB.getEspecial() + "/E");

        RadioButton radiosuperespecial = new RadioButton(context);
        radiosuperespecial.setText(productoDB.getSuperEspecial() + "/SE");

        RadioButton radiocontado = new RadioButton(context);
        radiocontado.setText(productoDB.getContado() + "/SSE");

        RadioButton radionoexiste = new RadioButton(context);
        radionoexiste.setText(productoDB.getNoexiste() + "/NE");

        final EditText inputComentario = new EditText(context);
        inputComentario.setHint("Comentario");

        inputComentario.setGravity(Gravity.CENTER);
        inputComentario.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        inputComentario.setInputType(InputType.TYPE_CLASS_TEXT);


        LinearLayout ll = new LinearLayout(context);
        ll.setOrientation(LinearLayout.VERTICAL);

        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);

        ll.addView(inputCantidad, frameLayoutParams);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        ImageView image = new ImageView(context);
        // The picture is expected at /sdcard/<product code>.png; a code of 1234 looks for
        // /sdcard/1234.png.
        image.setImageURI(Uri.parse("/sdcard/" + productoDB.getCodigo() + ".png"));
        image.setAdjustViewBounds(true);
        LinearLayout.LayoutParams paramsImage = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);



        ll.addView(inputComentario, params);
        ll.addView(group, params);
        ll.addView(image, paramsImage);


        // Buttons set through the builder dismiss the dialog after their handler runs, so after an
        // error toast the dialog is already gone and must be reopened.
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(ll)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        int cantidad = 0;
                        String precio;

                        try {
                            String string = inputCantidad.getText().toString();
                            // The price is always the contado value as text; for example, 2.5
                            // becomes "2.5".
                            precio = "" + productoDB.getContado();

                            // parseInt throws NumberFormatException for an empty field, for
                            // letters and for values beyond int range such as "3000000000". The
                            // catch turns that into a toast and an early return.
                            cantidad = Integer.parseInt(string);

                        } catch (Exception ex) {
                            Toast toast = Toast.makeText(context, " Seleccione una cantidad correcta", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                            return;
                        }


                        // Only a positive quantity is added: "3" calls AgregarDetalle with 3, the
                        // contado price text and the comment for idFactura, while "0" shows the
                        // second toast.
                        if (cantidad > 0 && precio.length() > 0) {
                            databaseRealm.getDetallesByFacturaId(idFactura);
                            calculosFactura.AgregarDetalle(productoDB, cantidad, precio , inputComentario.getText().toString(), idFactura);


                        } else {
                            Toast toast = Toast.makeText(context, " Seleccione una cantidad correcta y el precio", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null).show();
    }


}
