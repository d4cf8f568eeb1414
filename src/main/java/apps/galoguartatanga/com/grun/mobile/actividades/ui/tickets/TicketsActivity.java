/*
 * Shows a list of tickets that arrives as a JSON array string in the intent extra lista. onCreate
 * sets up the toolbar with an up button, then uses the gson field inherited from BaseActivity to
 * parse the string into Tickets objects. It hands those objects to an AdapterTickets on the list
 * view.
 */
package apps.galoguartatanga.com.grun.mobile.actividades.ui.tickets;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;

import apps.galoguartatanga.com.grun.mobile.actividades.BaseActivity;
import apps.galoguartatanga.com.mobilecuador.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TicketsActivity extends BaseActivity {

    @BindView(R.id.listView)
    ListView listView;


    private List<Tickets> ticketsList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tickets);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ButterKnife.bind(this);


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        String lista = getIntent().getStringExtra("lista");

        Tickets[] ticketsArray = gson.fromJson(lista, Tickets[].class);
        // An empty array keeps the empty ArrayList; otherwise Arrays.asList wraps the array in a
        // fixed-size list.
        if (ticketsArray.length > 0) {
            ticketsList = Arrays.asList(ticketsArray);
        }

        AdapterTickets adapter = new AdapterTickets(ticketsList, context);

        listView.setAdapter(adapter);


    }
}
