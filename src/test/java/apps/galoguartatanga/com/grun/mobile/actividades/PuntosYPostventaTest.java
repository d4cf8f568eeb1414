/*
 * Exercises, under Robolectric, the points, rewards plan, tickets, after-sales order and warranty
 * screens against the Backend returned by ServidorDePrueba.iniciar. The Backend is kept in a field
 * so tests can count rows in its tables, such as fotos and ordenesST, before and after an action.
 * lista waits until a list has at least one row. fotografiar plays the camera's part by writing a
 * picture where the capture intent points. The AdapterMarca test builds its adapter directly
 * without opening any screen.
 */
package apps.galoguartatanga.com.grun.mobile.actividades;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import apps.galoguartatanga.com.grun.ServidorDePrueba;
import apps.galoguartatanga.com.grun.mobile.actividades.promos.PlanRecompensasViewActivity;
import apps.galoguartatanga.com.grun.mobile.actividades.promos.TicketsViewActivity;
import apps.galoguartatanga.com.grun.mobile.actividades.ui.tickets.TicketsActivity;
import apps.galoguartatanga.com.grun.mobile.adapters.AdapterMarca;
import apps.galoguartatanga.com.grun.mobile.postventa.CrearOrdenActivity;
import apps.galoguartatanga.com.grun.mobile.postventa.MarcaWS;
import apps.galoguartatanga.com.mobilecuador.R;
import backend.Backend;

