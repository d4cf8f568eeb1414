/*
 * Application subclass that installs MultiDex, sets the default Realm configuration and keeps one
 * Volley request queue, publishing itself through a static instance. getIpServer works out the
 * server base URL on each call: a non-empty "ip" entry in the "prefs" preferences wins, otherwise
 * MODE picks a built-in default. getInstance returns null until onCreate has run, so other classes
 * must not use it earlier.
 */
package apps.galoguartatanga.com.grun.services;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.multidex.MultiDex;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class AplicationSingleton extends Application{
    public SharedPreferences sharedPreferences;

    private static AplicationSingleton instance;
    Context context;
    String MODE = "PRODUCTION";
    String ipServer ="";
    private RequestQueue mRequestQueue;
    private boolean permisosProducccion = false;

    public static AplicationSingleton getInstance(){
        return instance;
    }

    public void Refresh(){
        ipServer = getIpServer();
    }
    /**
     * The base URL: the "ip" value of the prefs preferences where it is set, else the one of MODE.
     */
    public String getIpServer() {
        // Reassigns the public sharedPreferences field on every call as a side effect.
        sharedPreferences = getSharedPreferences("prefs", Context.MODE_PRIVATE);
        String ip = sharedPreferences.getString("ip","");
        if(!ip.isEmpty()){
            return ip;
        }

        // The comparison is exact and case-sensitive; with MODE at its initial PRODUCTION value,
        // the else branch is taken.
        if(MODE.compareTo("DEV") == 0){
            return "http://192.168.100.3:8081/clientes/rest/";
        }else{
            return "https://app.backend.example/clientes/rest/";
        }

    }

    public void setIpServer(String ipServer) {
        this.ipServer = ipServer;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so classes in secondary dex files can load from then on.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Realm.init must come before the builder; deleteRealmIfMigrationNeeded wipes mobile.realm
        // on a schema change instead of migrating it.
        Realm.init(getApplicationContext());
        RealmConfiguration config = new RealmConfiguration.Builder()
                .name("mobile.realm")
                .deleteRealmIfMigrationNeeded()
                .schemaVersion(1)
                .build();
        Realm.setDefaultConfiguration(config);
        instance = this;
        // context has to be set before getmRequestQueue, which dereferences it when it first
        // creates the queue.
        context = this;
        mRequestQueue = getmRequestQueue();

    }

    /**
     * Creates the queue lazily once and reuses it; the application context keeps it independent of
     * any activity.
     */
    public RequestQueue getmRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return mRequestQueue;
    }

    public boolean isPermisosProducccion() {
        return permisosProducccion;
    }

    /**
     * Held only in memory, so it is false again after a process restart.
     */
    public void setPermisosProducccion(boolean permisosProducccion) {
        this.permisosProducccion = permisosProducccion;
    }
}
