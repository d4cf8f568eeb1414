/*
 * Stand-in for Realm's Java API (io.realm.Realm). Realm's native core does not load on a desktop
 * JVM, so this keeps the objects in memory: one store per files folder and configuration name,
 * shared by every getDefaultInstance(). Only the members that the app calls.
 */
package io.realm;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.realm.annotations.PrimaryKey;

public class Realm {

    private static final Map<String, Realm> REALMS = new HashMap<>();
    private static String filesDir = "";
    private static RealmConfiguration defaultConfiguration = new RealmConfiguration.Builder().build();

    private final Map<Class<?>, List<Object>> tables = new HashMap<>();

    public static synchronized void init(Context context) {
        filesDir = context.getFilesDir().getAbsolutePath();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    /**
     * Works before init, with an empty folder path, where Realm throws until init has been called.
     */
    public static synchronized Realm getDefaultInstance() {
        String path = filesDir + "/" + defaultConfiguration.getName();
        Realm realm = REALMS.get(path);
        if (realm == null) {
            realm = new Realm();
            REALMS.put(path, realm);
        }
        return realm;
    }

    /**
     * Does nothing, as does commitTransaction, unlike Realm, where writes need an open write
     * transaction and a write outside one throws; here each change takes effect at once.
     */
    public void beginTransaction() {
    }

    public void commitTransaction() {
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(new ArrayList<>(table(clazz)));
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        List<E> table = table(object.getClass());
        Field key = primaryKey(object.getClass());
        if (key != null && find(table, key, get(key, object)) >= 0) {
            throw new IllegalArgumentException("Primary key value already exists: " + get(key, object));
        }
        E copy = copy(object);
        table.add(copy);
        return copy;
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        Field key = primaryKey(object.getClass());
        if (key == null) {
            throw new IllegalArgumentException(object.getClass().getSimpleName() + " has no primary key");
        }
        List<E> table = table(object.getClass());
        E copy = copy(object);
        int index = find(table, key, get(key, object));
        if (index >= 0) {
            table.set(index, copy);
        } else {
            table.add(copy);
        }
        return copy;
    }

    /**
     * Copies any object, stored or not, where Realm throws for one that it does not manage.
     */
    public <E extends RealmModel> E copyFromRealm(E object) {
        return copy(object);
    }

    void delete(Object object) {
        List<Object> table = tables.get(object.getClass());
        for (int i = 0; table != null && i < table.size(); i++) {
            if (table.get(i) == object) {
                table.remove(i);
                return;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private <E> List<E> table(Class<?> clazz) {
        List<Object> table = tables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(clazz, table);
        }
        return (List<E>) table;
    }

    private static <E> int find(List<E> table, Field key, Object value) {
        for (int i = 0; i < table.size(); i++) {
            if (value != null && value.equals(get(key, table.get(i)))) {
                return i;
            }
        }
        return -1;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    /** The persisted fields of an entity: every non-static field of the class and its parents. */
    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Copies field values one level deep, so a list or linked object is shared with the source,
     * where Realm copies the object graph.
     */
    @SuppressWarnings("unchecked")
    private static <E> E copy(E object) {
        try {
            E copy = (E) object.getClass().getDeclaredConstructor().newInstance();
            for (Field field : fields(object.getClass())) {
                field.set(copy, field.get(object));
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
