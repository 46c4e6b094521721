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
 * city it refuses to create the trip; the check-in row opens the date picker.
 */
@RunWith(RobolectricTestRunner.class)
public class HotelCreateTripDialogTest {

    @Test
    public void cityRequiredThenDates() {
        Activity host = TestServer.logIn();
        TripApplicationBean application = new Gson().fromJson(
                TestServer.get().store.find("hotelTravelApplications", "tripApplicationId", "TA-H-0001"), TripApplicationBean.class);
        Bundle args = new Bundle();
        args.putSerializable("createHotelTripParam", new CreateHotelTripParam());
        args.putSerializable("tripApplication", application);
        args.putBoolean("isChangeTrip", false);
        CreateHotelTripDialogFragment sheet = new CreateHotelTripDialogFragment();
        sheet.setArguments(args);
        sheet.show(((androidx.fragment.app.FragmentActivity) host).getSupportFragmentManager(), "createTrip");
        TestServer.await(() -> Hotels.tick() && sheet.getView() != null && TestServer.texts(sheet.getView()).contains("TA-H-0001"));
        String shown = TestServer.texts(sheet.getView());
        assertTrue(shown, shown.contains("杭州项目评审") && shown.contains("创建行程"));

        sheet.getView().findViewById(R.id.submitButton).performClick();
        assertEquals("请选择入住城市", ShadowToast.getTextOfLatestToast());

        sheet.getView().findViewById(R.id.startItem).performClick();
        Intent dates = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(HotelChooseDateActivity.class.getName(), dates.getComponent().getClassName());
    }
}
