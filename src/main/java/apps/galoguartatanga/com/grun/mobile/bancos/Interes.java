/*
 * Holds four values (comisionB, interesCL, meses and minimo), each with a getter and a setter and
 * no other logic. An instance created without setter calls keeps zero in every field.
 */
package apps.galoguartatanga.com.grun.mobile.bancos;

public class Interes {


    private double comisionB;
    private double interesCL;
    private int meses;
    private double minimo;

    public int getMeses() {
        return meses;
    }

    public void setMeses(int meses) {
        this.meses = meses;
    }

    public double getComisionB() {
        return comisionB;
    }

    public void setComisionB(double comisionB) {
        this.comisionB = comisionB;
    }

    public double getInteresCL() {
        return interesCL;
    }

    public void setInteresCL(double interesCL) {
        this.interesCL = interesCL;
    }

    public double getMinimo() {
        return minimo;
    }

    public void setMinimo(double minimo) {
        this.minimo = minimo;
    }
}
