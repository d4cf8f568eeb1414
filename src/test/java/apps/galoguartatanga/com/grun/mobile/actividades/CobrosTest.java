/*
 * Tests invoice collection after logging in as "ana": paying an invoice by card in instalments,
 * the interest and minimum rules of the instalment plans, a paid invoice with its invoice and
 * statements, and a free payment sent to the bank page. Each step opens the next screen from the
 * intent the previous one started, through ServidorDePrueba.abrir, so replies arrive before the
 * checks. Results are checked both on screen and in the rows the Backend keeps in its tables. That
 * Backend lives once per JVM, so any row a test changes is set back.
 */
package apps.galoguartatanga.com.grun.mobile.actividades;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apps.galoguartatanga.com.grun.ServidorDePrueba;
import apps.galoguartatanga.com.grun.mobile.actividades.ui.cobroonline.CobrosOnlinePagados;
import apps.galoguartatanga.com.grun.mobile.bancos.CheckoutActivity;
import apps.galoguartatanga.com.grun.mobile.bancos.CheckoutDirectoActivity;
import apps.galoguartatanga.com.grun.mobile.bancos.CobroOnlineActivity;
import apps.galoguartatanga.com.grun.mobile.bancos.ListaBancosActivity;
import apps.galoguartatanga.com.grun.mobile.bancos.PreciosMesesActivity;
import apps.galoguartatanga.com.grun.mobile.db.CobroOnline;
import apps.galoguartatanga.com.mobilecuador.R;
import backend.Backend;

