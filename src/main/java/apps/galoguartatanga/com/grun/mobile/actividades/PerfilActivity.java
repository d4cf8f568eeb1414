/*
 * Shows the signed-in user's profile. onCreate binds the views, then posts the user id through
 * MyAsyncTaskPost to two endpoints: one fills the contact fields, the other fills the subscription
 * message. Click handlers open the edit screen, open a change-password dialog, or sign out by
 * wiping the local stores, preferences and cache before going back to the splash screen. Each
 * server reply arrives in an AsyncResponse.processFinish callback that parses JSON and writes to
 * the bound TextViews, so binding must finish before the requests start.
 */
package apps.galoguartatanga.com.grun.mobile.actividades;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import apps.galoguartatanga.com.grun.entidades.AsyncResponse;
import apps.galoguartatanga.com.grun.entidades.MyAsyncTaskPost;
import apps.galoguartatanga.com.grun.mobile.interfaces.ClienteWS;
import apps.galoguartatanga.com.grun.mobile.interfaces.UsuarioWS;
import apps.galoguartatanga.com.grun.mobile.intro.SplashActivity;
import apps.galoguartatanga.com.grun.utils.AppUtils;
import apps.galoguartatanga.com.grun.utils.Config;
import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class PerfilActivity extends BaseActivity {

    TextView  nombre;
    @BindView(R.id.mensaje)
    TextView  textViewMensaje;
    @BindView(R.id.codigo)
    TextView  textViewCodigo;
    @BindView(R.id.direccion)
    TextView  textViewDireccion;
    @BindView(R.id.ciudad)
    TextView  textViewCiudad;
    @BindView(R.id.telefono)
    TextView  textViewTelefono;

    @BindView(R.id.email)
    TextView  textViewEmail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfil);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        nombre =(TextView) findViewById(R.id.nombre);
        // usuarioWS is not set anywhere in this class, so it must already hold the user when
        // onCreate reaches this line.
        nombre.setText(usuarioWS.getNombre());
        // Binding comes before the two requests below so that their callbacks write into non-null
        // TextViews.
        ButterKnife.bind(this);
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorAccent));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_left_orange); //Color of up Icon

        //consultar datos
        JSONObject	jsonObject	= new	JSONObject();
        try {
            // Both requests send the same body, a JSON object holding only the user's id, for
            // example {"id":5}.
            jsonObject.put("id", usuarioWS.getId());
            getDatosCliente(jsonObject.toString());
        } catch (JSONException e)
        {
            e.printStackTrace();
        }
        //consultar servicio
        JSONObject	jsonObject2	= new	JSONObject();
        try {
            jsonObject2.put("id", usuarioWS.getId());
            consultar(jsonObject2.toString());
        }
        catch (JSONException e)
        {
            System.out.println	(e.toString());
        }
    }


    /**
     * Overloaded with CambiarPassword(String). This View version is the layout's click handler and
     * only opens the dialog; the dialog later calls the String version.
     */
    public void CambiarPassword(View view)
    {
        NumberPick();
    }

    public void ModificarDatos(View view)
    {
        startActivity(new Intent(context, ModificarPerfilActivity.class));
        finish();
    }

    /**
     * Sign-out order: local user rows and Realm data go first, then preferences are cleared and
     * committed synchronously, then the cache helpers run. Last, the splash screen starts and this
     * activity finishes, so Back cannot return to the profile.
     */
    public void CerrarSesion(View view)
    {
        database.eliminarUsuarios();
        databaseRealm.borrarTodo();
        prefEditor.clear();
        prefEditor.commit();
        deleteCache(context);
        clearCache();
        AppUtils.deleteCache(getApplicationContext());
        startActivity(new Intent(context, SplashActivity.class));
        finish();
    }

    /**
     * Any exception is printed and swallowed, so sign-out continues even when the cache directory
     * cannot be fully removed.
     */
    public static void	deleteCache	(Context context) {
        try	{
            deleteDir(context.getCacheDir());
        } catch (Exception	e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes a file or a whole tree depth first, children before their parent, because a
     * directory must be empty before it can be deleted. Returns false at the first child that
     * fails, leaving the rest in place. Also returns false for null or for a path that is neither
     * file nor directory, such as one that does not exist.
     */
    public static boolean	deleteDir	(File	dir)	{
        if	(dir !=	null	&&	dir.isDirectory())	{
            String[]	children	=	dir.list();
            for	(int	i	=	0;	i	<	children.length;	i++	)	{
                boolean	success	=	deleteDir(new	File(dir,	children[i]));
                if	(!success)	{
                    return	false;
                }
            }
            return	dir.delete();
        }
        else	if	(dir	!=	null	&&	dir.isFile())	{
            return	dir.delete();
        }
        else	{
            return	false;
        }
    }

    /**
     * Inflates the three-field change-password layout into an AlertDialog. Checks run only when OK
     * is pressed; Cancel just dismisses.
     */
    public void NumberPick(){
        LayoutInflater	inflater	= (LayoutInflater)	context.getSystemService	(Context.LAYOUT_INFLATER_SERVICE);
        View	np	=	inflater.inflate(R.layout.cambiar_password, null);
        final	EditText	passwordActual	=	(EditText)np.findViewById(R.id.password_anterior);
        final	EditText	password	=	(EditText)np.findViewById(R.id.password_nuevo);
        final	EditText	passwordV	=	(EditText)np.findViewById(R.id.password_nuevo_v);

        AlertDialog.Builder	lDialog	=	new	AlertDialog.Builder(PerfilActivity.this);

        lDialog
                .setView(np)
                .setPositiveButton(android.R.string.ok,	new	DialogInterface.OnClickListener(){
                    @Override
                    public void	onClick(DialogInterface	dialog,	int	which)	{

                        try
                        {

                            String pAn = passwordActual.getText().toString();

                            // The current and the new password must each have at least 3
                            // characters: "abc" passes, while "ab" shows the
                            // incorrect-new-password toast.
                            if(password.getText().toString().length()>2 && pAn.length()>2){
                                // compareTo returning 0 means an exact, case-sensitive match
                                // between the new password and its repetition.
                                if(password.getText().toString().compareTo(passwordV.getText().toString())==0){
                                    // Re-reads the user from the local database rather than
                                    // trusting the field's current value.
                                    usuarioWS = database.getUsuarioWS();
                                    UsuarioWS usu=new UsuarioWS();

                                    // UsuarioWS is reused as the request shape: the new password
                                    // goes in the name property and the current password in the
                                    // username property.
                                    usu.setId(usuarioWS.getId());
                                    usu.setNombre(password.getText().toString());
                                    usu.setUsername(passwordActual.getText().toString());

                                    CambiarPassword(gson.toJson(usu));
                                }else{
                                    vistas.ShowToast(context, "Contraseñas no coinciden");
                                }
                            }else{
                                vistas.ShowToast(context, "Contraseña nueva Incorrecta");
                            }
                        }
                        catch (Exception er){
                            // Any failure while reading the fields or building the request ends in
                            // a generic toast instead of escaping the click callback.
                            Log.d ("Error", er.toString());
                            vistas.ShowToast(context, "Valores Incorrecta");
                        }
                    }
                })


                .setNegativeButton(android.R.string.cancel,	null).show();

    }

    /**
     * Posts the id to the client-data endpoint and copies the returned email, phone, address, city
     * and id into the views. A null reply leaves the views unchanged.
     */
    public void getDatosCliente(String json)
    {
        new MyAsyncTaskPost(new AsyncResponse()
        {
            @Override
            public void processFinish(Object output)
            {
                if(output !=	null){
                    try	{
                        ClienteWS usu=gson.fromJson(output.toString(),ClienteWS.class);
                        // Concatenating with "" turns any value into text, so a missing email
                        // shows as the word null.
                        textViewEmail.setText(""+usu.getCorreo());
                        textViewTelefono.setText(""+usu.getCelular());
                        textViewDireccion.setText(usu.getDireccion());
                        textViewCiudad.setText(""+usu.getCiudad());
                        textViewCodigo.setText("Tu codigo: " + usu.getId());
                    }
                    catch (Exception er){
                        Log.e(Config.TAG, "Se produjo un error al intentar Consultar Cobros " + er.toString());
                    }
                }
            }
        },	this).execute(json,	Config.WS_GET_DATOS_CLIENTE);
    }

    /**
     * Sends the change request and reads the reply as a UsuarioWS. An id of 2 means success; any
     * other id is reported as a wrong password, and an empty parse gives a generic error.
     */
    public void CambiarPassword(String json)
    {
        new MyAsyncTaskPost(new AsyncResponse() {
            @Override
            public void processFinish(Object output) {
                if (output != null) {
                    try {
                        Log.i(Config.TAG, "RESPONSE--> " + output.toString());

                        UsuarioWS usuario = gson.fromJson(output.toString(), UsuarioWS.class);

                        if(usuario!=null){
                            if(usuario.getId()==2){
                                vistas.ShowToast(context,  "Contraseña Actualizada Correctamente");
                            }else{
                                vistas.ShowToast(context,  "Password Incorrecto");
                            }
                        }else{
                            vistas.ShowToast(context,  "Se produjo un error");
                        }
                    } catch (Exception er) {
                        vistas.ShowToast(context,  "Se produjo un error al intentar Iniciar Sesion");
                        Log.e(Config.TAG, "Se produjo un error al intentar Iniciar Sesion " + er.toString());
                    }
                }
            }
        }, this).execute(json, Config.WS_LOGIN_CAMBIAR_PASSWORD_PERFIL);
    }

    /**
     * Asks the subscription endpoint about this user and shows its msg in both branches. The view
     * is only made visible when estado is 1; for example, estado 0 sets the text but keeps the
     * layout's visibility.
     */
    public void consultar(String Registro){
        new MyAsyncTaskPost(new AsyncResponse() {
            @Override
            public void processFinish(Object output) {
                if (output != null) {
                    try {
                        Log.i(Config.TAG, "RESPONSE--> " + output.toString());
                        JSONObject	jsonObject = new JSONObject(output.toString());
                        // getBoolean, getInt and getString throw when a key is missing, and the
                        // catch below only logs that.
                        if	(jsonObject.getBoolean("error")){
                            textViewMensaje.setText(jsonObject.getString("msg"));
                        }
                        else	{
                            int estado=jsonObject.getInt("estado");
                            textViewMensaje.setText(jsonObject.getString("msg"));
                            if (estado == 1) {
                                textViewMensaje.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception er) {
                        Log.e(Config.TAG, " error al guardar suscripcion "  + er.toString());
                    }
                }
            }

        },  context).execute(Registro,	Config.WS_PRIME_SUSCRIPCION_CONSULTA);
    }

}
