/*
 * Opens the booking screen through Hotels.reserveAtour, then changes the server's stored record
 * for hotel 1005 in place so that every rate has no rooms left before the submit tap. The order
 * count taken beforehand proves that the refused submit stored nothing. Tapping the dialog's
 * positive button must then finish the booking screen.
 */
package com.jallaza.travel.geelytravel.hotels;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.hotel.create.CreateHotelOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Booking error path: the room sells out while the order is filled in; submitting says so, makes no order, and OK leaves the screen. */
@RunWith(RobolectricTestRunner.class)
public class HotelRoomSoldOutTest {

    @Test
    public void soldOutOnSubmit() {
        CreateHotelOrderActivity order = Hotels.reserveAtour();
        StandInServer server = TestServer.get();
        // The rates are changed after the booking screen is already open, so only the submit meets
        // the sold-out stock; the stock is written as a string.
        for (com.google.gson.JsonElement room : server.store.find("hotels", "hotelId", "1005").getAsJsonArray("rooms")) {
            for (com.google.gson.JsonElement rate : room.getAsJsonObject().getAsJsonArray("rates")) {
                ((JsonObject) rate).addProperty("remainingRooms", "0");
            }
        }
        int before = server.store.array("orders").size();
        order.findViewById(R.id.tv_hotel_to_pay).performClick();
        // Polls until the latest dialog is a MaterialDialog that is showing; the cast on the next
        // line depends on this check.
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        String shown = TestServer.texts(dialog.getView());
        assertTrue(shown, shown.contains("该房型已满房，请重新选择"));
        assertEquals(before, server.store.array("orders").size());
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
        assertTrue(order.isFinishing());
    }
}
