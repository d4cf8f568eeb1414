/*
 * Pairs a ClienteWS with a double total and a day count. diasVencidos is the key OrdenarCobroWS
 * uses when it sorts these objects.
 */
package apps.galoguartatanga.com.grun.mobile.interfaces;

public class CobroWS {

    private ClienteWS clienteWS;
    private double total ;
    private int diasVencidos ;

    public ClienteWS getClienteWS() {
        return clienteWS;
    }

    public void setClienteWS(ClienteWS clienteWS) {
        this.clienteWS = clienteWS;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public int getDiasVencidos() {
        return diasVencidos;
    }

    public void setDiasVencidos(int diasVencidos) {
        this.diasVencidos = diasVencidos;
    }
}
