/*
 * Connects HomeFragment's annotated view fields to the views of its inflated layout and clears
 * them again. The constructor looks up each id in source with a required-type check, so a missing
 * view or one of the wrong class fails when binding. unbind sets the same seven fields to null and
 * can run only once per binding.
 */
package apps.galoguartatanga.com.grun.mobile.actividades.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tmall.ultraviewpager.UltraViewPager;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Each lookup names the field, so a failure message shows which binding is missing.
    target.buscar = Utils.findRequiredViewAsType(source, R.id.buscar, "field 'buscar'", ImageView.class);
    target.buscarpro = Utils.findRequiredViewAsType(source, R.id.buscarpro, "field 'buscarpro'", EditText.class);
    target.textviewNombreUsuario = Utils.findRequiredViewAsType(source, R.id.textviewNombreUsuario, "field 'textviewNombreUsuario'", TextView.class);
    target.promocionesContainer = Utils.findRequiredViewAsType(source, R.id.promocionesContainer, "field 'promocionesContainer'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", ScrollView.class);
    target.ultraViewPager = Utils.findRequiredViewAsType(source, R.id.ultra_viewpager, "field 'ultraViewPager'", UltraViewPager.class);
    target.clickCliente = Utils.findRequiredViewAsType(source, R.id.clickCliente, "field 'clickCliente'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second call to unbind throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so this binder no longer keeps the fragment alive.
    this.target = null;

    target.buscar = null;
    target.buscarpro = null;
    target.textviewNombreUsuario = null;
    target.promocionesContainer = null;
    target.scrollView = null;
    target.ultraViewPager = null;
    target.clickCliente = null;
  }
}
