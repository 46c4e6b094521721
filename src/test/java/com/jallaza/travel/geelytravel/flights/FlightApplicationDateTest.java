/*
 * Checks the date picker that a travel application's flight list opens. The test logs in, opens
 * the fill-in form, and taps the first application on it. It confirms the popup and waits for the
 * flight list to load. It then picks a day six days ahead on the ChooseOADateActivity screen and
 * hands that result back to the list. The list must show the new day and send a fresh getAirTicket
 * call to the server.
 */
package com.jallaza.travel.geelytravel.flights;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.AirTicketCompleteItineraryActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.ChooseOADateActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.SearchAirTicketActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Calendar;
import java.util.Locale;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Application dates: on a travel application's flight list, the day screen offers the application's days and searches the one picked. */
@RunWith(RobolectricTestRunner.class)
public class FlightApplicationDateTest {

    @Test
    public void pickDayWithinApplication() {
        // The server is kept so that its call log can be read at the end.
        StandInServer server = TestServer.get();
        // the seeded application's first leg: in 5 days, allowed from 4 to 7 days ahead
        FlightSearchOneWayTest.logIn();
        AirTicketCompleteItineraryActivity fill = FlightSearchOneWayTest.openFillIn();
        RecyclerView apps = fill.findViewById(R.id.rv_travel_apply);
        TestServer.await(() -> apps.isShown() && apps.getChildCount() > 0);
        apps.getChildAt(0).performClick();
        TestServer.await(() -> true);
        // The confirm button is tv_right on the newest popup window.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_right).performClick();
        SearchAirTicketActivity list = Flights.awaitScreen(SearchAirTicketActivity.class);
        // found flights are all filtered out by the application's hidden condition (README); the list has loaded
        TestServer.await(() -> list.findViewById(R.id.ll_filter).isShown());

        list.findViewById(R.id.tv_current_day).performClick();
        // A one-element array lets awaitForResult hand back the request it caught, so the same
        // intent can be answered later.
        ShadowActivity.IntentForResult[] req = new ShadowActivity.IntentForResult[1];
        ChooseOADateActivity dates = FlightOverPolicyReasonTest.awaitForResult(list, ChooseOADateActivity.class, req);
        // Six days ahead falls inside the leg's allowed span of 4 to 7 days, so the day can be
        // picked.
        Calendar day = FlightRoundTripApplyTest.day(6);
        FlightDatePickTest.tapDay(dates.getWindow().getDecorView(), day);
        assertEquals(Activity.RESULT_OK, shadowOf(dates).getResultCode());

        // The log size before the result is noted, so that only calls made after it are searched.
        int calls = server.log().size();
        shadowOf(list).receiveResult(req[0].intent, Activity.RESULT_OK, shadowOf(dates).getResultIntent());
        // Calendar.MONTH counts from 0, so 1 is added. The fields are not zero-padded: MONTH 2 and
        // DAY_OF_MONTH 5 give "<year>-3-5".
        String shown = String.format(Locale.ROOT, "%d-%d-%d", day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
        assertEquals(shown, ((TextView) list.findViewById(R.id.tv_current_day)).getText().toString());
        TestServer.await(() -> server.log().subList(calls, server.log().size()).stream().anyMatch(c -> c.contains("getAirTicket")));
    }
}
