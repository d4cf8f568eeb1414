/*
 * Wraps one Realm instance, opened when the object is built, with generic read, write and delete
 * helpers that key rows on an integer "id" field. Each write or delete runs in its own
 * begin/commit transaction, and the read helpers return the query results directly. The instance
 * comes from Realm.getDefaultInstance(), so every method must run on the thread that constructed
 * the object.
 */
package apps.galoguartatanga.com.grun.mobile.db.base;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

public abstract class GenericDBImp<T> {

    public Realm realm;

    public GenericDBImp() {
        this.realm = Realm.getDefaultInstance();
    }

    public <T extends RealmObject> List<T> getAll(Class<T> model) {
        List<T> result = realm.where(model)
                .findAll();
        return result;
    }

    /**
     * Returns rows whose integer field equals fieldValue, highest id first. The model must have an
     * "id" field for the sort to work.
     */
    public <T extends RealmObject> List<T> getAllWithAttribute(Class<T> model, String fieldName, int fieldValue) {
        List<T> result = realm.where(model)
                .equalTo(fieldName, fieldValue)
                .findAll().sort("id", Sort.DESCENDING);
        return result;
    }

    public <T extends RealmObject> void create(RealmObject entity) {
        realm.beginTransaction();
        realm.copyToRealm(entity);
        realm.commitTransaction();
    }

    /**
     * copyToRealmOrUpdate overwrites a stored object with the same primary key, or inserts it when
     * there is none.
     */
    public void update(RealmObject entity) {
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(entity);
        realm.commitTransaction();
    }

    /**
     * Returns one past the largest stored id, or 1 on an empty table, where max returns null. For
     * example, stored ids 3 and 7 give 8.
     */
    public <T extends RealmObject> int nextKey(Class<T> model) {
        int lastKey = 1;

        if (realm.where(model).max("id") == null) {
            lastKey = 1;
        } else {
            lastKey = realm.where(model).max("id").intValue() + 1;
        }

        return lastKey;
    }

    /**
     * The id must be an Integer or the cast throws ClassCastException. The result is null unless
     * exactly one row matches.
     */
    public <T extends RealmObject> RealmObject findById(Object id, Class<T> model) {
        RealmResults<T> res = realm.where(model)
                .equalTo("id", (Integer) id)
                .findAll();
        RealmObject result = null;
        if (res.size() == 1) {
            result = res.get(0);
        }
        return result;
    }

    public <T extends RealmObject> void deleteAll(Class<T> model) {
        realm.beginTransaction();
        realm.where(model).findAll().deleteAllFromRealm();
        realm.commitTransaction();
    }

    /**
     * Removes every row whose id matches, using the same Integer cast as findById.
     */
    public <T extends RealmObject> void deleteByID(Object id, Class<T> model) {
        realm.beginTransaction();
        realm.where(model).equalTo("id", (Integer) id).findAll().deleteAllFromRealm();
        realm.commitTransaction();
    }

    public <T extends RealmObject> void deleteByAttribute(Class<T> model, String fieldName, int fieldValue) {
        realm.beginTransaction();
        realm.where(model).equalTo(fieldName, fieldValue).findAll().deleteAllFromRealm();
        realm.commitTransaction();
    }
}
