/*
 * Declares the storage operations for one entity type: create, update, look up by key, list all
 * and compute the next key.
 */
package apps.galoguartatanga.com.grun.mobile.db.base;

import io.realm.RealmObject;

import java.util.List;

public interface GenericDB <T> {
    void create(T entity);
    void update(T entity);
    RealmObject findById(Object id, Class<T> model, Object pk);
    List<T> getAll(Class<T> model);
    int nextKey(T entity, Object pk);
}
