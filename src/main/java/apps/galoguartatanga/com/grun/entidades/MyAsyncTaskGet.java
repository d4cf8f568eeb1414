package apps.galoguartatanga.com.grun.entidades;

import android.content.Context;

/**
 * GETs a URL off the main thread: execute(url). The reply body, or null on failure, goes to
 * processFinish on the main thread.
 */
public class MyAsyncTaskGet extends MyAsyncTaskPost {

    public MyAsyncTaskGet(AsyncResponse delegate, Context context) {
        super(delegate, context);
    }

    @Override
    protected String doInBackground(String... params) {
        // The only argument is the URL. The null body makes enviar send a GET.
        return enviar(params[0], null);
    }
}
