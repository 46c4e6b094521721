/*
 * Exercises the sheet that turns a travel application into a hotel trip, shown on the logged-in
 * host with arguments built by hand. The first sheet gets an empty CreateHotelTripParam, so submit
 * is refused with a city toast. Its check-in row launches HotelChooseDateActivity, and the chosen
 * stay is fed back through the host's shadow. A second sheet copies the same arguments but has
 * Hangzhou already set. It receives the same stay through its check-out row and, on submit, hands
 * its listener a param whose dates and city code are asserted.
 */
package com.jallaza.travel.geelytravel.hotels;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.TripApplicationBean;
import com.jallaza.travel.geelytravel.bean.params.CreateHotelTripParam;
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelChooseDateActivity;
import com.jallaza.travel.geelytravel.ui.main.main.hotel.dialog.CreateHotelTripDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The sheet that creates a hotel trip for a travel application (shown with the arguments its code reads): without a
 * city it refuses to create the trip; the check-in row opens the date picker; the stay picked there fills the rows and goes
 * out with the trip.
 */
@RunWith(RobolectricTestRunner.class)
public class HotelCreateTripDialogTest {

    @Test
    public void cityRequiredThenDates() {
        Activity host = TestServer.logIn();
        // The application is read from the stored JSON with Gson, so the sheet shows the stored id
        // TA-H-0001 and its title.
        TripApplicationBean application = new Gson().fromJson(
                TestServer.get().store.find("hotelTravelApplications", "tripApplicationId", "TA-H-0001"), TripApplicationBean.class);
        Bundle args = new Bundle();
        args.putSerializable("createHotelTripParam", new CreateHotelTripParam());
        args.putSerializable("tripApplication", application);
        args.putBoolean("isChangeTrip", false);
        CreateHotelTripDialogFragment sheet = new CreateHotelTripDialogFragment();
        sheet.setArguments(args);
        sheet.show(((androidx.fragment.app.FragmentActivity) host).getSupportFragmentManager(), "createTrip");
        // The application id appearing marks the sheet as bound to its arguments.
        TestServer.await(() -> Hotels.tick() && sheet.getView() != null && TestServer.texts(sheet.getView()).contains("TA-H-0001"));
        String shown = TestServer.texts(sheet.getView());
        assertTrue(shown, shown.contains("杭州项目评审") && shown.contains("创建行程"));

        sheet.getView().findViewById(R.id.submitButton).performClick();
        // The toast is read right after the click with no wait, so the city check runs
        // synchronously on submit.
        assertEquals("请选择入住城市", ShadowToast.getTextOfLatestToast());

        sheet.getView().findViewById(R.id.startItem).performClick();
        // The chooser is started for a result from the host activity, so both its intent and its
        // result go through the host's shadow.
        Intent dates = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(HotelChooseDateActivity.class.getName(), dates.getComponent().getClassName());
        // the stay picked in the chooser fills both rows
        long in = (System.currentTimeMillis() / Hotels.DAY + 2) * Hotels.DAY - 8 * 3_600_000L;
        // Check-out is two DAY steps after check-in, a two-night stay.
        shadowOf(host).receiveResult(dates, Activity.RESULT_OK,
                new Intent().putExtra("CHECK_IN_DATE", in).putExtra("CHECK_OUT_DATE", in + 2 * Hotels.DAY));
        // The rows show days as yyyy年MM月dd日, so each expected text is formatted that way from the
        // same millis.
        java.text.SimpleDateFormat rowDay = new java.text.SimpleDateFormat("yyyy年MM月dd日");
        TestServer.await(() -> Hotels.tick() && TestServer.texts(sheet.getView()).contains(rowDay.format(new java.util.Date(in)))
                && TestServer.texts(sheet.getView()).contains(rowDay.format(new java.util.Date(in + 2 * Hotels.DAY))));

        // the sheet for a city already chosen: the stay picked in the chooser goes out on submit
        CreateHotelTripParam inCity = new CreateHotelTripParam();
        inCity.setCityCode("1003");
        inCity.setCityName("杭州");
        // Copying the bundle keeps the application and isChangeTrip and replaces only the param.
        Bundle cityArgs = new Bundle(args);
        cityArgs.putSerializable("createHotelTripParam", inCity);
        CreateHotelTripDialogFragment citySheet = new CreateHotelTripDialogFragment();
        citySheet.setArguments(cityArgs);
        CreateHotelTripParam[] got = new CreateHotelTripParam[1];
        // The listener is a Kotlin function type, so the lambda must return Unit.INSTANCE; the
        // one-slot array lets the lambda store the trip it gets.
        citySheet.setOnCreateTripListener(trip -> {
            got[0] = trip;
            return kotlin.Unit.INSTANCE;
        });
        // Dismissing the first sheet leaves only citySheet on the host's fragment manager.
        sheet.dismiss();
        citySheet.show(((androidx.fragment.app.FragmentActivity) host).getSupportFragmentManager(), "createTripInCity");
        TestServer.await(() -> Hotels.tick() && citySheet.getView() != null && TestServer.texts(citySheet.getView()).contains("TA-H-0001"));
        // The check-out row opens the same chooser as the check-in row.
        citySheet.getView().findViewById(R.id.endItem).performClick();
        Intent stay = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(HotelChooseDateActivity.class.getName(), stay.getComponent().getClassName());
        shadowOf(host).receiveResult(stay, Activity.RESULT_OK,
                new Intent().putExtra("CHECK_IN_DATE", in).putExtra("CHECK_OUT_DATE", in + 2 * Hotels.DAY));
        TestServer.await(() -> Hotels.tick() && TestServer.texts(citySheet.getView()).contains(rowDay.format(new java.util.Date(in)))
                && TestServer.texts(citySheet.getView()).contains(rowDay.format(new java.util.Date(in + 2 * Hotels.DAY))));
        // Submit now goes through, because the city came in with the arguments and both dates were
        // received.
        citySheet.getView().findViewById(R.id.submitButton).performClick();
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd");
        // The param carries dates as yyyy-MM-dd, not in the rows' format.
        assertEquals(day.format(new java.util.Date(in)), got[0].getCheckInDate());
        assertEquals(day.format(new java.util.Date(in + 2 * Hotels.DAY)), got[0].getCheckOutDate());
        assertEquals("1003", got[0].getCityCode());
    }
}