import static apps.galoguartatanga.com.grun.ServidorDePrueba.texto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Points, rewards, tickets and after-sales orders, against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PuntosYPostventaTest {

    /**
     * Set in setUp; the order test counts rows in its tables.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = ServidorDePrueba.iniciar();
    }

    /**
     * This waits for at least one row, not just an adapter, so it cannot be used for a list that
     * is expected to stay empty.
     */
    private ListView lista(Activity activity, int id) throws Exception {
        final ListView lista = (ListView) activity.findViewById(id);
        ServidorDePrueba.esperar(() -> lista.getAdapter() != null && lista.getAdapter().getCount() > 0);
        return lista;
    }

    @Test
    public void losPuntosMuestranResumenNivelYMovimientos() throws Exception {
        ServidorDePrueba.entrar("ana", "clave123");
        PuntosActivity puntos = ServidorDePrueba.abrir(PuntosActivity.class, null);
        // texto reads a view's text by id; the first account is expected to show 3750 USD and the
        // dorado level image.
        assertEquals("3750 USD", texto(puntos, R.id.total));
        assertEquals(R.drawable.dorado, shadowOf(((ImageView) puntos.findViewById(R.id.imagenRangoActual)).getDrawable()).getCreatedFromResId());

        puntos.findViewById(R.id.buttonDetalles).performClick();
        // The intent started by the details button is opened directly, so the details screen gets
        // the extras the button set.
        DetallePuntosActivity detalle = ServidorDePrueba.abrir(DetallePuntosActivity.class, shadowOf(puntos).getNextStartedActivity());
        assertEquals(2, lista(detalle, R.id.listview).getAdapter().getCount());
    }

    @Test
    public void elCanjeBajaElSaldoYUnoSinSaldoSeRechaza() throws Exception {
        ServidorDePrueba.entrar("marta", "marta99");
        PlanRecompensasViewActivity plan = ServidorDePrueba.abrir(PlanRecompensasViewActivity.class, null);
        // This account starts at 8000 USD. An accepted redemption is expected to bring the balance
        // shown on StartActivity to 0 USD, so the second request is expected to fail with Ocurrio
        // un error.
        assertEquals("8000 USD", texto(plan, R.id.total));

        plan.findViewById(R.id.buttonSolicitarDevolucion).performClick();
        ServidorDePrueba.aceptarDialogo();
        ServidorDePrueba.esperar(() -> "Datos Guardados Correctamente".equals(ShadowToast.getTextOfLatestToast()));
        StartActivity inicio = ServidorDePrueba.abrir(StartActivity.class, null);
        assertEquals("0 USD", texto(inicio, R.id.total));

        plan.findViewById(R.id.buttonSolicitarDevolucion).performClick();
        ServidorDePrueba.aceptarDialogo();
        ServidorDePrueba.esperar(() -> "Ocurrio un error".equals(ShadowToast.getTextOfLatestToast()));

        plan.findViewById(R.id.buttonVerCanjes).performClick();
        DetalleCanjeActivity canjes = ServidorDePrueba.abrir(DetalleCanjeActivity.class, shadowOf(plan).getNextStartedActivity());
        // Only the accepted redemption is listed, giving one row.
        assertEquals(1, lista(canjes, R.id.listView).getAdapter().getCount());
    }

    @Test
    public void losTicketsSeVenPorMarcaYPorMes() throws Exception {
        ServidorDePrueba.entrar("ana", "clave123");
        TicketsViewActivity tickets = ServidorDePrueba.abrir(TicketsViewActivity.class, null);
        assertEquals("3 Tickets", texto(tickets, R.id.tvTotalTickets));
        // The three tickets are expected to appear as two children of container.
        assertEquals(2, ((ViewGroup) tickets.findViewById(R.id.container)).getChildCount());

        ((Spinner) tickets.findViewById(R.id.spinnerMeses)).setSelection(5);
        // Spinner index 5 is expected to narrow the count to 2 tickets, and index 0 to empty the
        // container. The second search waits through ServidorDePrueba.asentar rather than a
        // condition, because the expected result is an absence.
        tickets.findViewById(R.id.btnBuscar).performClick();
        ServidorDePrueba.esperar(() -> "2 Tickets".equals(texto(tickets, R.id.tvTotalTickets)));
        ((Spinner) tickets.findViewById(R.id.spinnerMeses)).setSelection(0);
        tickets.findViewById(R.id.btnBuscar).performClick();
        ServidorDePrueba.asentar();
        assertEquals(0, ((ViewGroup) tickets.findViewById(R.id.container)).getChildCount());

        Intent deUnaMarca = new Intent(RuntimeEnvironment.getApplication(), TicketsActivity.class);
        // TicketsActivity takes its tickets from the JSON in the lista extra; one entry gives one
        // row, read without waiting.
        deUnaMarca.putExtra("lista", "[{\"numero\":\"T-0003\",\"marca\":\"Xiaomi\",\"fecha\":\"2026-11-20\"}]");
        TicketsActivity marca = ServidorDePrueba.abrir(TicketsActivity.class, deUnaMarca);
        assertEquals(1, ((ListView) marca.findViewById(R.id.listView)).getAdapter().getCount());
    }

    /** Taps a photo button and leaves a picture where the camera would write it. */
    private Intent fotografiar(CrearOrdenActivity orden, int boton) throws Exception {
        // The click starts a capture intent, and the last path segment of its EXTRA_OUTPUT Uri
        // gives the file name.
        orden.findViewById(boton).performClick();
        Intent camara = shadowOf(orden).getNextStartedActivity();
        String nombreFoto = ((android.net.Uri) camara.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getLastPathSegment();
        // Writes a 40×30 ARGB_8888 bitmap as PNG at quality 100 into the external storage root
        // under that name. Try-with-resources closes the stream before the caller delivers a
        // result.
        try (FileOutputStream salida = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), nombreFoto))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, salida);
        }
        // The intent is returned so the caller can deliver RESULT_OK or RESULT_CANCELED for it.
        return camara;
    }

    @Test
    public void unaOrdenDeServicioSeCreaConSuFotoYSeConsulta() throws Exception {
        ServidorDePrueba.entrar("ana", "clave123");
        CrearOrdenActivity.URL = "http://127.0.0.1:" + backend.getUrl().split(":")[2].split("/")[0] + "/upload.php";
        final CrearOrdenActivity orden = ServidorDePrueba.abrir(CrearOrdenActivity.class, null);
        // Saving with an empty IMEI is refused with the 15-character toast.
        orden.findViewById(R.id.guardar).performClick();
        assertEquals("Imei incorrecto, debe contener 15 caracteres", ShadowToast.getTextOfLatestToast());

        ((EditText) orden.findViewById(R.id.tvImei)).setText("356789012345678");
        // A 15-digit IMEI is expected to fill in the date and the in-warranty text once the lookup
        // answers.
        ServidorDePrueba.esperar(() -> "2026-03-10".equals(texto(orden, R.id.tvFecha)));
        assertEquals("Imei Dentro del periodo de garantia", texto(orden, R.id.tvFechaGarantia));

        Intent camara = fotografiar(orden, R.id.img1);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camara.getAction());
        String nombreFoto = ((android.net.Uri) camara.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getLastPathSegment();
        // The fotos count taken before any result is the baseline; RESULT_OK for img1 is expected
        // to add one row.
        int fotos = backend.tabla("fotos").size();
        shadowOf(orden).receiveResult(camara, Activity.RESULT_OK, new Intent());
        ServidorDePrueba.esperar(() -> backend.tabla("fotos").size() > fotos);

        // RESULT_CANCELED for img2 is expected to upload nothing.
        shadowOf(orden).receiveResult(fotografiar(orden, R.id.img2), Activity.RESULT_CANCELED, new Intent());
        String subida = CrearOrdenActivity.URL;
        CrearOrdenActivity.URL = "http://127.0.0.1:1/upload.php";
        shadowOf(orden).receiveResult(fotografiar(orden, R.id.img3), Activity.RESULT_OK, new Intent());
        ServidorDePrueba.esperar(() -> "No se pudo subir la foto".equals(ShadowToast.getTextOfLatestToast()));
        CrearOrdenActivity.URL = subida;
        // Of the three photos, only img1 reached the table, hence one row more than the baseline.
        assertEquals(fotos + 1, backend.tabla("fotos").size());

        int ordenes = backend.tabla("ordenesST").size();
        orden.findViewById(R.id.guardar).performClick();
        ServidorDePrueba.esperar(() -> backend.tabla("ordenesST").size() == ordenes + 1);
        // The new order is the row at the old count's index. Its fotos array holds one entry,
        // which carries the img1 file name.
        assertEquals(1, backend.tabla("ordenesST").get(ordenes).getAsJsonObject().getAsJsonArray("fotos").size());
        assertTrue(backend.tabla("ordenesST").get(ordenes).getAsJsonObject().get("fotos").toString().contains(nombreFoto));

        ConsultarOrdenActivity consulta = ServidorDePrueba.abrir(ConsultarOrdenActivity.class, null);
        // Two orders are listed by default and one under Finalizados. None are under En proceso,
        // which is expected to show the toast and leave the list with no adapter.
        assertEquals(2, lista(consulta, R.id.listview).getAdapter().getCount());
        consulta.findViewById(R.id.buttonFinalizados).performClick();
        ServidorDePrueba.esperar(() -> ((ListView) consulta.findViewById(R.id.listview)).getAdapter().getCount() == 1);
        consulta.findViewById(R.id.buttonEnProceso).performClick();
        ServidorDePrueba.esperar(() -> "No se encontro ninguna orden".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(((ListView) consulta.findViewById(R.id.listview)).getAdapter());
    }

    @Test
    public void lasMarcasSeVenTambienAlDesplegarLaLista() {
        // Gson builds the brand from JSON with only nombre set; the drop-down row is expected to
        // show that name in its marca TextView.
        MarcaWS marca = new Gson().fromJson("{\"nombre\":\"Samsung\"}", MarcaWS.class);
        Spinner lista = new Spinner(RuntimeEnvironment.getApplication());
        AdapterMarca adapter = new AdapterMarca(Arrays.asList(marca), RuntimeEnvironment.getApplication());
        TextView fila = (TextView) adapter.getDropDownView(0, null, lista).findViewById(R.id.marca);
        assertEquals("Samsung", fila.getText().toString());
    }

    @Test
    public void laGarantiaSeConsultaPorImei() throws Exception {
        ServidorDePrueba.entrar("ana", "clave123");
        final BuscarImeiStActivity buscar = ServidorDePrueba.abrir(BuscarImeiStActivity.class, null);
        EditText imei = (EditText) buscar.findViewById(R.id.imei);

        // A known IMEI outside warranty is expected to give a result ending in the out-of-warranty
        // text; an unknown one gives only a toast.
        imei.setText("353456789012345");
        buscar.findViewById(R.id.botonA).performClick();
        ServidorDePrueba.esperar(() -> texto(buscar, R.id.resultado).length() > 0);
        assertTrue(texto(buscar, R.id.resultado).endsWith("Imei no se encuentra dentro de la fecha de garantia"));

        imei.setText("350000000000000");
        buscar.findViewById(R.id.botonA).performClick();
        ServidorDePrueba.esperar(() -> "Imei no encontrado en nuestra Base de datos".equals(ShadowToast.getTextOfLatestToast()));
    }
}
