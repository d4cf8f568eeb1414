/* Stand-in for Realm's io.realm.internal.RealmObjectProxy: no entity of the Realm stand-in is a proxy. */
package io.realm.internal;

/**
 * Declares only realm$injectObjectContext; Realm's own interface also declares
 * realmGet$proxyState.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
