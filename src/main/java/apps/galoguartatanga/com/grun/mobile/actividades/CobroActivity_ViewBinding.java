/*
 * Binds CobroActivity's buttonEstadoCuenta from a root view, the window's decor view by default,
 * and nulls it on unbind; the activity finds its other views itself. The target is cleared first,
 * so a second unbind throws IllegalStateException.
 */
package apps.galoguartatanga.com.grun.mobile.actividades;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CobroActivity_ViewBinding implements Unbinder {
  private CobroActivity target;

  @UiThread
  public CobroActivity_ViewBinding(CobroActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CobroActivity_ViewBinding(CobroActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a Button; the quoted name is used in that
    // message.
    target.buttonEstadoCuenta = Utils.findRequiredViewAsType(source, R.id.buttonEstadoCuenta, "field 'buttonEstadoCuenta'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CobroActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonEstadoCuenta = null;
  }
}
