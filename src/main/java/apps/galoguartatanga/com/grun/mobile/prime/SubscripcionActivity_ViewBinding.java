/*
 * Connects SubscripcionActivity's @BindView fields to the views of its inflated layout and later
 * clears them. The one-argument constructor uses the activity window's decor view as the search
 * root and delegates to the two-argument one, which looks up each view id, casts it to the field's
 * type and assigns it. unbind works once: it drops the stored activity and nulls every bound
 * field, and a second call throws.
 */
package apps.galoguartatanga.com.grun.mobile.prime;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public class SubscripcionActivity_ViewBinding implements Unbinder {
  private SubscripcionActivity target;

  @UiThread
  public SubscripcionActivity_ViewBinding(SubscripcionActivity target) {
    // The decor view is the window's top view, so any id in the activity's content layout can be
    // found beneath it; the layout must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubscripcionActivity_ViewBinding(SubscripcionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is absent or the
    // view is of another type, so each of these ids must exist in activity_subscripcion.
    target.suscripcion = Utils.findRequiredViewAsType(source, R.id.suscripcion, "field 'suscripcion'", TextView.class);
    target.buttonMasInformacion = Utils.findRequiredViewAsType(source, R.id.buttonMasInformacion, "field 'buttonMasInformacion'", Button.class);
    target.continuarAPago = Utils.findRequiredViewAsType(source, R.id.continuarAPago, "field 'continuarAPago'", Button.class);
    target.line_con_subscripcion = Utils.findRequiredViewAsType(source, R.id.line_con_subscripcion, "field 'line_con_subscripcion'", LinearLayout.class);
    target.razonSocial = Utils.findRequiredViewAsType(source, R.id.et_razon, "field 'razonSocial'", EditText.class);
    target.cedula = Utils.findRequiredViewAsType(source, R.id.et_cedula_ruc, "field 'cedula'", EditText.class);
    target.celular = Utils.findRequiredViewAsType(source, R.id.et_cel, "field 'celular'", EditText.class);
    target.correo = Utils.findRequiredViewAsType(source, R.id.et_correo, "field 'correo'", EditText.class);
    target.direcion = Utils.findRequiredViewAsType(source, R.id.et_direccion_local, "field 'direcion'", EditText.class);
    target.et_codigo = Utils.findRequiredViewAsType(source, R.id.et_codigo, "field 'et_codigo'", EditText.class);
    target.cbTerminos = Utils.findRequiredViewAsType(source, R.id.cb_terminos, "field 'cbTerminos'", CheckBox.class);
    target.searchableSpinner = Utils.findRequiredViewAsType(source, R.id.search, "field 'searchableSpinner'", SearchableSpinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscripcionActivity target = this.target;
    // The stored activity doubles as the "still bound" flag; once nulled, any repeat call ends
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's views be released even if the activity object itself
    // lives on.
    target.suscripcion = null;
    target.buttonMasInformacion = null;
    target.continuarAPago = null;
    target.line_con_subscripcion = null;
    target.razonSocial = null;
    target.cedula = null;
    target.celular = null;
    target.correo = null;
    target.direcion = null;
    target.et_codigo = null;
    target.cbTerminos = null;
    target.searchableSpinner = null;
  }
}
