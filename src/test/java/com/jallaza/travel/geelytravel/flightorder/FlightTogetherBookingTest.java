/*
 * Drives the together-booking passenger picker from login to the flight search. It logs in, builds
 * a user info entity with one trip leg, the user's own scene and a trip application id, and opens
 * the picker. It then waits for the colleague list, picks the second colleague, confirms the scene
 * dialog and presses the next button. Finally it checks the stored together booking for that
 * colleague and that the search was started with the same leg list.
 */
package com.jallaza.travel.geelytravel.flightorder;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBQuickAdapter;
import com.jallaza.travel.geelytravel.bean.SceneBean;
import com.jallaza.travel.geelytravel.bean.TogetherPassengerInfo;
import com.jallaza.travel.geelytravel.ui.hotel.create.widget.dialog.SelectOutsidersUserSceneNameDialogFragment;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.AirTicketTogetherChoosePassengerActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.SearchAirTicketActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.SearchTrip;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.entity.AirTicketUserInfoEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** Booking together: the colleagues on the application's trip, one picked with his scene, pre-booked for both. */
@RunWith(RobolectricTestRunner.class)
public class FlightTogetherBookingTest {
    @Test
    public void colleagueIsBookedTogether() {
        com.jallaza.travel.geelytravel.ui.login.ADActivity ad = TestServer.logIn();
        // The picker is opened only after the login screen is finishing, so the login has
        // completed first.
        TestServer.await(ad::isFinishing);
        AirTicketUserInfoEntity info = new AirTicketUserInfoEntity();
        SearchTrip trip = new SearchTrip();
        trip.setTripId(11L);
        trip.setFromCityName("杭州");
        trip.setFromCityCode("HGH");
        trip.setToCityName("北京");
        trip.setToCityCode("BJS");
        // A fixed epoch-millisecond value shifted by SEED_SHIFT whole days, each day being 86 400
        // 000 ms.
        trip.setLeaveDate(1797724800000L + standin.Store.SEED_SHIFT * 86_400_000L);
        info.getSearchTripList().add(trip);
        // The user's own scene has id 1 and is tied to the logged-in code E10001; the colleague
        // later ends up with scene id 1 as well.
        SceneBean me = new SceneBean(new java.util.ArrayList<>(), new java.util.ArrayList<>(), 1L, "国内出差", null, true, "B001");
        me.setPassengerCode("E10001");
        info.getSceneList().add(me);
        info.getBusinessInfo().setTripApplicationId("TA202612001");
        Intent in = new Intent().putExtra("AirTicketUserInfoEntity", info).putExtra("dockingType", "1").putExtra("bookingMode", "1");
        AirTicketTogetherChoosePassengerActivity screen =
                Robolectric.buildActivity(AirTicketTogetherChoosePassengerActivity.class, in).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recycler_view_07d0);
        @SuppressWarnings("unchecked")
        BaseVBQuickAdapter<?, TogetherPassengerInfo> adapter = (BaseVBQuickAdapter<?, TogetherPassengerInfo>) rows.getAdapter();
        // The adapter is filled asynchronously, so the test polls for all four entries before
        // indexing into them.
        TestServer.await(() -> adapter.getData().size() == 4); // the company's four staff
        assertEquals("李四", adapter.getData().get(1).getUserName());

        // RecyclerView binds view holders only after measure and layout. Without this step,
        // findViewHolderForAdapterPosition returns null and the click fails; the 4000-pixel bound
        // leaves room for the rows.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, 4000);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        // 李四 works in three scenes: the app asks which one
        DialogFragment[] pick = new DialogFragment[1];
        TestServer.await(() -> (pick[0] = (DialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(SelectOutsidersUserSceneNameDialogFragment.class.getSimpleName())) != null && pick[0].getView() != null);
        // The wait also requires getView to be non-null, because the fragment can be found by its
        // tag before its view exists. Confirming without changing the picker leads to the scene id
        // 1 checked below.
        pick[0].getView().findViewById(R.id.btn_picker_sure).performClick();
        // Selection is applied after the dialog closes, so both the row flag and the enabled
        // button are awaited before the button is pressed.
        TestServer.await(() -> adapter.getData().get(1).isSelectStatus() && screen.findViewById(R.id.button_00d9).isEnabled());
        assertEquals("1", adapter.getData().get(1).getSceneId());

        screen.findViewById(R.id.button_00d9).performClick();
        Intent[] next = new Intent[1];
        // Each poll takes one started intent and ignores any that are not the flight search, so
        // unrelated screens started earlier are skipped.
        TestServer.await(() -> {
            Intent i = TestServer.nextStarted();
            if (i != null && SearchAirTicketActivity.class.getName().equals(i.getComponent().getClassName())) next[0] = i;
            return next[0] != null;
        });
        // Only TOGETHER_BOOKING records count. Exactly one is expected, and its first passenger is
        // the colleague E10002 with scene 1 and trip id 11, the leg set at the top.
        List<JsonObject> bookings = TestServer.get().store.all("togetherBookings", b -> "TOGETHER_BOOKING".equals(b.get("bookingType").getAsString()));
        assertEquals(1, bookings.size());
        JsonElement passenger = bookings.get(0).getAsJsonArray("passengerList").get(0);
        assertEquals("E10002", passenger.getAsJsonObject().get("passengerCode").getAsString());
        assertEquals("1", passenger.getAsJsonObject().get("sceneCode").getAsString());
        assertEquals("11", passenger.getAsJsonObject().getAsJsonArray("businessTripIds").get(0).getAsString());
        // The search receives as many legs as the entity held, one here.
        assertEquals(info.getSearchTripList().size(), ((List<?>) next[0].getSerializableExtra("searchTrips")).size());
    }
}
