/*
 * Binds the single grid field of ProductosParaCreditoActivity to its layout view, and nulls it on
 * unbind so the activity no longer holds the view.
 */
package apps.galoguartatanga.com.grun.mobile.actividades;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the views of ProductosParaCreditoActivity by id into its fields; every view is required.
 */
public class ProductosParaCreditoActivity_ViewBinding implements Unbinder {
  private ProductosParaCreditoActivity target;

  @UiThread
  public ProductosParaCreditoActivity_ViewBinding(ProductosParaCreditoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductosParaCreditoActivity_ViewBinding(ProductosParaCreditoActivity target, View source) {
    this.target = target;

    // Throws, with 'field gridview' in the message, if the layout lacks R.id.gridview or that view
    // is not a GridView.
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductosParaCreditoActivity target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridview = null;
  }
}
