package apps.galoguartatanga.com.grun.mobile.actividades;

import android.content.Context;

import java.util.ArrayList;

import apps.galoguartatanga.com.grun.mobile.adapters.AdapterProductoRes;
import apps.galoguartatanga.com.grun.mobile.db.DatabaseRealm;
import apps.galoguartatanga.com.grun.mobile.db.ProductoDB;

/**
 * The order arithmetic of AdapterProductoRes (AgregarDetalle, CalcularFactura) without a product
 * list. A screen that implements InterfazReloadData is told when a line is added.
 */
public class CalculosFactura extends AdapterProductoRes {

    public CalculosFactura(DatabaseRealm databaseRealm, Context context) {
        // With an empty product list only the arithmetic is used. A context that is not an
        // InterfazReloadData gets a Recargar that does nothing, so the adapter always has a
        // listener.
        super(new ArrayList<ProductoDB>(), context, databaseRealm,
                context instanceof InterfazReloadData ? (InterfazReloadData) context : new InterfazReloadData() {
                    @Override
                    public void Recargar() {
                    }
                });
    }
}
