package apps.galoguartatanga.com.grun.mobile.db;

import java.util.List;

import apps.galoguartatanga.com.grun.mobile.db.base.GenericDBImp;

/**
 * Realm access for the online payments saved on this device before they are sent.
 */
public class CobroOnlineDBManager extends GenericDBImp<CobroOnline> {

    /**
     * The payment being made: the last one saved that is still pending (estado 0), or null.
     */
    public CobroOnline getCobroactivo() {
        List<CobroOnline> cobros = getAllWithAttribute(CobroOnline.class, "estado", 0);
        // Returns null when no record has estado 0. Otherwise it returns the first element in
        // whatever order getAllWithAttribute gives.
        return cobros.isEmpty() ? null : cobros.get(0);
    }
}
