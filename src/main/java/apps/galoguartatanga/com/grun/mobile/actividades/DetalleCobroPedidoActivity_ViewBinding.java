/*
 * Connects DetalleCobroPedidoActivity's buttonPagar field to its layout and releases it again: the
 * constructors look the button up by id under a root view, and unbind clears the field.
 */
package apps.galoguartatanga.com.grun.mobile.actividades;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DetalleCobroPedidoActivity_ViewBinding implements Unbinder {
  private DetalleCobroPedidoActivity target;

  @UiThread
  public DetalleCobroPedidoActivity_ViewBinding(DetalleCobroPedidoActivity target) {
    // With no explicit root, the activity's window decor view is searched, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetalleCobroPedidoActivity_ViewBinding(DetalleCobroPedidoActivity target, View source) {
    this.target = target;

    target.buttonPagar = Utils.findRequiredViewAsType(source, R.id.buttonPagar, "field 'buttonPagar'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetalleCobroPedidoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonPagar = null;
  }
}
