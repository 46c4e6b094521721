package com.jallaza.travel.geelytravel.flightorder;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.AirTicket;
import com.jallaza.travel.geelytravel.bean.Cabin;
import com.jallaza.travel.geelytravel.bean.CityAirport;
import com.jallaza.travel.geelytravel.bean.OrderRemarkResult;
import com.jallaza.travel.geelytravel.bean.SceneBean;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.AirTicketCompleteItineraryActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.SearchAirTicketActivity;
import com.jallaza.travel.geelytravel.ui.order.create.CreateOrderActivity;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import static org.robolectric.Shadows.shadowOf;

/** From the app's start (log-in) to a chosen fare: the fill-in screen of a scene, 杭州 -> 北京 tomorrow, CA1701's first cabin. */
final class FlightOrders {
    private FlightOrders() {
    }

    /** Logs in, searches and books CA1701 on the flight list in the scene; returns the order form that the list opens. */
    static CreateOrderActivity openOrderForm(long sceneId, String sceneName) {
        return openOrderForm(sceneId, sceneName, new ArrayList<>(), () -> { });
    }

    /** As above, the scene with these order remarks; beforeForm runs once the fare is booked, before the form asks for its data. */
    static CreateOrderActivity openOrderForm(long sceneId, String sceneName, List<OrderRemarkResult> remarks, Runnable beforeForm) {
        com.jallaza.travel.geelytravel.ui.login.ADActivity ad = TestServer.logIn();
        TestServer.await(ad::isFinishing); // the ad's 3 s countdown opens the main screen: let it, before booking
        SceneBean scene = new SceneBean(remarks, new ArrayList<>(), sceneId, sceneName, null, true, "B001");
        Intent in = new Intent().putExtra("sceneBean", scene).putExtra("passengerCode", "").putExtra("passengerName", "")
                .putExtra("cabins", new ArrayList<>(Collections.singletonList(new Cabin("Y", "经济舱"))));
        AirTicketCompleteItineraryActivity fill = Robolectric.buildActivity(AirTicketCompleteItineraryActivity.class, in).setup().get();
        pick(fill, R.id.tv_leave, new Intent().putExtra("city", city("HGH", "杭州")));
        pick(fill, R.id.tv_arrival, new Intent().putExtra("city", city("BJS", "北京")));
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT+8:00"));
        c.add(Calendar.DAY_OF_MONTH, 1);
        pick(fill, R.id.ll_leave_time, new Intent().putExtra("year", String.valueOf(c.get(Calendar.YEAR)))
                .putExtra("month", String.valueOf(c.get(Calendar.MONTH) + 1)).putExtra("date", String.valueOf(c.get(Calendar.DAY_OF_MONTH))));
        while (TestServer.nextStarted() != null) { } // the pickers
        fill.findViewById(R.id.tv_search).performClick();
        SearchAirTicketActivity list = TestServer.awaitScreen(SearchAirTicketActivity.class);
        TestServer.await(() -> TestServer.texts(list.getWindow().getDecorView()).contains("CA1701"));
        AirTicket ca = null;
        for (Object o : ((BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.rv_ticket)).getAdapter()).getData()) {
            if (o instanceof AirTicket && "CA1701".equals(((AirTicket) o).getFlightNumber())) ca = (AirTicket) o;
        }
        list.reserve(ca, ca.getCabinInfoList().get(0)); // the cabin row's book button
        beforeForm.run();
        return TestServer.awaitScreen(CreateOrderActivity.class);
    }

    private static void pick(Activity a, int field, Intent answer) {
        a.findViewById(field).performClick();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, answer);
    }

    private static CityAirport city(String code, String name) {
        CityAirport c = new CityAirport();
        c.setCityCode(code);
        c.setCityNameCn(name);
        return c;
    }
}
