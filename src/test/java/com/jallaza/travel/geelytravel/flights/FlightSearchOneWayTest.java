/*
 * Holds the steps most flight tests share, and runs the basic one-way search with them. logIn
 * walks from the welcome screen through the log-in form to the ad screen, and openFillIn builds
 * the fill-in screen directly with a business scene's extras. pick taps a field and answers the
 * picker it started, while city and tomorrow build those answers. The test checks that the same
 * city at both ends is refused without a request, and that changing the arrival lets the search
 * reach the flight list.
 */
package com.jallaza.travel.geelytravel.flights;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.Cabin;
import com.jallaza.travel.geelytravel.bean.CityAirport;
import com.jallaza.travel.geelytravel.bean.ProtocolSetting;
import com.jallaza.travel.geelytravel.bean.SceneBean;
import com.jallaza.travel.geelytravel.ui.login.ADActivity;
import com.jallaza.travel.geelytravel.ui.login.LoginActivity;
import com.jallaza.travel.geelytravel.ui.login.WelcomeActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.AirTicketCompleteItineraryActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.ChooseCityActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.ChooseDateActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.SearchAirTicketActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.TimeZone;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Search one-way flights: the fill-in screen (cities, date) opens the flight list with the stand-in's flights. */
@RunWith(RobolectricTestRunner.class)
public class FlightSearchOneWayTest {

    /** Logs in as LoginTest does (seed user 10001). */
    static void logIn() {
        // This is set before the welcome screen is built, so the flag is already in place when
        // that screen starts.
        ProtocolSetting.INSTANCE.setAgreeProtocol(true);
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        // follow returns the LoginActivity that the welcome screen starts.
        LoginActivity login = TestServer.follow(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_account)).setText("10001");
        ((EditText) login.findViewById(R.id.et_password)).setText("Travel@2026");
        login.findViewById(R.id.btn_login).performClick();
        // Reaching the ad screen is taken as the sign that the log-in succeeded.
        TestServer.awaitScreen(ADActivity.class);
    }

    /** The fill-in screen as InternalStuffFragment opens it for scene 1 (business, economy only). */
    static AirTicketCompleteItineraryActivity openFillIn() {
        // Scene 1 with Y as its only cabin is the economy-only scene that
        // FlightOverPolicyReasonTest relies on when it books first class.
        SceneBean scene = new SceneBean(new ArrayList<>(), new ArrayList<>(), 1L, "因公出差", null, true, "B001");
        ArrayList<Cabin> cabins = new ArrayList<>(Collections.singletonList(new Cabin("Y", "经济舱")));
        Intent intent = new Intent().putExtra("sceneBean", scene).putExtra("passengerCode", "")
                .putExtra("passengerName", "").putExtra("cabins", cabins);
        AirTicketCompleteItineraryActivity a =
                Robolectric.buildActivity(AirTicketCompleteItineraryActivity.class, intent).setup().get();
        TestServer.await(() -> true);
        return a;
    }

    /** Taps a field, checks which picker opened, and hands the picker's answer back. */
    static void pick(Activity a, int field, Class<?> picker, Intent answer) {
        a.findViewById(field).performClick();
        // Unlike the row helper in FlightMultiSegmentSearchTest, this adds no range_position and
        // awaits nothing after the answer, so callers can check fields right away.
        Intent started = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(picker.getName(), started.getComponent().getClassName());
        shadowOf(a).receiveResult(started, Activity.RESULT_OK, answer);
    }

    /**
     * The answer is a CityAirport under the key city, with only its code and Chinese name set.
     */
    static Intent city(String code, String name) {
        CityAirport c = new CityAirport();
        c.setCityCode(code);
        c.setCityNameCn(name);
        return new Intent().putExtra("city", c);
    }

    /**
     * Builds tomorrow in GMT+8, with year, month and day sent as strings and the month 1-based, so
     * Calendar.MONTH 0 becomes "1".
     */
    static Intent tomorrow() {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT+8:00"));
        c.add(Calendar.DAY_OF_MONTH, 1);
        return new Intent().putExtra("year", String.valueOf(c.get(Calendar.YEAR)))
                .putExtra("month", String.valueOf(c.get(Calendar.MONTH) + 1))
                .putExtra("date", String.valueOf(c.get(Calendar.DAY_OF_MONTH)));
    }

    @Test
    public void searchOneWay() {
        StandInServer server = TestServer.get();
        logIn();
        AirTicketCompleteItineraryActivity fill = openFillIn();

        pick(fill, R.id.tv_leave, ChooseCityActivity.class, city("HGH", "杭州"));
        pick(fill, R.id.tv_arrival, ChooseCityActivity.class, city("HGH", "杭州"));
        pick(fill, R.id.ll_leave_time, ChooseDateActivity.class, tomorrow());
        // the same city twice is refused before any request
        int calls = server.log().size();
        fill.findViewById(R.id.tv_search).performClick();
        // The refusal is read from the latest toast shown.
        assertEquals("出发地与到达地相同，请重新选择", ShadowToast.getTextOfLatestToast());
        assertEquals(calls, server.log().size());

        pick(fill, R.id.tv_arrival, ChooseCityActivity.class, city("BJS", "北京"));
        // Once the two cities differ, the search button must be enabled.
        assertTrue(fill.findViewById(R.id.tv_search).isEnabled());
        fill.findViewById(R.id.tv_search).performClick();
        SearchAirTicketActivity list = TestServer.awaitScreen(SearchAirTicketActivity.class);
        // CA1701 is drawn only after the HGH to BJS reply reaches the list.
        TestServer.await(() -> TestServer.texts(list.getWindow().getDecorView()).contains("CA1701"));
    }
}
