/* Stand-in for Realm's io.realm.RealmList: an in-memory list. */
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
