/*
 * Stand-in for Realm's io.realm.RealmQuery over the in-memory store of the Realm stand-in. Field
 * names are the entities' Java field names; results hold the stored objects.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class RealmQuery<E> {

    private final List<E> rows;

    RealmQuery(List<E> rows) {
        this.rows = rows;
    }

    private interface Test {
        boolean matches(Object value);
    }

    private RealmQuery<E> filter(String fieldName, Test test) {
        List<E> kept = new ArrayList<>();
        for (E row : rows) {
            if (test.matches(value(row, fieldName))) {
                kept.add(row);
            }
        }
        return new RealmQuery<>(kept);
    }

    static Object value(Object row, String fieldName) {
        return Realm.get(Realm.field(row.getClass(), fieldName), row);
    }

    /**
     * Numbers of any type match by value, so an Integer query matches a long or double field,
     * where Realm rejects a query whose type differs from the field's.
     */
    private static boolean same(Object stored, Object value) {
        if (stored instanceof Number && value instanceof Number) {
            return ((Number) stored).doubleValue() == ((Number) value).doubleValue();
        }
        return stored == null ? value == null : stored.equals(value);
    }

    public RealmQuery<E> equalTo(String fieldName, final Integer value) {
        return filter(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, final Boolean value) {
        return filter(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, final String value) {
        return filter(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> in(String fieldName, final Integer[] values) {
        return filter(fieldName, v -> {
            for (Integer value : values) {
                if (same(v, value)) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmQuery<E> greaterThan(String fieldName, final int value) {
        return filter(fieldName, v -> ((Number) v).doubleValue() > value);
    }

    public RealmQuery<E> contains(String fieldName, final String value) {
        return filter(fieldName, v -> v != null && ((String) v).contains(value));
    }

    /**
     * Gives a fixed list of the rows matched now, where Realm's results update live as the store
     * changes.
     */
    public RealmResults<E> findAll() {
        return new RealmResults<>(rows);
    }

    public E findFirst() {
        return rows.isEmpty() ? null : rows.get(0);
    }

    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        return findAll().sort(fieldName, sortOrder);
    }

    public RealmResults<E> findAllSorted(String[] fieldNames, Sort[] sortOrders) {
        List<E> sorted = new ArrayList<>(rows);
        Comparator<E> order = null;
        for (int i = 0; i < fieldNames.length; i++) {
            Comparator<E> next = RealmResults.order(fieldNames[i], sortOrders[i]);
            order = order == null ? next : order.thenComparing(next);
        }
        if (order != null) {
            sorted.sort(order);
        }
        return new RealmResults<>(sorted);
    }

    /** The largest value of a numeric field, or null when there is no row. */
    public Number max(String fieldName) {
        Number max = null;
        for (E row : rows) {
            Number value = (Number) value(row, fieldName);
            if (value != null && (max == null || value.doubleValue() > max.doubleValue())) {
                max = value;
            }
        }
        return max;
    }
}
