package apps.galoguartatanga.com.grun.mobile.bancos;

import java.util.List;

/**
 * A credit card of a bank with its instalment plans (months, interest, commission, minimum).
 */
public class TarjetaCredito {

    /**
     * Filled by Gson from the "tarjeta" extra, so these field names are the JSON keys.
     */
    private String banco;
    private String tipoTarjeta;
    /**
     * PreciosMesesActivity keeps only the plans whose minimum the amount reaches.
     */
    private List<Interes> intereses;

    public String getBanco() {
        return banco;
    }

    public String getTipoTarjeta() {
        return tipoTarjeta;
    }

    public List<Interes> getIntereses() {
        return intereses;
    }
}
