/*
 * Connects the views of a TicketsViewActivity layout to that activity's fields and later releases
 * them. A constructor looks up each view by resource id under a root view, casts it to the field's
 * type and stores it, and unbind() sets the same five fields back to null. The fields can be used
 * only after construction, and unbind() may run once.
 */
package apps.galoguartatanga.com.grun.mobile.actividades.promos;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TicketsViewActivity_ViewBinding implements Unbinder {
  private TicketsViewActivity target;

  @UiThread
  public TicketsViewActivity_ViewBinding(TicketsViewActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole content of the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketsViewActivity_ViewBinding(TicketsViewActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted field
    // name appears in that error.
    target.btnBuscar = Utils.findRequiredViewAsType(source, R.id.btnBuscar, "field 'btnBuscar'", Button.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.tvTotalTickets = Utils.findRequiredViewAsType(source, R.id.tvTotalTickets, "field 'tvTotalTickets'", TextView.class);
    target.spinnerMeses = Utils.findRequiredViewAsType(source, R.id.spinnerMeses, "field 'spinnerMeses'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketsViewActivity target = this.target;
    // A second call fails here because the target reference is cleared just below, so the bindings
    // are released at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBuscar = null;
    target.container = null;
    target.listView = null;
    target.tvTotalTickets = null;
    target.spinnerMeses = null;
  }
}
