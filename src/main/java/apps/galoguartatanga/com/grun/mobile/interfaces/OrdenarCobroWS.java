/*
 * Comparator that sorts CobroWS objects in ascending diasVencidos order, so 3 comes before 10.
 */
package apps.galoguartatanga.com.grun.mobile.interfaces;

import java.util.Comparator;

public class OrdenarCobroWS implements Comparator<CobroWS> {


    @Override
    public int compare(CobroWS o1, CobroWS o2) {

        Integer r1 = new Integer(o1.getDiasVencidos() + "");
        Integer r2 = new Integer(o2.getDiasVencidos() + "");


        return r1.compareTo(r2);
    }
}
