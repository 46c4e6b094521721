/*
 * Drives ChangeOAOrderActivity under Robolectric through a one-leg air change, then checks what
 * reaches the server stub and the next screen. After logging in through TestServer, the test
 * builds the intent the screen reads: an AirTicketUserInfoEntity with two legs, one scene and the
 * application's business info. It chooses the first leg, answers the date picker with a day inside
 * that leg's window and presses next. It then polls TestServer for the SearchAirTicketActivity
 * intent and reads the booking the stub stored. The row helper lays the list out before each
 * lookup so its view holders exist.
 */
package com.jallaza.travel.geelytravel.flightorder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.SceneBean;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.AirTicketChooseDateActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.ChangeOAOrderActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.SearchAirTicketActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.SearchTrip;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.entity.AirTicketUserInfoEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Changing the air part of an approved travel application: on ChangeOAOrderActivity the first leg of
 * TA202612001 (杭州 -> 北京, in five days; the seed's legs are moved to days from today) is chosen and moved a day
 * later, inside its window; the application's check passes, the booking is kept on the application's trip and the
 * flight search opens for the changed leg.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeOAFlightTripTest {
    @Test
    public void legMovedADayAndBooked() {
        // The test goes on only once the login screen has finished.
        com.jallaza.travel.geelytravel.ui.login.ADActivity ad = TestServer.logIn();
        TestServer.await(ad::isFinishing);
        // the seeded application's two legs: in 5 days (window 4..7) and in 8 days (window 7..10)
        long moved = TripManagers.day(6);
        AirTicketUserInfoEntity info = new AirTicketUserInfoEntity();
        // Trip id 11 belongs to this first leg, and it is the only id the stored booking is
        // expected to carry below.
        info.getSearchTripList().add(leg(11L, "1", "杭州", "HGH", "北京", "BJS", TripManagers.day(5), TripManagers.day(4), TripManagers.day(7)));
        info.getSearchTripList().add(leg(12L, "2", "北京", "BJS", "杭州", "HGH", TripManagers.day(8), TripManagers.day(7), TripManagers.day(10)));
        SceneBean me = new SceneBean(new ArrayList<>(), new ArrayList<>(), 1L, "国内出差", null, true, "B001");
        me.setPassengerCode("E10001");
        me.setPassengerName("张三");
        info.getSceneList().add(me);
        // The application number and the OA source set here are what the stored booking's
        // passenger is checked against at the end.
        info.getBusinessInfo().setTripApplicationId("TA202612001");
        info.getBusinessInfo().setSource("OA");
        Intent in = new Intent().putExtra("changeType", "airTicket").putExtra("tripApplicationIdTitle", "北京客户拜访")
                .putExtra("tripApplicationId", "TA202612001").putExtra("airStartControl", true).putExtra("airTravelCityControl", false)
                .putExtra("bookingMode", "1").putExtra("dockingType", "1").putExtra("AirTicketUserInfoEntity", info);
        ChangeOAOrderActivity screen = Robolectric.buildActivity(ChangeOAOrderActivity.class, in).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recycler_view_078f);
        // Waits for both legs to be bound, because row() looks up view holders that exist only
        // once the adapter has its items.
        TestServer.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        View next = screen.findViewById(R.id.button_00d9);

        row(rows, 0).findViewById(R.id.ivBoxAir).performClick(); // choose the first leg
        // The next button is awaited as enabled only after a leg has been chosen.
        TestServer.await(next::isEnabled);
        row(rows, 0).findViewById(R.id.llDepartDateLayout).performClick();
        ShadowActivity shadow = shadowOf(screen);
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        assertEquals(AirTicketChooseDateActivity.class.getName(), picker.intent.getComponent().getClassName());
        // Feeds the picker's result straight back to the screen, with the moved day in millis
        // under "startDate".
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("startDate", moved)); // the picker's answer
        // The row shows the picked day as month/day, so the wait ends once the first row's date
        // text equals day six formatted as MM/dd.
        String shown = new java.text.SimpleDateFormat("MM/dd", java.util.Locale.CHINA).format(new java.util.Date(moved));
        TestServer.await(() -> shown.equals(((TextView) row(rows, 0).findViewById(R.id.tv_dateTime)).getText().toString()));

        next.performClick();
        // A one-element array lets the polling lambda keep the matching intent; other started
        // intents are skipped until SearchAirTicketActivity shows up.
        Intent[] search = new Intent[1];
        TestServer.await(() -> {
            Intent i = TestServer.nextStarted();
            if (i != null && SearchAirTicketActivity.class.getName().equals(i.getComponent().getClassName())) search[0] = i;
            return search[0] != null;
        });
        // Only the self booking is counted, and exactly one must exist. Its passenger is tied to
        // TA202612001 and lists only trip id 11, the chosen leg, not 12.
        List<JsonObject> bookings = TestServer.get().store.all("togetherBookings", b -> "MYSELF_BOOKING".equals(b.get("bookingType").getAsString()));
        assertEquals(1, bookings.size());
        JsonObject passenger = bookings.get(0).getAsJsonArray("passengerList").get(0).getAsJsonObject();
        assertEquals("TA202612001", passenger.get("businessTripNo").getAsString());
        assertEquals("[\"11\"]", passenger.getAsJsonArray("businessTripIds").toString());
        // The search receives just the changed leg, with the picked day as its departure.
        List<?> trips = (List<?>) search[0].getSerializableExtra("searchTrips");
        assertEquals(1, trips.size());
        assertEquals(moved, ((SearchTrip) trips.get(0)).getLeaveDate());
    }

    /**
     * Builds one leg: its label, both cities with their codes, the departure day both in millis
     * and as a string, a fixed Asia/Shanghai zone, and the allowed window from first to last.
     */
    private static SearchTrip leg(long tripId, String label, String from, String fromCode, String to, String toCode, long day, long first, long last) {
        SearchTrip t = new SearchTrip();
        t.setTripId(tripId);
        t.setDepartDateText(label);
        t.setFromCityName(from);
        t.setFromCityCode(fromCode);
        t.setToCityName(to);
        t.setToCityCode(toCode);
        t.setLeaveDate(day);
        t.setTimeStamp(String.valueOf(day));
        t.setTimeZone("Asia/Shanghai");
        t.setDepartDateStart(first);
        t.setDepartDateEnd(last);
        return t;
    }

    private static View row(RecyclerView rows, int position) {
        // Measuring 1080 wide and up to 4000 high, then laying out, creates the view holders. This
        // runs on every call, so rows rebound after a change are in place before the lookup.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, 4000);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }
}
