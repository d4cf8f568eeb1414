/*
 * Lets a screen be asked to redraw its data. ListaFacturasActivity implements Recargar.
 */
package apps.galoguartatanga.com.grun.mobile.actividades;

public interface InterfazReloadData {

    public void Recargar();
}
