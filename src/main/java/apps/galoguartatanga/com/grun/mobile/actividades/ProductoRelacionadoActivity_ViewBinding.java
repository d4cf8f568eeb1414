/*
 * Fills three view fields of ProductoRelacionadoActivity, a grid and two buttons, from its layout
 * and clears them again on unbind. Each lookup fails with an exception naming the field when the
 * id is missing or the view has another type.
 */
package apps.galoguartatanga.com.grun.mobile.actividades;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the views of ProductoRelacionadoActivity by id into its fields; every view is required.
 */
public class ProductoRelacionadoActivity_ViewBinding implements Unbinder {
  private ProductoRelacionadoActivity target;

  @UiThread
  public ProductoRelacionadoActivity_ViewBinding(ProductoRelacionadoActivity target) {
    // Searches the window's decor view, so it must run after setContentView or no id is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductoRelacionadoActivity_ViewBinding(ProductoRelacionadoActivity target, View source) {
    this.target = target;

    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
    target.buttonSeguirComprando = Utils.findRequiredViewAsType(source, R.id.buttonSeguirComprando, "field 'buttonSeguirComprando'", Button.class);
    target.botonCheckout = Utils.findRequiredViewAsType(source, R.id.botonCheckout, "field 'botonCheckout'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductoRelacionadoActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridview = null;
    target.buttonSeguirComprando = null;
    target.botonCheckout = null;
  }
}
