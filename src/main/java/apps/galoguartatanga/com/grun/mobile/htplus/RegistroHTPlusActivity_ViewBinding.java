/*
 * Connects RegistroHTPlusActivity's view fields to the views in its layout and clears them again.
 * The constructors look up each field's view by id in the source view and cast it to the field's
 * type. unbind sets every field back to null and may run only once.
 */
package apps.galoguartatanga.com.grun.mobile.htplus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RegistroHTPlusActivity_ViewBinding implements Unbinder {
  private RegistroHTPlusActivity target;

  @UiThread
  public RegistroHTPlusActivity_ViewBinding(RegistroHTPlusActivity target) {
    // With no source given, lookups search the activity window's decor view, which holds the whole
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistroHTPlusActivity_ViewBinding(RegistroHTPlusActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type. A layout
    // that drops any of these ids therefore fails at bind time rather than later.
    target.continuarAPago = Utils.findRequiredViewAsType(source, R.id.continuarAPago, "field 'continuarAPago'", Button.class);
    target.razonSocial = Utils.findRequiredViewAsType(source, R.id.et_razon, "field 'razonSocial'", EditText.class);
    target.cedula = Utils.findRequiredViewAsType(source, R.id.et_cedula_ruc, "field 'cedula'", EditText.class);
    target.celular = Utils.findRequiredViewAsType(source, R.id.et_cel, "field 'celular'", EditText.class);
    target.correo = Utils.findRequiredViewAsType(source, R.id.et_correo, "field 'correo'", EditText.class);
    target.direcion = Utils.findRequiredViewAsType(source, R.id.et_direccion_local, "field 'direcion'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'password'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistroHTPlusActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.continuarAPago = null;
    target.razonSocial = null;
    target.cedula = null;
    target.celular = null;
    target.correo = null;
    target.direcion = null;
    target.password = null;
  }
}
