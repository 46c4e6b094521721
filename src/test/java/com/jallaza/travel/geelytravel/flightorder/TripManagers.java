/*
 * Builds the air trip manager screen the way the app would receive it and drives its rows from
 * tests. open() sets the phone's zone to GMT+8, logs in, and starts AirTicketTripManagerActivity
 * with one trip and one application. fillLeg() then taps a leg's city and date views and answers
 * each started screen in turn. The cities come from city(), and the day comes from day(), which
 * works in the same GMT+8 offset. tap() lays the list out first so that the row it wants has a
 * view holder.
 */
package com.jallaza.travel.geelytravel.flightorder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.Airport;
import com.jallaza.travel.geelytravel.bean.CityAirport;
import com.jallaza.travel.geelytravel.bean.SceneBean;
import com.jallaza.travel.geelytravel.bean.UnTripApplication;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.AirTicketChooseDateActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.AirTicketTripManagerActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.SearchTrip;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.entity.AirTicketUserInfoEntity;
import com.jallaza.travel.geelytravel.widget.calendar.CalendarDay;
import com.jallaza.travel.geelytravel.ui.main.main.adapter.AirTicketCalendarAdapter;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The air trip manager, started as its own code reads it: the seed application TA202612001's first trip (id 11). */
final class TripManagers {
    /**
     * Milliseconds in one day: 86,400,000.
     */
    static final long DAY = 24L * 3600 * 1000;
    /**
     * The GMT+8 offset in milliseconds (28,800,000), used by day() to move between UTC and Beijing
     * days.
     */
    static final long HOUR8 = 8L * 3600 * 1000;

    /**
     * Only static helpers; no instances.
     */
    private TripManagers() {
    }

    static AirTicketTripManagerActivity open() {
        // day() finds Beijing midnights with a fixed offset, so the app's dates must be built in
        // the same zone for fillLeg's exact time match to hold; the zone is set before any screen
        // starts.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Shanghai")); // a phone in China: the app formats days in the phone's zone
        com.jallaza.travel.geelytravel.ui.login.ADActivity ad = TestServer.logIn();
        // The manager is started only after the ADActivity returned by logIn has finished.
        TestServer.await(ad::isFinishing);
        AirTicketUserInfoEntity info = new AirTicketUserInfoEntity();
        SearchTrip trip = new SearchTrip();
        // Trip id 11 and the application id below match the seeded first trip of TA202612001.
        trip.setTripId(11L);
        trip.setTravelPositionTitle("1");
        trip.setTravelCityNames("杭州-北京");
        info.getSearchTripList().add(trip);
        SceneBean me = new SceneBean(new ArrayList<>(), new ArrayList<>(), 1L, "国内出差", null, true, "B001");
        me.setPassengerCode("E10001");
        me.setPassengerName("张三");
        info.getSceneList().add(me);
        // The same application id is set here and in the tripApplication extra, so both name one
        // application.
        info.getBusinessInfo().setTripApplicationId("TA202612001");
        UnTripApplication application = new UnTripApplication();
        application.setTripApplicationId("TA202612001");
        application.setTripApplicationIdTitle("北京客户拜访");
        application.setSource("OA");
        Intent in = new Intent().putExtra("AirTicketUserInfoEntity", info).putExtra("tripApplication", application)
                .putExtra("airStartControl", "0").putExtra("internationalAirStartControl", "0").putExtra("dockingType", "1");
        // setup() takes the activity through create, start and resume, so its first loads begin
        // here.
        AirTicketTripManagerActivity manager = Robolectric.buildActivity(AirTicketTripManagerActivity.class, in).setup().get();
        // Waits for the header to show the id followed by its source in parentheses, and for two
        // rows: the trip's title row (position 0) and its legs row (position 1).
        TestServer.await(() -> TestServer.texts(manager.getWindow().getDecorView()).contains("TA202612001 (OA)") && rows(manager).getAdapter().getItemCount() == 2);
        return manager;
    }

