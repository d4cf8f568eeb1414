/*
 * Copies view references from a layout into FacturarActivity's fields and clears them again. The
 * constructor looks up six views by id under a root view and assigns them to the target. unbind
 * nulls those same fields and drops the target, so a second unbind call throws
 * IllegalStateException.
 */
package apps.galoguartatanga.com.grun.mobile.actividades;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FacturarActivity_ViewBinding implements Unbinder {
  private FacturarActivity target;

  @UiThread
  public FacturarActivity_ViewBinding(FacturarActivity target) {
    // Without an explicit root, the activity window's decor view is searched, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FacturarActivity_ViewBinding(FacturarActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given type. The quoted text
    // names the field in that error.
    target.facturarPropio = Utils.findRequiredViewAsType(source, R.id.facturarPropio, "field 'facturarPropio'", Button.class);
    target.facturarOtroCliente = Utils.findRequiredViewAsType(source, R.id.facturarOtroCliente, "field 'facturarOtroCliente'", Button.class);
    target.textViewCliente = Utils.findRequiredViewAsType(source, R.id.textViewCliente, "field 'textViewCliente'", TextView.class);
    target.linea_escoger_cliente = Utils.findRequiredViewAsType(source, R.id.linea_escoger_cliente, "field 'linea_escoger_cliente'", LinearLayout.class);
    target.lineafactura = Utils.findRequiredViewAsType(source, R.id.lineafactura, "field 'lineafactura'", LinearLayout.class);
    target.fila = Utils.findRequiredViewAsType(source, R.id.fila, "field 'fila'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FacturarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.facturarPropio = null;
    target.facturarOtroCliente = null;
    target.textViewCliente = null;
    target.linea_escoger_cliente = null;
    target.lineafactura = null;
    target.fila = null;
  }
}
