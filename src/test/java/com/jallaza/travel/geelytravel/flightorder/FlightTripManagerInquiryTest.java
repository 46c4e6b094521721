/*
 * Checks the trip manager's validation and its inquiry path. A first search with nothing filled
 * must show a dialog asking for leg 1's departure city. After a leg is added and both rows are
 * filled, one of them abroad, a second search opens a web page for an inquiry order. The order
 * sequence is read from that page's URL, and the stored order must have one voyage, to the foreign
 * city, on that leg's day.
 */
package com.jallaza.travel.geelytravel.flightorder;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.CityAirport;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.AirTicketTripManagerActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.AirTicketWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Planning trips: a search with a leg unfilled is refused; the trip gets a second leg (the added legs are the
 * ones searched), both legs get cities and days; a leg abroad makes it an inquiry order, whose page the manager opens.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightTripManagerInquiryTest {
    @Test
    public void addedLegAbroadBecomesInquiry() throws Exception {
        AirTicketTripManagerActivity manager = TripManagers.open();
        // The time of the first tap is kept so the second tap can be spaced at least 1.1 s after
        // it.
        long firstSearch = System.currentTimeMillis();
        manager.findViewById(R.id.button_00de).performClick();
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null
                && TestServer.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("请选择行程1的出发城市"));
        ShadowDialog.getLatestDialog().dismiss();

        TripManagers.tap(manager, TripManagers.rows(manager), 1, R.id.ll_addSegment);
        TestServer.await(() -> TripManagers.rows(manager).getAdapter().getItemCount() == 3);
        CityAirport hangzhou = TripManagers.city("HGH", "杭州", "1", "GMT+8", "HGH");
        TripManagers.fillLeg(manager, 1, hangzhou, TripManagers.city("BJS", "北京", "1", "GMT+8", "PEK"), 2);
        // Row 2 goes to a city with flag "2" and zone GMT+9 on day 3, while row 1 stays domestic
        // on day 2.
        TripManagers.fillLeg(manager, 2, hangzhou, TripManagers.city("TYO", "东京", "2", "GMT+9", "NRT"), 3);

        // If 300 ms have passed since the first tap, this sleeps 800 ms. The max with 0 matters
        // because Thread.sleep throws IllegalArgumentException on a negative value.
        Thread.sleep(Math.max(0, 1_100 - (System.currentTimeMillis() - firstSearch))); // the button takes one tap a second
        manager.findViewById(R.id.button_00de).performClick();
        Intent[] page = new Intent[1];
        TestServer.await(() -> {
            Intent i = TestServer.nextStarted();
            if (i != null && AirTicketWebViewActivity.class.getName().equals(i.getComponent().getClassName())) page[0] = i;
            return page[0] != null;
        });
        String url = page[0].getStringExtra("url");
        assertTrue(url, url.contains("m/flight/inquiry/apply/INQ"));
        // The sequence is the text from just after "/apply/" (7 characters, hence the +7) up to
        // the first '?', so it begins with INQ as asserted above. A URL without '?' would make
        // substring throw.
        String seq = url.substring(url.indexOf("/apply/") + 7, url.indexOf('?'));
        JsonObject order = TestServer.get().store.find("orders", "orderSeq", seq);
        assertEquals("AIR_INQUIRY", order.get("productType").getAsString());
        JsonObject voyage = order.getAsJsonObject("inquiry").getAsJsonArray("voyages").get(0).getAsJsonObject();
        // Only the leg abroad becomes a voyage; the domestic row 1 does not.
        assertEquals(1, order.getAsJsonObject("inquiry").getAsJsonArray("voyages").size());
        assertEquals("东京", voyage.get("arrivalLocation").getAsString());
        // Formatted in GMT+8 with the same day helper, so the expected date is the calendar day
        // chosen for row 2.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        f.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        assertEquals(f.format(TripManagers.day(3)), voyage.get("departDate").getAsString());
    }
}
