/*
 * Fills the three ImageButton fields of a MenuServicioTecnicoFragment from a given view by
 * resource id, failing if a view is missing or has another type, and sets them back to null on
 * unbind. The fragment passes its inflated root as source. A second unbind throws because target
 * is already null.
 */
package apps.galoguartatanga.com.grun.mobile.actividades.ui.serviciotecnico;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;

import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MenuServicioTecnicoFragment_ViewBinding implements Unbinder {
  private MenuServicioTecnicoFragment target;

  @UiThread
  public MenuServicioTecnicoFragment_ViewBinding(MenuServicioTecnicoFragment target, View source) {
    this.target = target;

    target.garantiaImei = Utils.findRequiredViewAsType(source, R.id.garantia_imei, "field 'garantiaImei'", ImageButton.class);
    target.orden = Utils.findRequiredViewAsType(source, R.id.orden, "field 'orden'", ImageButton.class);
    // The view with the cobro_online id ends up in crear_orden.
    target.crear_orden = Utils.findRequiredViewAsType(source, R.id.cobro_online, "field 'crear_orden'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuServicioTecnicoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.garantiaImei = null;
    target.orden = null;
    target.crear_orden = null;
  }
}
