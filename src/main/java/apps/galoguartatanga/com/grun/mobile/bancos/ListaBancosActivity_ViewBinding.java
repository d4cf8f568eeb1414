/*
 * Connects ListaBancosActivity's listView field to the view with id listView when constructed, and
 * sets it back to null on unbind. Each binding can be unbound only once.
 */
package apps.galoguartatanga.com.grun.mobile.bancos;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the views of ListaBancosActivity by id into its fields; every view is required.
 */
public class ListaBancosActivity_ViewBinding implements Unbinder {
  private ListaBancosActivity target;

  @UiThread
  public ListaBancosActivity_ViewBinding(ListaBancosActivity target) {
    // With no source view given, the activity's decor view is searched. This constructor therefore
    // has to run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListaBancosActivity_ViewBinding(ListaBancosActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a ListView. The field
    // name appears in the error message.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListaBancosActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
