package apps.galoguartatanga.com.grun.mobile.db;

import apps.galoguartatanga.com.grun.mobile.db.base.GenericDBImp;

/**
 * Realm access for the product categories that StartActivity keeps in step with the server.
 */
public class CategoriaDBManager extends GenericDBImp<CategoriasDB> {
}
