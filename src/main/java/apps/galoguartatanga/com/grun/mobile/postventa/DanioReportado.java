package apps.galoguartatanga.com.grun.mobile.postventa;

/**
 * A damage reported on a phone brought in for service.
 */
public class DanioReportado {
}
