/*
 * Stand-in for the Navigation component's androidx.navigation.NavController, for the support
 * library (the served versions need androidx): shows the destinations of a navigation graph
 * (res/xml) as fragments inside its NavHostFragment.
 */
package androidx.navigation;

import android.content.res.XmlResourceParser;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NavController {

    /** Told of each destination that is shown: its id and its label. */
    public interface OnDestinationChangedListener {
        void onDestinationChanged(NavController controller, int destinationId, CharSequence label);
    }

    private final Fragment host;
    private final Map<Integer, String[]> destinations = new HashMap<>();
    private final List<OnDestinationChangedListener> listeners = new ArrayList<>();
    private int startDestination;
    private int currentDestination;

    public NavController(Fragment host) {
        this.host = host;
    }

    /** Reads the graph: the start destination and, per fragment, its class name and label. */
    public void setGraph(XmlResourceParser parser) {
        try {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                int id = 0;
                String name = null;
                String label = null;
                for (int i = 0; i < parser.getAttributeCount(); i++) {
                    String attribute = parser.getAttributeName(i);
                    if (attribute.equals("startDestination")) {
                        startDestination = parser.getAttributeResourceValue(i, 0);
                    } else if (attribute.equals("id")) {
                        id = parser.getAttributeResourceValue(i, 0);
                    } else if (attribute.equals("name")) {
                        name = parser.getAttributeValue(i);
                    } else if (attribute.equals("label")) {
                        label = parser.getAttributeValue(i);
                    }
                }
                if (parser.getName().equals("fragment")) {
                    destinations.put(id, new String[]{name, label});
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Invalid navigation graph", e);
        } finally {
            parser.close();
        }
    }

    public int getStartDestination() {
        return startDestination;
    }

    /**
     * Gives the destination's id, or 0 before the first navigate, where the library's
     * NavController gives a NavDestination or null.
     */
    public int getCurrentDestination() {
        return currentDestination;
    }

    /**
     * Unlike the Navigation component's NavController, which pushes each destination onto a back
     * stack, this stub only replaces the host's child fragment and keeps no record of earlier
     * destinations.
     */
    public void navigate(int destinationId) {
        String[] destination = destinations.get(destinationId);
        if (destination == null) {
            throw new IllegalArgumentException("navigation destination " + destinationId + " is unknown to this NavController");
        }
        FragmentManager manager = host.getChildFragmentManager();
        Fragment fragment = Fragment.instantiate(host.requireContext(), destination[0]);
        manager.beginTransaction().replace(host.getId(), fragment).commit();
        currentDestination = destinationId;
        for (OnDestinationChangedListener listener : new ArrayList<>(listeners)) {
            listener.onDestinationChanged(this, destinationId, destination[1]);
        }
    }

    public void addOnDestinationChangedListener(OnDestinationChangedListener listener) {
        listeners.add(listener);
        if (currentDestination != 0) {
            listener.onDestinationChanged(this, currentDestination, destinations.get(currentDestination)[1]);
        }
    }
}
