/*
 * Fills nine view fields of DetalleProductoActivity from its layout and clears them again. Each
 * field is found by id under a root view and cast to the field's declared type. unbind sets all
 * nine back to null and may be called only once.
 */
package apps.galoguartatanga.com.grun.mobile.actividades;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tmall.ultraviewpager.UltraViewPager;

public class DetalleProductoActivity_ViewBinding implements Unbinder {
  private DetalleProductoActivity target;

  @UiThread
  public DetalleProductoActivity_ViewBinding(DetalleProductoActivity target) {
    // Uses the window's decor view as the root, which contains these views only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetalleProductoActivity_ViewBinding(DetalleProductoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or the view has a different class, and
    // names the field in the message. A layout change that drops one of these ids therefore fails
    // at bind time rather than later.
    target.tvNombreComercial = Utils.findRequiredViewAsType(source, R.id.tvNombreComercial, "field 'tvNombreComercial'", TextView.class);
    target.tvNombre = Utils.findRequiredViewAsType(source, R.id.tvNombre, "field 'tvNombre'", TextView.class);
    target.tvCodigo = Utils.findRequiredViewAsType(source, R.id.tvCodigo, "field 'tvCodigo'", TextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tvStock, "field 'tvStock'", TextView.class);
    target.btnPrecio = Utils.findRequiredViewAsType(source, R.id.btnPrecio, "field 'btnPrecio'", Button.class);
    target.btnStock = Utils.findRequiredViewAsType(source, R.id.btnStock, "field 'btnStock'", Button.class);
    target.ultraViewPager = Utils.findRequiredViewAsType(source, R.id.ultra_viewpager, "field 'ultraViewPager'", UltraViewPager.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.lineaVertical = Utils.findRequiredViewAsType(source, R.id.lineaVertical, "field 'lineaVertical'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetalleProductoActivity target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNombreComercial = null;
    target.tvNombre = null;
    target.tvCodigo = null;
    target.tvStock = null;
    target.btnPrecio = null;
    target.btnStock = null;
    target.ultraViewPager = null;
    target.recyclerView = null;
    target.lineaVertical = null;
  }
}