import static apps.galoguartatanga.com.grun.ServidorDePrueba.texto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Invoices to collect, card and direct payments, statements, against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CobrosTest {

    /**
     * Kept so tests can count, read and change the Backend's tables directly.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = ServidorDePrueba.iniciar();
        ServidorDePrueba.entrar("ana", "clave123");
    }

    /**
     * Waits until the list has at least one row, so it fails after ten seconds on a list that
     * stays empty.
     */
    private ListView lista(android.app.Activity activity, int id) throws Exception {
        final ListView lista = (ListView) activity.findViewById(id);
        ServidorDePrueba.esperar(() -> lista.getAdapter() != null && lista.getAdapter().getCount() > 0);
        return lista;
    }

    private DetalleCobroPedidoActivity detalleDe(CobroActivity cobros, boolean pagados) throws Exception {
        // For paid invoices, the paid tab is pressed and its replies are let in before the list is
        // read.
        if (pagados) {
            cobros.findViewById(R.id.buttonPagados).performClick();
            ServidorDePrueba.asentar();
        }
        ListView facturas = lista(cobros, R.id.listView);
        shadowOf(facturas).performItemClick(0);
        // The detail screen opens from the intent the first row's click started.
        return ServidorDePrueba.abrir(DetalleCobroPedidoActivity.class, shadowOf(cobros).getNextStartedActivity());
    }

    @Test
    public void unaFacturaPorCobrarSePagaConTarjetaEnCuotas() throws Exception {
        CobroActivity cobros = ServidorDePrueba.abrir(CobroActivity.class, null);
        DetalleCobroPedidoActivity detalle = detalleDe(cobros, false);
        assertEquals("500.0 USD", texto(detalle, R.id.tvsaldo));
        assertEquals(1, ((ListView) detalle.findViewById(R.id.listView)).getAdapter().getCount());

        // Pagar stores the 500.0 to collect in the local database before starting the bank list.
        detalle.Pagar(null);
        assertEquals(500.0, detalle.databaseRealm.getCobroOnlineDBManager().getCobroactivo().getValor(), 0);
        ListaBancosActivity bancos = ServidorDePrueba.abrir(ListaBancosActivity.class, shadowOf(detalle).getNextStartedActivity());
        ListView porBanco = lista(bancos, R.id.listView);
        // Two banks; clicking the first opens a dialog of its cards, and the first card is chosen.
        assertEquals(2, porBanco.getAdapter().getCount());
        shadowOf(porBanco).performItemClick(0);
        ListView tarjetas = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        shadowOf(tarjetas).performItemClick(0);

        PreciosMesesActivity planes = ServidorDePrueba.abrir(PreciosMesesActivity.class, shadowOf(bancos).getNextStartedActivity());
        ListView meses = (ListView) planes.findViewById(R.id.listView);
        // The second plan: 500.0 becomes 550.0 with interest over six months, and 550.0 / 6 =
        // 91.666…, sent as 91.67.
        shadowOf(meses).performItemClick(1);
        Intent pago = shadowOf(planes).getNextStartedActivity();
        assertEquals(550.0, pago.getDoubleExtra("total", 0), 0);
        assertEquals(91.67, pago.getDoubleExtra("cuotas", 0), 0);
        assertTrue(pago.getBooleanExtra("conInteres", false));

        // Counting rows first means the row the checkout saves is at index antes.
        int antes = backend.tabla("cobrosOnline").size();
        CheckoutActivity checkout = ServidorDePrueba.abrir(CheckoutActivity.class, pago);
        WebView pagina = (WebView) checkout.findViewById(R.id.webView1);
        // The page URL carries the saved row's id, so a loaded URL also means the row exists.
        ServidorDePrueba.esperar(() -> shadowOf(pagina).getLastLoadedUrl() != null);
        JsonObject guardado = backend.tabla("cobrosOnline").get(antes).getAsJsonObject();
        assertEquals(6, guardado.get("meses").getAsInt());
        assertEquals(550.0, guardado.get("valorConInteres").getAsDouble(), 0);
        assertEquals(0, guardado.get("estado").getAsInt());
        // The page gets the original 500.0, not the 550.0 with interest, plus the card type, the
        // row id as sale, the months and the instalment.
        assertTrue(shadowOf(pagina).getLastLoadedUrl().endsWith("?amount=500.0&type=" + pago.getStringExtra("tipoTarjeta")
                + "&sale=" + guardado.get("id").getAsInt() + "&n=6&c=91.67"));
    }

    @Test
    public void losPlanesDeCuotasSumanInteresYRespetanElMinimo() throws Exception {
        // Two plans: three months without interest or minimum, and twelve months with 16 and 2 and
        // a minimum of 300.
        String tarjeta = "{\"banco\":\"B\",\"tipoTarjeta\":\"Visa\",\"intereses\":["
                + "{\"meses\":3,\"interesCL\":0,\"comisionB\":0,\"minimo\":0},"
                + "{\"meses\":12,\"interesCL\":16,\"comisionB\":2,\"minimo\":300}]}";
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PreciosMesesActivity.class);
        intent.putExtra("tarjeta", tarjeta);
        intent.putExtra("total", 90.0);
        PreciosMesesActivity planes = ServidorDePrueba.abrir(PreciosMesesActivity.class, intent);
        ListView meses = (ListView) planes.findViewById(R.id.listView);
        // With a total of 90.0, only one plan is listed: the twelve-month plan is left out because
        // 90 is under its minimum of 300.
        assertEquals(1, meses.getAdapter().getCount());
        shadowOf(meses).performItemClick(0);
        Intent sinInteres = shadowOf(planes).getNextStartedActivity();
        assertEquals(90.0, sinInteres.getDoubleExtra("total", 0), 0);
        // 90.0 / 3 = 30.0 per instalment, and the plan is marked as without interest.
        assertEquals(30.0, sinInteres.getDoubleExtra("cuotas", 0), 0);
        assertFalse(sinInteres.getBooleanExtra("conInteres", true));

        // The same intent with a total of 1000.0 lists both plans; the twelve-month one gives 1000
        // plus 16% and 2%, which is 1180.0.
        intent.putExtra("total", 1000.0);
        planes = ServidorDePrueba.abrir(PreciosMesesActivity.class, intent);
        meses = (ListView) planes.findViewById(R.id.listView);
        shadowOf(meses).performItemClick(1);
        assertEquals(1180.0, shadowOf(planes).getNextStartedActivity().getDoubleExtra("total", 0), 0);
    }

    @Test
    public void unaFacturaPagadaNoTieneBotonDePagoYSuFacturaSeAbre() throws Exception {
        CobroActivity cobros = ServidorDePrueba.abrir(CobroActivity.class, null);
        DetalleCobroPedidoActivity pagada = detalleDe(cobros, true);
        assertEquals("0.0 USD", texto(pagada, R.id.tvsaldo));
        // The pay button is made INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, pagada.findViewById(R.id.buttonPagar).getVisibility());

        pagada.VerFactura(null);
        Intent factura = shadowOf(pagada).getNextStartedActivity();
        assertEquals(VerFacturaActivity.class.getName(), factura.getComponent().getClassName());
        assertEquals("001-001-000098", factura.getStringExtra("factura"));
        // Back on the invoice list, the statements button opens a screen listing two statements.
        cobros.findViewById(R.id.buttonEstadoCuenta).performClick();
        EstadosCuentaActivity estados = ServidorDePrueba.abrir(EstadosCuentaActivity.class, shadowOf(cobros).getNextStartedActivity());
        assertEquals(2, lista(estados, R.id.listview).getAdapter().getCount());
    }

    @Test
    public void unPagoLibreSeGuardaAbreLaPaginaDelBancoYSeLista() throws Exception {
        CobroOnlineActivity cobro = ServidorDePrueba.abrir(CobroOnlineActivity.class, null);
        ((EditText) cobro.findViewById(R.id.valor)).setText("120.5");
        cobro.findViewById(R.id.btnBanco).performClick();
        // The first press, with an amount but no observations, is refused with this toast.
        assertEquals("Ingrese las observaciones", ShadowToast.getTextOfLatestToast());
        ((EditText) cobro.findViewById(R.id.observaciones)).setText("abono factura 120");
        cobro.findViewById(R.id.btnBanco).performClick();

        // The Backend's user name is given an ampersand and a hash before the bank page opens, to
        // check that they reach the page intact as a query parameter.
        backend.tabla("usuarios").get(0).getAsJsonObject().addProperty("razonSocial", "Torres & Hijos #1");
        final CheckoutDirectoActivity directo = ServidorDePrueba.abrir(CheckoutDirectoActivity.class, shadowOf(cobro).getNextStartedActivity());
        final WebView pagina = (WebView) directo.findViewById(R.id.webView1);
        ServidorDePrueba.esperar(() -> shadowOf(pagina).getLastLoadedUrl() != null);
        // Set back once the page has loaded, since the Backend and its tables outlive this test.
        backend.tabla("usuarios").get(0).getAsJsonObject().addProperty("razonSocial", "Distribuidora Torres");
        Uri url = Uri.parse(shadowOf(pagina).getLastLoadedUrl());
        // The amount goes in cents: 120.5 is sent as "12050".
        assertEquals("12050", url.getQueryParameter("montoTotal"));
        assertEquals("Torres & Hijos #1", url.getQueryParameter("nombre"));
        assertEquals("Cuenca", url.getQueryParameter("ciudad"));
        JsonArray guardados = backend.tabla("cobrosOnline");
        // The observations are saved as descripcionComision in the newest row.
        assertEquals("abono factura 120", guardados.get(guardados.size() - 1).getAsJsonObject().get("descripcionComision").getAsString());

        CobrosOnlinePagados pagos = ServidorDePrueba.abrir(CobrosOnlinePagados.class, null);
        // The item at the same index as the new table row is read, so the list is expected to
        // follow the table's order.
        CobroOnline ultimo = (CobroOnline) lista(pagos, R.id.listview).getAdapter().getItem(guardados.size() - 1);
        // A free payment adds no interest: valorConInteres is the 120.5 typed.
        assertEquals(120.5, ultimo.getValorConInteres(), 0);
    }
}
