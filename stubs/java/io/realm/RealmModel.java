/* Stand-in for Realm's io.realm.RealmModel: the marker of a stored entity. */
package io.realm;

public interface RealmModel {
}
