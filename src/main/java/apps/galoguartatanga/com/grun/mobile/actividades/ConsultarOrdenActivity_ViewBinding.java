/*
 * Binds ConsultarOrdenActivity's three status buttons and its list view from a root view, the
 * window's decor view when none is given, and nulls those four fields on unbind. The list's
 * resource id is R.id.listview in lowercase, while the field is listView. Unbind works once per
 * binding instance and throws on any later call.
 */
package apps.galoguartatanga.com.grun.mobile.actividades;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ConsultarOrdenActivity_ViewBinding implements Unbinder {
  private ConsultarOrdenActivity target;

  @UiThread
  public ConsultarOrdenActivity_ViewBinding(ConsultarOrdenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultarOrdenActivity_ViewBinding(ConsultarOrdenActivity target, View source) {
    this.target = target;

    target.buttonPendientes = Utils.findRequiredViewAsType(source, R.id.buttonPendientes, "field 'buttonPendientes'", Button.class);
    target.buttonEnProceso = Utils.findRequiredViewAsType(source, R.id.buttonEnProceso, "field 'buttonEnProceso'", Button.class);
    target.buttonFinalizados = Utils.findRequiredViewAsType(source, R.id.buttonFinalizados, "field 'buttonFinalizados'", Button.class);
    // The quoted field name appears in the exception thrown if the view is missing or is not a
    // ListView.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultarOrdenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes a repeated unbind fail at once rather than clear
    // the fields again.
    this.target = null;

    target.buttonPendientes = null;
    target.buttonEnProceso = null;
    target.buttonFinalizados = null;
    target.listView = null;
  }
}
