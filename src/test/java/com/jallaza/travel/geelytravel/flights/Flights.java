package com.jallaza.travel.geelytravel.flights;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.AirTicket;
import com.jallaza.travel.geelytravel.bean.Cabin;
import com.jallaza.travel.geelytravel.bean.CabinInfo;
import com.jallaza.travel.geelytravel.bean.SceneBean;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.AirTicketCompleteItineraryActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.ChooseCityActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.ChooseDateActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.SearchAirTicketActivity;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;

/** Shared steps of the flight tests: log in, search 杭州-北京 for tomorrow, find a flight's cabin on the list. */
final class Flights {
    private Flights() {
    }

    /** From the log-in to the flight list of 杭州-北京 tomorrow (one way), with CA1701 shown. */
    static SearchAirTicketActivity searchHghBjs() {
        TestServer.get();
        FlightSearchOneWayTest.logIn();
        return searchHghBjs(FlightSearchOneWayTest.openFillIn());
    }

    /** The fill-in screen as InternalStuffFragment opens it for seed scene 2 (economy and business: all cabins listed). */
    static AirTicketCompleteItineraryActivity openScene2() {
        SceneBean scene = new SceneBean(new ArrayList<>(), new ArrayList<>(), 2L, "因公出差", null, true, "B001");
        ArrayList<Cabin> cabins = new ArrayList<>(Arrays.asList(new Cabin("Y", "经济舱"), new Cabin("C", "公务舱")));
        Intent intent = new Intent().putExtra("sceneBean", scene).putExtra("passengerCode", "")
                .putExtra("passengerName", "").putExtra("cabins", cabins);
        AirTicketCompleteItineraryActivity a = Robolectric.buildActivity(AirTicketCompleteItineraryActivity.class, intent).setup().get();
        TestServer.await(() -> true);
        return a;
    }

    /** From the fill-in screen to the flight list of 杭州-北京 tomorrow (one way), with CA1701 shown. */
    static SearchAirTicketActivity searchHghBjs(AirTicketCompleteItineraryActivity fill) {
        FlightSearchOneWayTest.pick(fill, R.id.tv_leave, ChooseCityActivity.class, FlightSearchOneWayTest.city("HGH", "杭州"));
        FlightSearchOneWayTest.pick(fill, R.id.tv_arrival, ChooseCityActivity.class, FlightSearchOneWayTest.city("BJS", "北京"));
        FlightSearchOneWayTest.pick(fill, R.id.ll_leave_time, ChooseDateActivity.class, FlightSearchOneWayTest.tomorrow());
        fill.findViewById(R.id.tv_search).performClick();
        SearchAirTicketActivity list = awaitScreen(SearchAirTicketActivity.class);
        TestServer.await(() -> TestServer.texts(list.getWindow().getDecorView()).contains("CA1701"));
        return list;
    }

    /**
     * Waits for the app to start the given screen and opens it; screens started meanwhile by other parts of the
     * app (the pickers, the ad screen's countdown opening the main screen) are passed over.
     */
    static <T extends Activity> T awaitScreen(Class<T> screen) {
        Intent[] next = new Intent[1];
        TestServer.await(() -> (next[0] = TestServer.nextStarted()) != null && screen.getName().equals(next[0].getComponent().getClassName()));
        return Robolectric.buildActivity(screen, next[0]).setup().get();
    }

    /** The listed flight with this number. */
    static AirTicket flight(SearchAirTicketActivity list, String number) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.rv_ticket)).getAdapter();
        for (Object o : adapter.getData()) {
            if (o instanceof AirTicket && number.equals(((AirTicket) o).getFlightNumber())) return (AirTicket) o;
        }
        throw new AssertionError(number + " not listed");
    }

    /** The flight's cabin with this booking class letter. */
    static CabinInfo cabin(AirTicket flight, String sign) {
        for (CabinInfo c : flight.getCabinInfoList()) if (sign.equals(c.getCabinSign())) return c;
        throw new AssertionError("no cabin " + sign);
    }
}
