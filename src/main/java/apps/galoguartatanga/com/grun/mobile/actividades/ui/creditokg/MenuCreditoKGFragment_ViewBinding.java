/*
 * Binds and releases the four image buttons of a MenuCreditoKGFragment. The constructor looks up
 * each id under the supplied root view and casts it to ImageButton. unbind() then nulls the same
 * fields so the fragment no longer holds the views.
 */
package apps.galoguartatanga.com.grun.mobile.actividades.ui.creditokg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;

import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MenuCreditoKGFragment_ViewBinding implements Unbinder {
  private MenuCreditoKGFragment target;

  @UiThread
  public MenuCreditoKGFragment_ViewBinding(MenuCreditoKGFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type throws here, and the quoted field name appears in the
    // error.
    target.activar_credito = Utils.findRequiredViewAsType(source, R.id.activar_credito, "field 'activar_credito'", ImageButton.class);
    target.solicitar_credito = Utils.findRequiredViewAsType(source, R.id.solicitar_credito, "field 'solicitar_credito'", ImageButton.class);
    target.bloquear_credito = Utils.findRequiredViewAsType(source, R.id.bloquear_credito, "field 'bloquear_credito'", ImageButton.class);
    target.productos_para_credito = Utils.findRequiredViewAsType(source, R.id.productos_para_credito, "field 'productos_para_credito'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuCreditoKGFragment target = this.target;
    // Fails on repeat calls, because the stored target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activar_credito = null;
    target.solicitar_credito = null;
    target.bloquear_credito = null;
    target.productos_para_credito = null;
  }
}
