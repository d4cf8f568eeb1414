/*
 * Assigns the add-order button of a ListaFacturasActivity from its layout and clears it on unbind.
 * Build it after setContentView, because the one-argument form searches the window's decor view.
 * The lookup throws if the button id is missing. Calling unbind twice throws
 * IllegalStateException, since the first call nulls the target.
 */
package apps.galoguartatanga.com.grun.mobile.actividades;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ListaFacturasActivity_ViewBinding implements Unbinder {
  private ListaFacturasActivity target;

  @UiThread
  public ListaFacturasActivity_ViewBinding(ListaFacturasActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListaFacturasActivity_ViewBinding(ListaFacturasActivity target, View source) {
    this.target = target;

    target.buttonAgregar = Utils.findRequiredViewAsType(source, R.id.buttonagregar, "field 'buttonAgregar'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListaFacturasActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonAgregar = null;
  }
}
