package apps.galoguartatanga.com.grun.mobile.interfaces;

/**
 * A banner of the home carousel: the image that it shows.
 */
public class Banner {

    /**
     * With no setters, id and url stay 0 and null unless filled reflectively.
     */
    private int id;
    private String url;

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
