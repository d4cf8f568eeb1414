/*
 * Links RegistroActivity's six view fields to their layout ids. A missing view or one of the wrong
 * type fails at once with the field's name. unbind clears them again.
 */
package apps.galoguartatanga.com.grun.mobile.prime.registro;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RegistroActivity_ViewBinding implements Unbinder {
  private RegistroActivity target;

  @UiThread
  public RegistroActivity_ViewBinding(RegistroActivity target) {
    // Uses the window's decor view as the root that views are looked up under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistroActivity_ViewBinding(RegistroActivity target, View source) {
    this.target = target;

    target.continuarAPago = Utils.findRequiredViewAsType(source, R.id.continuarAPago, "field 'continuarAPago'", Button.class);
    target.razonSocial = Utils.findRequiredViewAsType(source, R.id.et_razon, "field 'razonSocial'", EditText.class);
    target.cedula = Utils.findRequiredViewAsType(source, R.id.et_cedula_ruc, "field 'cedula'", EditText.class);
    target.celular = Utils.findRequiredViewAsType(source, R.id.et_cel, "field 'celular'", EditText.class);
    target.correo = Utils.findRequiredViewAsType(source, R.id.et_correo, "field 'correo'", EditText.class);
    target.direcion = Utils.findRequiredViewAsType(source, R.id.et_direccion_local, "field 'direcion'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistroActivity target = this.target;
    // unbind works once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the activity reference before clearing its fields keeps this binding from holding
    // the activity.
    this.target = null;

    target.continuarAPago = null;
    target.razonSocial = null;
    target.cedula = null;
    target.celular = null;
    target.correo = null;
    target.direcion = null;
  }
}
