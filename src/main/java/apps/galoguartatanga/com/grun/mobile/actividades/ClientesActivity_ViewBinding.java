/*
 * Connects ClientesActivity to its layout by looking up the list and the floating add button by id
 * and storing them in the activity's fields. unbind clears those fields again.
 */
package apps.galoguartatanga.com.grun.mobile.actividades;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ListView;

import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the views of ClientesActivity by id into its fields; every view is required.
 */
public class ClientesActivity_ViewBinding implements Unbinder {
  private ClientesActivity target;

  @UiThread
  public ClientesActivity_ViewBinding(ClientesActivity target) {
    // With no root view given, the window's decor view is used, so this must run after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientesActivity_ViewBinding(ClientesActivity target, View source) {
    this.target = target;

    // A missing view, or one of the wrong type, throws here, and the message names the field.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.agregarCliente = Utils.findRequiredViewAsType(source, R.id.fab, "field 'agregarCliente'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientesActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.agregarCliente = null;
  }
}
