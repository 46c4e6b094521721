/*
 * Follows a hotel booking from the order form to the status screen. Hotels.reserveAtour brings the
 * form up, then the arrival time is changed through its dialog, a remark is typed and submit is
 * pressed. The new order is found in the server's orders array at the index equal to the array's
 * size before submit, and its fields are compared with what was entered.
 */
package com.jallaza.travel.geelytravel.hotels;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.hotel.create.CreateHotelOrderActivity;
import com.jallaza.travel.geelytravel.ui.hotel.create.HotelOrderStatusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;

/** Book a room: reserve on the rooms screen, pick the latest arrival time, add a remark, submit: the stand-in keeps a hotel order. */
@RunWith(RobolectricTestRunner.class)
public class HotelBookRoomTest {

    @Test
    public void bookRoom() {
        CreateHotelOrderActivity order = Hotels.reserveAtour();
        // 18:00 is the arrival time the form must show before any change.
        TestServer.await(() -> "18:00".equals(Hotels.text(order, R.id.tv_arrival_time)));

        order.findViewById(R.id.tv_arrival_time).performClick();
        // The dialog is found by its tag, first waiting for it to be added and then for its view
        // to exist, so that its rows can be clicked.
        TestServer.await(() -> order.getSupportFragmentManager().findFragmentByTag("ArrivalHotelTimeDialogFragment") != null);
        DialogFragment times = (DialogFragment) order.getSupportFragmentManager().findFragmentByTag("ArrivalHotelTimeDialogFragment");
        TestServer.await(() -> times.getView() != null);
        // Taps the row reading 21:00 in the dialog's list; the form must then show it.
        Hotels.clickRow(times.requireView().findViewById(R.id.rv_arrival_time), "21:00", 0);
        TestServer.await(() -> "21:00".equals(Hotels.text(order, R.id.tv_arrival_time)));

        ((EditText) order.findViewById(R.id.et_remark)).setText("高楼层");
        StandInServer server = TestServer.get();
        // The count before submit is also the index of the new order, because the new order is
        // read at that position after being added at the end.
        int before = server.store.array("orders").size();
        order.findViewById(R.id.tv_hotel_to_pay).performClick();
        HotelOrderStatusActivity status = Hotels.awaitScreen(HotelOrderStatusActivity.class);
        assertEquals(before + 1, server.store.array("orders").size());
        JsonObject made = server.store.array("orders").get(before).getAsJsonObject();
        assertEquals("HOTEL", made.get("productType").getAsString());
        assertEquals("高楼层", made.get("remark").getAsString());
        assertEquals("21:00", made.getAsJsonObject("hotel").get("arrivalTime").getAsString());
        // The orderSeq in the store must be the one passed to the status screen as key_order_seq.
        assertEquals(made.get("orderSeq").getAsString(), status.getIntent().getStringExtra("key_order_seq"));
        assertEquals(View.VISIBLE, status.getWindow().getDecorView().getVisibility());
    }
}
