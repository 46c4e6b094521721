/*
 * Goes from the booking screen to the special-request screen and back by hand. The request Intent
 * is caught and the screen is built from it. A checkbox found by its label is ticked, and the
 * result is passed back before submitting.
 */
package com.jallaza.travel.geelytravel.hotels;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.google.gson.JsonArray;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.hotel.create.CreateHotelOrderActivity;
import com.jallaza.travel.geelytravel.ui.hotel.create.HotelOrderStatusActivity;
import com.jallaza.travel.geelytravel.ui.hotel.create.HotelRequestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Special requests on the booking screen: pick a non-smoking room; the screen shows it and the order keeps it. */
@RunWith(RobolectricTestRunner.class)
public class HotelSpecialRequestTest {

    @Test
    public void specialRequest() {
        StandInServer server = TestServer.get();
        CreateHotelOrderActivity order = Hotels.reserveAtour();
        Hotels.awaitShows(order, "特殊要求");
        order.findViewById(R.id.ll_special_request).performClick();
        // Read right after the tap, so this is the Intent the special-request row fired; it is
        // reused below for receiveResult.
        Intent asked = TestServer.nextStarted();
        assertEquals(HotelRequestActivity.class.getName(), asked.getComponent().getClassName());
        HotelRequestActivity request = Robolectric.buildActivity(HotelRequestActivity.class, asked).setup().get();
        Hotels.awaitShows(request, "吸烟要求", "无要求", "尽量安排无烟房");
        // Searched for by its label from the window's decor view, since no id is used to reach the
        // option.
        CheckBox box = find(request.getWindow().getDecorView(), "尽量安排无烟房");
        assertNotNull(box);
        box.performClick();
        request.findViewById(R.id.tv_ensure).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(request).getResultCode());
        // The result is passed back by hand with receiveResult; the booking screen's field is read
        // only after this hand-off.
        shadowOf(order).receiveResult(asked, Activity.RESULT_OK, shadowOf(request).getResultIntent());
        assertEquals("尽量安排无烟房", Hotels.text(order, R.id.tv_special_request));

        int before = server.store.array("orders").size();
        order.findViewById(R.id.tv_hotel_to_pay).performClick();
        Hotels.awaitScreen(HotelOrderStatusActivity.class);
        // The order count taken before the tap is the index of the first order added, so
        // get(before) reads the order this submit made.
        JsonArray kept = server.store.array("orders").get(before).getAsJsonObject().getAsJsonArray("specialRequests");
        assertEquals(1, kept.size());
        assertEquals("尽量安排无烟房", kept.get(0).getAsString());
    }

    private static CheckBox find(View v, String text) {
        // contentEquals compares the label as a CharSequence, since getText need not return a
        // String.
        if (v instanceof CheckBox && text.contentEquals(((CheckBox) v).getText())) return (CheckBox) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                CheckBox b = find(((ViewGroup) v).getChildAt(i), text);
                if (b != null) return b;
            }
        return null;
    }
}
