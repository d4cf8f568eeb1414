/*
 * Binds the 41 view fields of StartActivity that make up its home screen: point totals and level,
 * a product search box, the user name, tab buttons, a set of image-button menu entries, the layout
 * rows that hold them and a horizontal grid. unbind clears the same 41 fields, so the activity
 * drops every view reference at once.
 */
package apps.galoguartatanga.com.grun.mobile.actividades;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v17.leanback.widget.HorizontalGridView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the views of StartActivity by id into its fields; every view is required.
 */
public class StartActivity_ViewBinding implements Unbinder {
  private StartActivity target;

  @UiThread
  public StartActivity_ViewBinding(StartActivity target) {
    // Convenience constructor that looks the views up in the activity's decor view; it only works
    // once the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lets a caller pick the root view; all 41 lookups run against source.
   */
  @UiThread
  public StartActivity_ViewBinding(StartActivity target, View source) {
    // Kept so that unbind can reach the same activity; it stays set until unbind runs.
    this.target = target;

    // Points summary: the details button, total, date, purchase total and current rank image,
    // under the same ids and field names that PuntosActivity_ViewBinding uses.
    target.buttonDetalles = Utils.findRequiredViewAsType(source, R.id.buttonDetalles, "field 'buttonDetalles'", Button.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.fecha = Utils.findRequiredViewAsType(source, R.id.fecha, "field 'fecha'", TextView.class);
    target.totalCompras = Utils.findRequiredViewAsType(source, R.id.totalCompras, "field 'totalCompras'", TextView.class);
    target.imagenRangoActual = Utils.findRequiredViewAsType(source, R.id.imagenRangoActual, "field 'imagenRangoActual'", ImageView.class);
    // Search input and its icon; the icon is bound as an ImageView.
    target.buscarpro = Utils.findRequiredViewAsType(source, R.id.buscarpro, "field 'buscarpro'", EditText.class);
    target.buscar = Utils.findRequiredViewAsType(source, R.id.buscar, "field 'buscar'", ImageView.class);
    target.textviewNombreUsuario = Utils.findRequiredViewAsType(source, R.id.textviewNombreUsuario, "field 'textviewNombreUsuario'", TextView.class);
    // Tab buttons; buttonMePlus is an ImageButton, unlike the three Button tabs before it.
    target.buttonInicio = Utils.findRequiredViewAsType(source, R.id.buttonInicio, "field 'buttonInicio'", Button.class);
    target.buttonPostventa = Utils.findRequiredViewAsType(source, R.id.buttonPostventa, "field 'buttonPostventa'", Button.class);
    target.buttonCredito = Utils.findRequiredViewAsType(source, R.id.buttonCredito, "field 'buttonCredito'", Button.class);
    // The field buttonMePlus reads the id buttonMEPlus; the case differs, so renaming either one
    // must keep this pairing.
    target.buttonMePlus = Utils.findRequiredViewAsType(source, R.id.buttonMEPlus, "field 'buttonMePlus'", ImageButton.class);
    // Level seek bar, then the LinearLayout buscadorLinea.
    target.seekBarNivel = Utils.findRequiredViewAsType(source, R.id.seekBarNivel, "field 'seekBarNivel'", SeekBar.class);
    target.buscadorLinea = Utils.findRequiredViewAsType(source, R.id.buscadorLinea, "field 'buscadorLinea'", LinearLayout.class);
    // From perfil to appme every entry is an ImageButton, eighteen in all, each with an id named
    // as its field except one.
    target.perfil = Utils.findRequiredViewAsType(source, R.id.perfil, "field 'perfil'", ImageButton.class);
    target.midashboard = Utils.findRequiredViewAsType(source, R.id.midashboard, "field 'midashboard'", ImageButton.class);
    target.cartera = Utils.findRequiredViewAsType(source, R.id.cartera, "field 'cartera'", ImageButton.class);
    target.orden = Utils.findRequiredViewAsType(source, R.id.orden, "field 'orden'", ImageButton.class);
    target.garantia_imei = Utils.findRequiredViewAsType(source, R.id.garantia_imei, "field 'garantia_imei'", ImageButton.class);
    // The field crear_orden is filled from the view with id cobro_online, not from an id named
    // like the field; a layout edit must keep that id or binding fails.
    target.crear_orden = Utils.findRequiredViewAsType(source, R.id.cobro_online, "field 'crear_orden'", ImageButton.class);
    target.productos_para_credito = Utils.findRequiredViewAsType(source, R.id.productos_para_credito, "field 'productos_para_credito'", ImageButton.class);
    target.solicitar_credito = Utils.findRequiredViewAsType(source, R.id.solicitar_credito, "field 'solicitar_credito'", ImageButton.class);
    target.activar_credito = Utils.findRequiredViewAsType(source, R.id.activar_credito, "field 'activar_credito'", ImageButton.class);
    target.bloquear_credito = Utils.findRequiredViewAsType(source, R.id.bloquear_credito, "field 'bloquear_credito'", ImageButton.class);
    target.cobros = Utils.findRequiredViewAsType(source, R.id.cobros, "field 'cobros'", ImageButton.class);
    target.mis_clientes = Utils.findRequiredViewAsType(source, R.id.mis_clientes, "field 'mis_clientes'", ImageButton.class);
    target.nuevo_pedido = Utils.findRequiredViewAsType(source, R.id.nuevo_pedido, "field 'nuevo_pedido'", ImageButton.class);
    target.missuscripciones = Utils.findRequiredViewAsType(source, R.id.missuscripciones, "field 'missuscripciones'", ImageButton.class);
    target.pedidos = Utils.findRequiredViewAsType(source, R.id.pedidos, "field 'pedidos'", ImageButton.class);
    target.puntos = Utils.findRequiredViewAsType(source, R.id.puntos, "field 'puntos'", ImageButton.class);
    target.productos = Utils.findRequiredViewAsType(source, R.id.productos, "field 'productos'", ImageButton.class);
    target.appme = Utils.findRequiredViewAsType(source, R.id.appme, "field 'appme'", ImageButton.class);
    // Container layouts: the main vertical line, the tab row and six menu rows a to f, all
    // LinearLayouts.
    target.line_vertica_principal = Utils.findRequiredViewAsType(source, R.id.line_vertica_principal, "field 'line_vertica_principal'", LinearLayout.class);
    target.linea_menu_tab = Utils.findRequiredViewAsType(source, R.id.linea_menu_tab, "field 'linea_menu_tab'", LinearLayout.class);
    target.fila_menu_inicio_a = Utils.findRequiredViewAsType(source, R.id.fila_menu_inicio_a, "field 'fila_menu_inicio_a'", LinearLayout.class);
    target.fila_menu_inicio_b = Utils.findRequiredViewAsType(source, R.id.fila_menu_inicio_b, "field 'fila_menu_inicio_b'", LinearLayout.class);
    target.fila_menu_inicio_c = Utils.findRequiredViewAsType(source, R.id.fila_menu_inicio_c, "field 'fila_menu_inicio_c'", LinearLayout.class);
    target.fila_menu_inicio_d = Utils.findRequiredViewAsType(source, R.id.fila_menu_inicio_d, "field 'fila_menu_inicio_d'", LinearLayout.class);
    target.fila_menu_inicio_e = Utils.findRequiredViewAsType(source, R.id.fila_menu_inicio_e, "field 'fila_menu_inicio_e'", LinearLayout.class);
    target.fila_menu_inicio_f = Utils.findRequiredViewAsType(source, R.id.fila_menu_inicio_f, "field 'fila_menu_inicio_f'", LinearLayout.class);
    // HorizontalGridView comes from the leanback support library, which the build must include for
    // this class to compile.
    target.horizontalGridView = Utils.findRequiredViewAsType(source, R.id.horizontalGridView, "field 'horizontalGridView'", HorizontalGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartActivity target = this.target;
    // Throws on a second unbind, because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the order they were bound; a field added to the constructor must also
    // be added here, or the activity keeps that view after unbind.
    target.buttonDetalles = null;
    target.total = null;
    target.fecha = null;
    target.totalCompras = null;
    target.imagenRangoActual = null;
    target.buscarpro = null;
    target.buscar = null;
    target.textviewNombreUsuario = null;
    target.buttonInicio = null;
    target.buttonPostventa = null;
    target.buttonCredito = null;
    target.buttonMePlus = null;
    target.seekBarNivel = null;
    target.buscadorLinea = null;
    target.perfil = null;
    target.midashboard = null;
    target.cartera = null;
    target.orden = null;
    target.garantia_imei = null;
    target.crear_orden = null;
    target.productos_para_credito = null;
    target.solicitar_credito = null;
    target.activar_credito = null;
    target.bloquear_credito = null;
    target.cobros = null;
    target.mis_clientes = null;
    target.nuevo_pedido = null;
    target.missuscripciones = null;
    target.pedidos = null;
    target.puntos = null;
    target.productos = null;
    target.appme = null;
    target.line_vertica_principal = null;
    target.linea_menu_tab = null;
    target.fila_menu_inicio_a = null;
    target.fila_menu_inicio_b = null;
    target.fila_menu_inicio_c = null;
    target.fila_menu_inicio_d = null;
    target.fila_menu_inicio_e = null;
    target.fila_menu_inicio_f = null;
    target.horizontalGridView = null;
  }
}
