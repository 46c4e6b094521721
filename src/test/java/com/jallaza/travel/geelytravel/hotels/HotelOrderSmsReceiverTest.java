/*
 * Checks the SMS receiver rule on the booking screen. The booker is ticked by default, and
 * unticking leaves no receiver, so submitting is refused with a toast. Ticking again allows the
 * order, which must list exactly one receiver named after user E10001 in the store.
 */
package com.jallaza.travel.geelytravel.hotels;

import com.google.gson.JsonArray;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.hotel.create.CreateHotelOrderActivity;
import com.jallaza.travel.geelytravel.ui.hotel.create.HotelOrderStatusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;

/** SMS receiver on the booking screen: the booker is checked; unchecked, the order is refused; checked again, the order names him. */
@RunWith(RobolectricTestRunner.class)
public class HotelOrderSmsReceiverTest {

    @Test
    public void smsReceiver() {
        StandInServer server = TestServer.get();
        CreateHotelOrderActivity order = Hotels.reserveAtour();
        Hotels.awaitShows(order, "短信接收人");
        order.findViewById(R.id.btn_booker_check).performClick(); // no receiver left
        order.findViewById(R.id.tv_hotel_to_pay).performClick();
        // The expected text includes the full-width exclamation mark, and it must match exactly.
        assertEquals("请至少选择一个短信接收人！", ShadowToast.getTextOfLatestToast());

        order.findViewById(R.id.btn_booker_check).performClick();
        // The order count before submitting is the index of the order the next click stores.
        int before = server.store.array("orders").size();
        order.findViewById(R.id.tv_hotel_to_pay).performClick();
        Hotels.awaitScreen(HotelOrderStatusActivity.class);
        JsonArray sms = server.store.array("orders").get(before).getAsJsonObject().getAsJsonArray("smsReceptions");
        assertEquals(1, sms.size());
        // The name comes from the store rather than a literal, so the check follows whatever the
        // store holds for E10001.
        assertEquals(server.store.find("users", "userCode", "E10001").get("name").getAsString(),
                sms.get(0).getAsJsonObject().get("receptionName").getAsString());
    }
}
