/*
 * Covers the over-policy reason screen when it is started directly with a booked room. A booking
 * record for trip HT-OVER-1 is stored first. The screen starts with a room offering two reasons,
 * and the test switches the pay choice so the reasons list, picks one and confirms. The test then
 * reads back the same stored JsonObject, so the screen's save must reach it through the trip code.
 */
package com.jallaza.travel.geelytravel.hotels;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.RoomBookingBean;
import com.jallaza.travel.geelytravel.bean.SceneBean;
import com.jallaza.travel.geelytravel.ui.hotel.create.CreateHotelOrderActivity;
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelViolationReasonActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * Over-policy reason for a booked room (started with the extras its code reads): the traveller turns to "not paying
 * the difference", picks the second reason and confirms; the booking keeps both and the fill-order screen opens for it.
 */
@RunWith(RobolectricTestRunner.class)
public class HotelViolationReasonTest {

    @Test
    public void reasonThenOrder() {
        Activity host = TestServer.logIn();
        JsonObject booking = new JsonObject();
        booking.addProperty("tripCode", "HT-OVER-1");
        booking.addProperty("hotelId", "1005");
        // Added before the screen starts; the asserts at 322 and 323 read this very object, not a
        // copy.
        TestServer.get().store.array("hotelBookings").add(booking);
        RoomBookingBean room = new RoomBookingBean("HT-OVER-1", "240.0", "400", List.of("行程临时变更", "协议酒店满房"), "3");
        Intent intent = new Intent(host, HotelViolationReasonActivity.class).putExtra("tripCode", "HT-OVER-1")
                .putExtra("roomBookingBean", room)
                .putExtra("scene", new SceneBean(new ArrayList<>(), new ArrayList<>(), 1L, "国内出差", null, true, "B001"));
        HotelViolationReasonActivity screen = Robolectric.buildActivity(HotelViolationReasonActivity.class, intent).setup().get();
        // The heading shows the room's over-standard amount, 240.0, as passed to the bean.
        Hotels.awaitShows(screen, "已超出差标合计¥240.0", "自费补差");

        screen.findViewById(R.id.pay_one_row).performClick(); // pay-type "3" opens on "2": the reasons show once "1" is chosen
        Hotels.awaitShows(screen, "协议酒店满房");
        // Tapping the row itself selects the second reason.
        Hotels.clickRow(screen.findViewById(R.id.reason_recycler), "协议酒店满房", 0);
        screen.findViewById(R.id.primary_text).performClick();

        CreateHotelOrderActivity order = Hotels.awaitScreen(CreateHotelOrderActivity.class);
        assertEquals("HT-OVER-1", order.getIntent().getStringExtra("tripCode"));
        assertEquals("协议酒店满房", booking.get("violationMessage").getAsString());
        // Pay type "1" is the choice made by the tap at 315.
        assertEquals("1", booking.get("violationPayType").getAsString());
    }
}
