/*
 * Shows CreateAirTicketTripDialogFragment over the trip manager activity opened by TripManagers
 * and drives it through its checks. The arguments carry an application number, its title, a date
 * range and a param holding only the arrival city, so the first confirm is refused with a toast.
 * The city and date rows then open their pickers, whose results the test feeds back through the
 * host's shadow. A listener set afterwards receives the filled param on the second confirm. Last,
 * the day row is switched into input mode and back.
 */
package com.jallaza.travel.geelytravel.flightorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.params.CreateAirTicketTripParam;
import com.jallaza.travel.geelytravel.ui.common.BusinessCommonChooseCityActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.AirTicketTripManagerActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.ChooseDateActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.dialog.CreateAirTicketTripDialogFragment;
import com.jallaza.travel.geelytravel.widget.HistoryGeelyOrderItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The create-trip dialog, shown with the arguments its code reads: the saved arrival city is shown, creating
 * without a departure city is refused, the departure city and day come from the pickers it opens, and confirming hands
 * the filled trip to its listener. Its day row, turned into an input after it was built, holds the day, and turned
 * back, shows its text.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightCreateTripDialogTest {
    @Test
    public void checksAndPicks() {
        AirTicketTripManagerActivity host = TripManagers.open();
        // Only the arrival city is set; the missing departure city is what makes the first confirm
        // fail.
        CreateAirTicketTripParam param = new CreateAirTicketTripParam();
        param.setArrivalCityCode("BJS");
        param.setArrivalCityName("北京");
        param.setBusinessCode("B001");
        Bundle args = new Bundle();
        args.putString("tripApplication", "TA202612001");
        args.putString("source", "OA");
        args.putString("tripApplicationIdTitle", "北京客户拜访");
        // Each day's dashes become slashes before the two are joined, so the single "-" left
        // separates the range, as in "year/month/day-year/month/day".
        args.putString("tripDate", TestServer.seedDay("2026-12-19").toString().replace('-', '/') + "-" + TestServer.seedDay("2026-12-24").toString().replace('-', '/'));
        args.putSerializable("createTripParam", param);
        args.putBoolean("isChangeTrip", false);
        CreateAirTicketTripDialogFragment dialog = new CreateAirTicketTripDialogFragment();
        dialog.setArguments(args);
        dialog.show(host.getSupportFragmentManager(), "createTrip");
        TestServer.await(() -> dialog.getView() != null && TestServer.texts(dialog.getView()).contains("北京"));
        // With isChangeTrip false the dialog's title reads 创建行程.
        assertEquals("创建行程", ((android.widget.TextView) dialog.getView().findViewById(R.id.secondTextView_0dc6)).getText().toString());

        dialog.getView().findViewById(R.id.item_create_trip_btn).performClick();
        // Confirming without a departure city only shows this toast; no listener is set yet.
        TestServer.await(() -> "请选择出发城市".equals(ShadowToast.getTextOfLatestToast()));

        ShadowActivity shadow = shadowOf(host);
        dialog.getView().findViewById(R.id.id_2131296409).performClick();
        Intent cityPick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(BusinessCommonChooseCityActivity.class.getName(), cityPick.getComponent().getClassName());
        // The city picker's answer is 杭州 with code HGH, the code the listener is expected to
        // receive.
        shadow.receiveResult(cityPick, Activity.RESULT_OK, new Intent().putExtra("city", TripManagers.city("HGH", "杭州", "1", "GMT+8", "HGH")));
        dialog.getView().findViewById(R.id.item_create_trip_start_time).performClick();
        Intent datePick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(ChooseDateActivity.class.getName(), datePick.getComponent().getClassName());
        // Splitting the day on "-" gives the year, month and day strings that the date picker's
        // result carries as separate extras.
        String[] day = TestServer.seedDay("2026-12-20").toString().split("-");
        shadow.receiveResult(datePick, Activity.RESULT_OK, new Intent().putExtra("year", day[0]).putExtra("month", day[1]).putExtra("date", day[2]));
        // The dialog shows the picked day with slashes, so the wait checks the parts joined by
        // "/".
        TestServer.await(() -> TestServer.texts(dialog.getView()).contains("杭州") && TestServer.texts(dialog.getView()).contains(String.join("/", day)));

        // confirming the filled dialog hands the trip to the listener set on it
        CreateAirTicketTripParam[] got = new CreateAirTicketTripParam[1];
        // The listener is a Kotlin function type, so the Java lambda returns Unit.INSTANCE.
        dialog.setCreateTripListener(trip -> {
            got[0] = trip;
            return kotlin.Unit.INSTANCE;
        });
        // The assertions follow the click with no wait, so the listener must be called during this
        // click.
        dialog.getView().findViewById(R.id.item_create_trip_btn).performClick();
        assertEquals("HGH", got[0].getDepartCityCode());
        // The departure date reaches the listener with dashes, unlike the slashes shown in the
        // row.
        assertEquals(String.join("-", day), got[0].getDepartDate());

        HistoryGeelyOrderItemView row = dialog.getView().findViewById(R.id.item_create_trip_start_time);
        row.setMode(1);
        // A maximum of ten characters fits a day written as year/month/day, such as "2026/12/31".
        row.setMaxLength(10);
        // In input mode the edit field holds the same day the row showed before the switch.
        assertEquals(row.getItemValue(), row.getItemEdit());
        row.setMode(0);
        row.setItemValue("2026/12/31");
        // Back in text mode the row shows the new value and has no stub_et view.
        assertTrue(TestServer.texts(row).contains("2026/12/31") && row.findViewById(R.id.stub_et) == null);
    }
}
