/*
 * Connects SuscripcionBActivity's @BindView fields, including the asociado label, to the views of
 * its inflated layout and later clears them. The one-argument constructor searches from the
 * activity window's decor view and delegates to the two-argument one, which finds each id, casts
 * it to the field's type and assigns it. unbind may run once: it drops the stored activity, nulls
 * every bound field, and throws if called again.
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

public class SuscripcionBActivity_ViewBinding implements Unbinder {
  private SuscripcionBActivity target;

  @UiThread
  public SuscripcionBActivity_ViewBinding(SuscripcionBActivity target) {
    // Searching from the decor view reaches any id in the content layout, so setContentView must
    // have run already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuscripcionBActivity_ViewBinding(SuscripcionBActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is missing or has a different view type, so
    // every id here must exist in activity_suscripcion_b.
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
    target.asociado = Utils.findRequiredViewAsType(source, R.id.asociado, "field 'asociado'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuscripcionBActivity target = this.target;
    // A null target means unbind already ran; the stored activity is the only bound-state marker.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the references lets the views be released even if the activity object is still held
    // elsewhere.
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
    target.asociado = null;
  }
}
