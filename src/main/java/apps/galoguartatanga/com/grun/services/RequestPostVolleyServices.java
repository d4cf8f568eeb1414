package apps.galoguartatanga.com.grun.services;

import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

import apps.galoguartatanga.com.grun.utils.Config;

/**
 * Sends a JSON POST through Volley as soon as it is built. The callback gets the reply
 * JSONObject with error false, or the VolleyError with error true.
 */
public class RequestPostVolleyServices {

    /**
     * The request is queued inside the constructor, so building the object sends it. Nothing is
     * returned to cancel it.
     */
    public RequestPostVolleyServices(final AsyncResponseVolley callback, String url, JSONObject params,
                                     RequestQueue queue, AplicationSingleton app) {
        Log.i(Config.TAG, "POST " + url + " " + params);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Both outcomes go to one method, and the flag is the only way to tell a
                        // reply from an error. Check the flag before casting the first argument.
                        callback.processFinish(response, false);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        callback.processFinish(error, true);
                    }
                });
        // Volley runs both listeners on the main thread once the queue dispatches the request.
        queue.add(request);
    }
}
