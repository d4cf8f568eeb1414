package apps.galoguartatanga.com.grun.entidades;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import apps.galoguartatanga.com.grun.utils.Config;

/**
 * POSTs a JSON body off the main thread: execute(jsonBody, url). The reply body, or null when the
 * call fails or the server answers with an error status, goes to processFinish on the main thread.
 */
public class MyAsyncTaskPost extends AsyncTask<String, Void, String> {

    private final AsyncResponse delegate;

    /** The context is the caller's screen; the call itself needs none of it. */
    public MyAsyncTaskPost(AsyncResponse delegate, Context context) {
        this.delegate = delegate;
    }

    @Override
    protected String doInBackground(String... params) {
        // Arguments arrive as (body, url), but enviar takes (url, body).
        return enviar(params[1], params[0]);
    }

    /**
     * Sends body to url (a GET when body is null) and returns the reply body, or null on failure.
     */
    static String enviar(String url, String body) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // 15 s to connect and 30 s for each read. A timeout ends in the catch and gives null.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            if (body != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                OutputStream out = connection.getOutputStream();
                // Encoded as UTF-8 to match the charset declared in Content-Type.
                out.write(body.getBytes("UTF-8"));
                out.close();
            }
            // getResponseCode sends the request. Any 4xx or 5xx gives null, so callers see the
            // same null as for no connection.
            if (connection.getResponseCode() >= 400) {
                Log.i(Config.TAG, "ERROR " + connection.getResponseCode() + " en " + url);
                return null;
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at the end of the stream, which stops the loop.
            for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                reply.write(buffer, 0, n);
            }
            in.close();
            // Always decoded as UTF-8, whatever charset the server declares.
            return reply.toString("UTF-8");
        } catch (Exception e) {
            Log.i(Config.TAG, "No se pudo conectar con " + url + " " + e.toString());
            return null;
        } finally {
            if (connection != null) {
                // Also runs after the early returns, so the connection is released on every path.
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(String result) {
        // Runs on the main thread, and also for a null result.
        delegate.processFinish(result);
    }
}
