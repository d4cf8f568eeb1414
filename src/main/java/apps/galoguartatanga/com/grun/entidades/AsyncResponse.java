package apps.galoguartatanga.com.grun.entidades;

/**
 * Callback of MyAsyncTaskPost and MyAsyncTaskGet: output is the reply body, or null when the call
 * failed.
 */
public interface AsyncResponse {

    /**
     * Runs on the main thread, so implementations may update views. In both tasks output is a
     * String.
     */
    void processFinish(Object output);
}
