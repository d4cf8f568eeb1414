/*
 * Binds the one ListView of CobrosOnlinePagados into its listview field and clears it on unbind.
 */
package apps.galoguartatanga.com.grun.mobile.actividades.ui.cobroonline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the views of CobrosOnlinePagados by id into its fields; every view is required.
 */
public class CobrosOnlinePagados_ViewBinding implements Unbinder {
  private CobrosOnlinePagados target;

  @UiThread
  public CobrosOnlinePagados_ViewBinding(CobrosOnlinePagados target) {
    // Looks the list up in the window's decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CobrosOnlinePagados_ViewBinding(CobrosOnlinePagados target, View source) {
    this.target = target;

    // A missing id, or a view that is not a ListView, throws naming 'field listview'.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CobrosOnlinePagados target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
  }
}
