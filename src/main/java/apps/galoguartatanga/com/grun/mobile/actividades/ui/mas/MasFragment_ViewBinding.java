/*
 * Connects MasFragment's three row fields to views in the layout it inflates, and clears them
 * again on unbind. ButterKnife creates it when MasFragment calls ButterKnife.bind(this, view), and
 * unbind may be called only once.
 */
package apps.galoguartatanga.com.grun.mobile.actividades.ui.mas;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MasFragment_ViewBinding implements Unbinder {
  private MasFragment target;

  @UiThread
  public MasFragment_ViewBinding(MasFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent from the
    // layout or the view has a different type.
    target.linearLayoutMicuenta = Utils.findRequiredViewAsType(source, R.id.mi_cuenta, "field 'linearLayoutMicuenta'", LinearLayout.class);
    target.linearLayoutRedes = Utils.findRequiredViewAsType(source, R.id.redes, "field 'linearLayoutRedes'", LinearLayout.class);
    target.linearLayoutLocales = Utils.findRequiredViewAsType(source, R.id.locales, "field 'linearLayoutLocales'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MasFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the check above instead of nulling the
    // fields again.
    this.target = null;

    target.linearLayoutMicuenta = null;
    target.linearLayoutRedes = null;
    target.linearLayoutLocales = null;
  }
}
