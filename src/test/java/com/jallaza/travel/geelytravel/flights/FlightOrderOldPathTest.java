package com.jallaza.travel.geelytravel.flights;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.AirTicket;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.AirTicketCompleteItineraryActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.ChooseCityActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.ChooseDateActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.SearchAirTicketActivity;
import com.jallaza.travel.geelytravel.ui.order.create.CreateOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;

/** The older fill-in path: reserving a cabin on the flight list opens CreateOrderActivity. */
@RunWith(RobolectricTestRunner.class)
public class FlightOrderOldPathTest {

    @Test
    public void reserveOpensOrderForm() {
        TestServer.get();
        FlightSearchOneWayTest.logIn();
        AirTicketCompleteItineraryActivity fill = FlightSearchOneWayTest.openFillIn();
        FlightSearchOneWayTest.pick(fill, R.id.tv_leave, ChooseCityActivity.class, FlightSearchOneWayTest.city("HGH", "杭州"));
        FlightSearchOneWayTest.pick(fill, R.id.tv_arrival, ChooseCityActivity.class, FlightSearchOneWayTest.city("BJS", "北京"));
        FlightSearchOneWayTest.pick(fill, R.id.ll_leave_time, ChooseDateActivity.class, FlightSearchOneWayTest.tomorrow());
        fill.findViewById(R.id.tv_search).performClick();
        SearchAirTicketActivity list = TestServer.awaitScreen(SearchAirTicketActivity.class);
        TestServer.await(() -> TestServer.texts(list.getWindow().getDecorView()).contains("CA1701"));

        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.rv_ticket)).getAdapter();
        AirTicket ca = null;
        for (Object o : adapter.getData()) {
            if (o instanceof AirTicket && "CA1701".equals(((AirTicket) o).getFlightNumber())) ca = (AirTicket) o;
        }
        assertNotNull(ca);
        while (TestServer.nextStarted() != null) { } // screens started before (the pickers)
        // what the cabin row's book button calls (SearchTicketAdapter -> IReserveListener)
        list.reserve(ca, ca.getCabinInfoList().get(0));
        CreateOrderActivity order = TestServer.awaitScreen(CreateOrderActivity.class);
        assertNotNull(order.getIntent().getSerializableExtra("key_create_order_data"));
    }
}
