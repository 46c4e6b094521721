package com.jallaza.travel.geelytravel.hotels;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.CityAirport;
import com.jallaza.travel.geelytravel.bean.UnTripApplicationBean;
import com.jallaza.travel.geelytravel.bean.UnTripFlightDetail;
import com.jallaza.travel.geelytravel.ui.common.BusinessCommonChooseCityActivity;
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelListActivity;
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelTripManagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The hotel trip manager started with no scene (which its start allows): the city is picked and the search opens the hotel list. */
@RunWith(RobolectricTestRunner.class)
public class HotelTripManagerNoSceneTest {

    @Test
    public void noScene() {
        // the app's crash reporter (Bugly) ends the JVM on an uncaught error: let the test fail with it instead
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            throw new AssertionError("uncaught in " + t.getName(), e);
        });
        TestServer.logIn();
        JsonObject seed = TestServer.get().store.find("hotelTravelApplications", "tripApplicationId", "TA-H-0001");
        JsonObject trip = seed.getAsJsonArray("tripFlightList").get(0).getAsJsonObject();
        UnTripFlightDetail stay = new UnTripFlightDetail(null, null, trip.get("cityId").getAsString(), trip.get("cityName").getAsString(),
                "1", 0L, 0L, "", "", "", false, null, null, "1", "Asia/Shanghai", "Asia/Shanghai");
        stay.setTripId(trip.get("tripId").getAsString());
        stay.setChecked(true);
        UnTripApplicationBean application = new UnTripApplicationBean(stay.getCityCode(), stay.getCityName(), "",
                new ArrayList<>(Collections.singletonList(stay)));
        application.setTripApplicationId(seed.get("tripApplicationId").getAsString());
        application.setTripApplicationIdTitle(seed.get("tripApplicationIdTitle").getAsString());
        application.setSource("差旅申请");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelTripManagerActivity.class)
                .putExtra("tripApplication", application).putExtra("airTravelCityControl", "0").putExtra("airStartControl", "0")
                .putExtra("passengerCode", "E10001").putExtra("underCityFlag", "0")
                .putExtra("internationalHotelPermissions", false).putExtra("internationalHotelInoutControl", "0").putExtra("cityType", "1");
        HotelTripManagerActivity manager = Robolectric.buildActivity(HotelTripManagerActivity.class, intent).setup().get();
        Hotels.awaitShows(manager, "杭州项目评审", "行程1", "杭州");

        RecyclerView rows = manager.findViewById(R.id.recycler_view);
        ShadowActivity shadow = shadowOf(manager);
        clickIn(rows, R.id.geely_order_hotel_address);
        Intent cityPick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(BusinessCommonChooseCityActivity.class.getName(), cityPick.getComponent().getClassName());
        assertNull(cityPick.getStringExtra("businessCode"));
        // the picker's answer: the application's city, with the row it was asked for
        CityAirport city = new CityAirport();
        city.setCityCode("1003");
        city.setCityNameCn("杭州");
        city.setType("1");
        shadow.receiveResult(cityPick, Activity.RESULT_OK, new Intent().putExtra("city", city)
                .putExtra("selectIndex", cityPick.getIntExtra("selectIndex", -1)));
        clickIn(rows, R.id.geely_order_hotel_checkin_time);
        Intent datePick = shadow.getNextStartedActivityForResult().intent;
        long in = (System.currentTimeMillis() / Hotels.DAY + 2) * Hotels.DAY - 8 * 3_600_000L;
        shadow.receiveResult(datePick, Activity.RESULT_OK, new Intent().putExtra("CHECK_IN_DATE", in)
                .putExtra("CHECK_OUT_DATE", in + 2 * Hotels.DAY).putExtra("selectIndex", datePick.getIntExtra("selectIndex", -1)));

        manager.findViewById(R.id.bt_search).performClick();
        HotelListActivity list = Hotels.awaitScreen(HotelListActivity.class);
        Hotels.awaitShows(list, "杭州西湖全季酒店");
    }

    /** Lays the trips out and taps the view in the stay's row (row 0 is the trip's title). */
    private static void clickIn(RecyclerView rows, int id) {
        Hotels.tick();
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(id).performClick();
    }
}
