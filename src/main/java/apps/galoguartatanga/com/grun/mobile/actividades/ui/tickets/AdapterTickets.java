/*
 * Feeds a ListView from a list of Tickets, inflating layout_tickets for each row and filling two
 * text views.
 */
package apps.galoguartatanga.com.grun.mobile.actividades.ui.tickets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import apps.galoguartatanga.com.mobilecuador.R;

/**
 * One row per ticket: its brand, then its number and date.
 */
public class AdapterTickets extends BaseAdapter {

    private final List<Tickets> ticketsList;
    private final Context context;

    public AdapterTickets(List<Tickets> ticketsList, Context context) {
        this.ticketsList = ticketsList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return ticketsList.size();
    }

    @Override
    public Object getItem(int position) {
        return ticketsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id, so ids change if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Reuses a recycled row when given one and inflates only when none is available.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_tickets, parent, false);
        }
        // The second text reads 'Ticket ', the number, two spaces and the date; numero 15 and
        // fecha f give 'Ticket 15  f', and a null number or date prints as null.
        Tickets tickets = ticketsList.get(position);
        ((TextView) view.findViewById(R.id.tvMarca)).setText(tickets.getMarca());
        ((TextView) view.findViewById(R.id.tvNumTickets)).setText("Ticket " + tickets.getNumero() + "  " + tickets.getFecha());
        return view;
    }
}
