/*
 * Serializable wrapper around a FacturaWS list that starts empty, not null. The getter returns the
 * stored list itself.
 */
package apps.galoguartatanga.com.grun.mobile.interfaces;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SyncWS implements Serializable {

    private List<FacturaWS> facturas = new ArrayList<>();

    public List<FacturaWS> getFacturas() {
        return facturas;
    }

    public void setFacturas(List<FacturaWS> facturas) {
        this.facturas = facturas;
    }
}
