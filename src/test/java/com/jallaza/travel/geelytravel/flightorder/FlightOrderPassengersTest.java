/*
 * Seeds the shared cache with two passengers and opens the passenger screen. It swaps the first
 * passenger's card through the card dialog, shows that deselecting everyone is refused, then
 * selects both passengers and reads the changed list back from the same cache. It ends by building
 * the card dialog on its own and checking its list after it is rebuilt.
 */
package com.jallaza.travel.geelytravel.flightorder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.AirTicketPassengerCardInfo;
import com.jallaza.travel.geelytravel.bean.BookingAirTicketDetailPassenger;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.EditAirTicketPassengerInfoActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.dialog.ChangePassengerCardDialogFragment;
import com.jallaza.travel.geelytravel.utils.CacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Passengers and their documents (EditAirTicketPassengerInfoActivity): the order form hands its passengers over in
 * CacheManager "passengerInfoList" with the extras orderSeq / bookingType (nothing in this version opens the form);
 * the traveller swaps his ID card for his passport (ChangePassengerCardDialogFragment, cards from the stand-in) and adds
 * a colleague. The card dialog, recreated by the system (a turn of the phone), still lists the cards.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightOrderPassengersTest {

    @Test
    public void changeDocumentAndAddColleague() {
        TestServer.logIn();
        // Only 张三 starts selected and holds a chosen card (type 1, the ID number); 李四 starts
        // unselected, and the later checks rely on this.
        List<BookingAirTicketDetailPassenger> passengers = new Gson().fromJson("[{passengerCode:'E10001',passengerName:'张三',"
                + "myselfFlag:true,isSelectStatus:true,selectCardName:'张三',selectCardType:'1',selectCardNumber:'330106199001011234',"
                + "cardList:[]},{passengerCode:'E10002',passengerName:'李四',isSelectStatus:false,cardList:[]}]",
                new TypeToken<List<BookingAirTicketDetailPassenger>>() { }.getType());
        // The screen reads its passengers from this key and writes its result back to the same
        // key, which is why the end of the test reads the cache rather than the result intent.
        CacheManager.INSTANCE.put("passengerInfoList", passengers);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), EditAirTicketPassengerInfoActivity.class)
                .putExtra("orderSeq", "AO-TEST").putExtra("bookingType", "MYSELF_BOOKING");
        FragmentActivity screen = Robolectric.buildActivity(EditAirTicketPassengerInfoActivity.class, start).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recycler_view_07ba);
        // Both cached passengers must be bound as rows before any row is touched.
        TestServer.await(() -> rows.getChildCount() == 2);
        assertTrue(TestServer.texts(rows.getChildAt(0)).contains("身份证 330106199001011234"));

        // TextView2 on the first row opens the card dialog; its cards come from the server, so the
        // wait below covers that request as well as the dialog.
        rows.getChildAt(0).findViewById(R.id.TextView2).performClick();
        DialogFragment[] cards = new DialogFragment[1];
        // The one-slot array lets the lambda keep the fragment it finds; the wait ends only once
        // the dialog exists and its list holds both cards.
        TestServer.await(() -> (cards[0] = (DialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("ChangePassengerCardDialogFragment")) != null && cards[0].getDialog() != null
                && ((RecyclerView) cards[0].getDialog().findViewById(R.id.cardList)).getChildCount() == 2);
        View sheet = cards[0].getDialog().getWindow().getDecorView();
        RecyclerView cardRows = sheet.findViewById(R.id.cardList);
        assertTrue(TestServer.texts(cardRows), TestServer.texts(cardRows).contains("护照"));
        // Card order is not assumed: the row holding 护照 is picked, row 0 if it matches and row 1
        // otherwise.
        View passport = cardRows.getChildAt(TestServer.texts(cardRows.getChildAt(0)).contains("护照") ? 0 : 1);
        passport.performClick();
        sheet.findViewById(R.id.ConfirmButton).performClick();
        TestServer.await(() -> TestServer.texts(rows.getChildAt(0)).contains("护照 E12345678"));
        assertTrue(TestServer.texts(rows.getChildAt(0)).contains("ZHANG/SAN"));

        // the harmless mistake: no passenger left
        rows.getChildAt(0).performClick();
        // The tap on row 0 just above deselected 张三, the only selected passenger, so confirming
        // now would leave nobody and is refused.
        screen.findViewById(R.id.ConfirmButton).performClick();
        assertEquals("至少保留一位乘机人", ShadowToast.getTextOfLatestToast());

        // This re-selects 张三 and then selects 李四, so both are chosen on confirm.
        rows.getChildAt(0).performClick();
        rows.getChildAt(1).performClick();
        screen.findViewById(R.id.ConfirmButton).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The cache returns a plain object, so the cast is unchecked.
        @SuppressWarnings("unchecked")
        List<BookingAirTicketDetailPassenger> back = (List<BookingAirTicketDetailPassenger>) CacheManager.INSTANCE.get("passengerInfoList");
        assertTrue(back.get(0).isSelectStatus() && back.get(1).isSelectStatus());
        // Type 2 is the passport picked in the dialog, replacing the type 1 card set in the seed.
        assertEquals("2", back.get(0).getSelectCardType());
        assertEquals("E12345678", back.get(0).getSelectCardNumber());

        // the card dialog, recreated by the system (a turn of the phone), still lists the passenger's cards
        List<AirTicketPassengerCardInfo> cardList = new Gson().fromJson("[{cardNumber:'330106199001011234',cardType:'1',"
                + "defaultFlag:true,fullFlag:true},{cardNumber:'E12345678',cardType:'2',defaultFlag:false,fullFlag:true}]",
                new TypeToken<List<AirTicketPassengerCardInfo>>() { }.getType());
        // The callback returns null because nothing is confirmed in this dialog.
        Fragment restored = FlightOrders.restored(new ChangePassengerCardDialogFragment(cardList, "E10001", "2", (card, code) -> null),
                "ChangePassengerCardDialogFragment");
        TestServer.await(() -> restored.getView() != null && TestServer.texts(restored.getView()).contains("E12345678"));
        // Both cards in the list, not just the selected one, must survive the rebuild.
        assertTrue(TestServer.texts(restored.getView()), TestServer.texts(restored.getView()).contains("330106199001011234"));
    }
}
