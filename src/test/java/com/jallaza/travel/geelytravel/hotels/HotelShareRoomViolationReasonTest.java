/*
 * Seeds the server's hotelBookings with a bare booking object, then starts the reason screen with
 * a policy check, a rule message and a scene. After the empty submit and the typed submit, the
 * reason and pay type are read back from that same object.
 */
package com.jallaza.travel.geelytravel.hotels;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.SceneBean;
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.HotelPoliciesCheckBean;
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelShareRoomViolationReasonActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Over-policy reason of a shared room (started with the extras the share form passes): an empty typed reason is
 * refused once; with one typed, the booking keeps it and the screen answers OK.
 */
@RunWith(RobolectricTestRunner.class)
public class HotelShareRoomViolationReasonTest {

    @Test
    public void typedReason() {
        Activity host = TestServer.logIn();
        JsonObject booking = new JsonObject();
        booking.addProperty("tripCode", "HT-SHARE-1");
        booking.addProperty("hotelId", "1005");
        TestServer.get().store.array("hotelBookings").add(booking);
        // The last argument lists the preset reasons the screen shows, here one; choosing the
        // other-reason row below leaves the typed field as the only source of the reason.
        HotelPoliciesCheckBean check = new HotelPoliciesCheckBean("2", "560", new ArrayList<>(), "1", List.of("行程临时变更"));
        Intent intent = new Intent(host, HotelShareRoomViolationReasonActivity.class).putExtra("tripCode", "HT-SHARE-1")
                .putExtra("roomBookingBean", check).putExtra("violatedRules", "根据公司差旅标准,房间1超标")
                .putExtra("scene", new SceneBean(new ArrayList<>(), new ArrayList<>(), 1L, "国内出差", null, true, "B001"));
        HotelShareRoomViolationReasonActivity screen = Robolectric.buildActivity(HotelShareRoomViolationReasonActivity.class, intent).setup().get();
        Hotels.awaitShows(screen, "根据公司差旅标准,房间1超标", "行程临时变更");

        // Choosing the other-reason row without typing anything makes the first submit carry an
        // empty reason, which the screen refuses with a toast.
        screen.findViewById(R.id.rl_other_reason).performClick();
        screen.findViewById(R.id.tv_finish).performClick();
        TestServer.await(() -> Hotels.tick() && "请填写超标原因".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) screen.findViewById(R.id.et_reason)).setText("客户指定入住");
        screen.findViewById(R.id.tv_finish).performClick();
        TestServer.await(() -> Hotels.tick() && screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The booking object added above is checked directly, so the server must have written into
        // that same instance.
        assertEquals("客户指定入住", booking.get("violationMessage").getAsString());
        // The stored pay type 1 matches the fourth argument of the policy check above.
        assertEquals("1", booking.get("violationPayType").getAsString());
    }
}
