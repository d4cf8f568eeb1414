/* Stand-in for Realm's io.realm.RealmObject: the superclass of the app's Realm entities. */
package io.realm;

public abstract class RealmObject implements RealmModel {
}
