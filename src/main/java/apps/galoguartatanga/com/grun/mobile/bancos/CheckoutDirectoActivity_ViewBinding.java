/*
 * Connects CheckoutDirectoActivity's webView field to the view with id webView1 and nulls it again
 * on unbind.
 */
package apps.galoguartatanga.com.grun.mobile.bancos;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CheckoutDirectoActivity_ViewBinding implements Unbinder {
  private CheckoutDirectoActivity target;

  @UiThread
  public CheckoutDirectoActivity_ViewBinding(CheckoutDirectoActivity target) {
    // Looks the view up from the window's decor view, so the whole layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckoutDirectoActivity_ViewBinding(CheckoutDirectoActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView1, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckoutDirectoActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
