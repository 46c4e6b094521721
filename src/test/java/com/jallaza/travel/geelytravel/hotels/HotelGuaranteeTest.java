/*
 * Sets every rate of one hotel in the store to pay type 4, reserves a room and picks a 21:00
 * arrival, so paying has to go through the card guarantee screens. The card list, card number and
 * card details screens are awaited in turn. After the details are submitted, a second tap on pay
 * places the order. The new stored order keeps the card type and the number's last four digits.
 */
package com.jallaza.travel.geelytravel.hotels;

import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.hotel.create.CreateHotelOrderActivity;
import com.jallaza.travel.geelytravel.ui.hotel.create.HotelGuaranteeActivity;
import com.jallaza.travel.geelytravel.ui.hotel.create.HotelOrderStatusActivity;
import com.jallaza.travel.geelytravel.ui.hotel.create.InputCardNumActivity;
import com.jallaza.travel.geelytravel.ui.hotel.create.InputGuaranteeInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Credit-card guarantee: a late arrival at a pay-at-hotel (type 4) room asks for a card; once given, the order keeps it (masked). */
@RunWith(RobolectricTestRunner.class)
public class HotelGuaranteeTest {

    @Test
    public void guarantee() {
        StandInServer server = TestServer.get();
        // The rates are changed in the store before reserveAtour, so the room data loaded for the
        // booking carries payType 4.
        for (JsonElement room : server.store.find("hotels", "hotelName", "杭州钱江新城亚朵酒店").getAsJsonArray("rooms"))
            for (JsonElement rate : room.getAsJsonObject().getAsJsonArray("rates")) rate.getAsJsonObject().addProperty("payType", "4");
        CreateHotelOrderActivity order = Hotels.reserveAtour();
        order.findViewById(R.id.tv_arrival_time).performClick();
        // The arrival picker is a dialog fragment found by its tag; it is awaited both to be added
        // and to have a view before a row is clicked.
        TestServer.await(() -> order.getSupportFragmentManager().findFragmentByTag("ArrivalHotelTimeDialogFragment") != null);
        DialogFragment times = (DialogFragment) order.getSupportFragmentManager().findFragmentByTag("ArrivalHotelTimeDialogFragment");
        TestServer.await(() -> times.getView() != null);
        Hotels.clickRow(times.requireView().findViewById(R.id.rv_arrival_time), "21:00", 0);
        TestServer.await(() -> "21:00".equals(Hotels.text(order, R.id.tv_arrival_time)));

        // With a guarantee needed, the pay button opens the card list instead of placing the
        // order.
        order.findViewById(R.id.tv_hotel_to_pay).performClick();
        HotelGuaranteeActivity cards = Hotels.awaitScreen(HotelGuaranteeActivity.class);
        // Three card types are expected, each as a child of the container tagged with its type
        // code.
        TestServer.await(() -> Hotels.tick() && cards.findViewById(R.id.bank_card_container) != null
                && ((LinearLayout) cards.findViewById(R.id.bank_card_container)).getChildCount() == 3);
        // VI is the tag clicked here, and the same code is what the order stores.
        cards.findViewById(R.id.bank_card_container).findViewWithTag("VI").performClick();
        InputCardNumActivity number = Hotels.awaitScreen(InputCardNumActivity.class);
        TestServer.await(() -> Hotels.tick() && number.findViewById(R.id.bank_account) != null);
        ((EditText) number.findViewById(R.id.bank_account)).setText("6225880012345678");
        number.findViewById(R.id.tv_input_ensure).performClick();
        InputGuaranteeInfoActivity info = Hotels.awaitScreen(InputGuaranteeInfoActivity.class);
        TestServer.await(() -> Hotels.tick() && info.findViewById(R.id.guarantee_submit) != null);
        // Appending one character at a time runs the field's input handling on each keystroke,
        // which inserts the slash.
        for (char c : "1229".toCharArray()) ((EditText) info.findViewById(R.id.card_validity)).append(String.valueOf(c)); // typed: MM/YY
        assertEquals("12/29", Hotels.text(info, R.id.card_validity)); // the year's second digit is kept
        ((EditText) info.findViewById(R.id.card_verify_code)).setText("123");
        assertFalse(info.findViewById(R.id.guarantee_submit).isEnabled()); // phone number still empty
        ((EditText) info.findViewById(R.id.card_phone_num)).setText("13800000000");
        info.findViewById(R.id.guarantee_submit).performClick();
        Hotels.tick();

        // The new order is expected at index before, right after the orders that already exist.
        int before = server.store.array("orders").size();
        order.findViewById(R.id.tv_hotel_to_pay).performClick();
        Hotels.awaitScreen(HotelOrderStatusActivity.class);
        JsonObject guarantee = server.store.array("orders").get(before).getAsJsonObject().getAsJsonObject("guarantee");
        assertEquals("VI", guarantee.get("cardType").getAsString());
        // Only the tail of 6225880012345678 is stored, its last four digits, 5678.
        assertEquals("5678", guarantee.get("cardNoTail").getAsString());
    }
}
