/*
 * Connects CobroOnlineActivity's five view fields to their layout ids on creation and nulls all of
 * them on unbind.
 */
package apps.galoguartatanga.com.grun.mobile.bancos;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CobroOnlineActivity_ViewBinding implements Unbinder {
  private CobroOnlineActivity target;

  @UiThread
  public CobroOnlineActivity_ViewBinding(CobroOnlineActivity target) {
    // Uses the window's decor view as the root, so every view in the layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CobroOnlineActivity_ViewBinding(CobroOnlineActivity target, View source) {
    this.target = target;

    target.valor = Utils.findRequiredViewAsType(source, R.id.valor, "field 'valor'", EditText.class);
    target.observaciones = Utils.findRequiredViewAsType(source, R.id.observaciones, "field 'observaciones'", EditText.class);
    target.btnBanco = Utils.findRequiredViewAsType(source, R.id.btnBanco, "field 'btnBanco'", Button.class);
    target.imgViewFrontal = Utils.findRequiredViewAsType(source, R.id.imgViewFrontal, "field 'imgViewFrontal'", ImageView.class);
    target.btnAgregarBanco = Utils.findRequiredViewAsType(source, R.id.btnAgregarBanco, "field 'btnAgregarBanco'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CobroOnlineActivity target = this.target;
    // Calling unbind a second time throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.valor = null;
    target.observaciones = null;
    target.btnBanco = null;
    target.imgViewFrontal = null;
    target.btnAgregarBanco = null;
  }
}
