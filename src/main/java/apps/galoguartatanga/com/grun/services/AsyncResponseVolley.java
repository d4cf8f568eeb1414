/*
 * Callback for finished asynchronous work, receiving the result object and a success flag.
 */
package apps.galoguartatanga.com.grun.services;

public interface AsyncResponseVolley {

    void processFinish(Object output, boolean success);
}