    static RecyclerView rows(Activity manager) {
        return manager.findViewById(R.id.recycler_view_07d4);
    }

    /** Lays the rows out and taps the view in the row at that position (even rows: a trip's title, odd: its legs). */
    static void tap(Activity screen, RecyclerView list, int position, int id) {
        TestServer.await(() -> true);
        // Measuring and laying out at a fixed 1080 by 30000 size makes the list bind enough rows;
        // without a layout, findViewHolderForAdapterPosition returns null for the row and the next
        // line fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 30000);
        // A position that has no bound row, such as -1, gives a null holder and a
        // NullPointerException.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
    }

    /** Picks the leg's cities (the city picker's answer) and its day through the date screen, daysAhead days from today. */
    static void fillLeg(AirTicketTripManagerActivity manager, int position, CityAirport from, CityAirport to, int daysAhead) {
        // Each tap below starts one screen for result; getNextStartedActivityForResult takes that
        // request, so every tap must be answered before the next one.
        ShadowActivity shadow = shadowOf(manager);
        tap(manager, rows(manager), position, R.id.itemView_departureCity);
        // Answers the city picker with RESULT_OK. The city must have at least one airport, because
        // the first one is sent as the airport.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("city", from).putExtra("airport", from.getAirportList().get(0)));
        tap(manager, rows(manager), position, R.id.itemView_arrivalCity);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("city", to).putExtra("airport", to.getAirportList().get(0)));
        tap(manager, rows(manager), position, R.id.itemView_departureTime);
        // The date screen's launch intent is kept so that the result can be matched to it at the
        // end.
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(AirTicketChooseDateActivity.class.getName(), pick.getComponent().getClassName());
        // The date screen is started for real from that intent, so its calendar and its result
        // come from the app itself.
        AirTicketChooseDateActivity dates = Robolectric.buildActivity(AirTicketChooseDateActivity.class, pick).setup().get();
        RecyclerView days = dates.findViewById(R.id.calendar_rcy);
        long day = day(daysAhead);
        java.util.List<CalendarDay> items = ((AirTicketCalendarAdapter) days.getAdapter()).items;
        int at = -1;
        // Keeps the last item whose date equals the target instant and whose type is TYPE_DAY.
        // Items of other types may carry a date too. If no item matches, at stays -1 and the tap
        // below fails.
        for (int i = 0; i < items.size(); i++) if (items.get(i).getDate() != null && items.get(i).getDate().getTime() == day && items.get(i).getType() == CalendarDay.TYPE_DAY) at = i;
        // Id 0 taps the whole day row rather than a view inside it.
        tap(dates, days, at, 0);
        TestServer.await(dates::isFinishing);
        // Passes the date screen's own result code and intent back to the manager, as the pick
        // request's answer.
        shadow.receiveResult(pick, shadowOf(dates).getResultCode(), shadowOf(dates).getResultIntent());
    }

    /** The start of the day daysAhead days from today, Beijing time. */
    static long day(int daysAhead) {
        // Shifts now into Beijing time, floors it to whole days, adds daysAhead, and shifts back.
        // For example, now = 100,000,000 and daysAhead 2: 128,800,000 / 86,400,000 = 1, plus 2 is
        // 3, times DAY is 259,200,000, minus 8h is 230,400,000.
        return ((System.currentTimeMillis() + HOUR8) / DAY + daysAhead) * DAY - HOUR8;
    }

    /**
     * Gives a city with exactly one airport, named after the city, which is the first airport
     * fillLeg sends back.
     */
    static CityAirport city(String code, String name, String type, String zone, String airport) {
        CityAirport c = new CityAirport();
        c.setCityCode(code);
        c.setCityNameCn(name);
        c.setType(type);
        c.setTimeZone(zone);
        ArrayList<Airport> airports = new ArrayList<>();
        airports.add(new Airport(airport, name + "机场"));
        c.setAirportList(airports);
        return c;
    }
}
