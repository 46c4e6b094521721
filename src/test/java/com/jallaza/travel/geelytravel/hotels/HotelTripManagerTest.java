package com.jallaza.travel.geelytravel.hotels;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.CityAirport;
import com.jallaza.travel.geelytravel.bean.SceneBean;
import com.jallaza.travel.geelytravel.bean.UnTripApplicationBean;
import com.jallaza.travel.geelytravel.bean.UnTripFlightDetail;
import com.jallaza.travel.geelytravel.bean.params.HotelDetailParam;
import com.jallaza.travel.geelytravel.ui.common.BusinessCommonChooseCityActivity;
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelChooseDateActivity;
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelInfoActivity;
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelListActivity;
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelTripManagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Hotel stays for the trips of a travel application (the manager started with the application's extras): a search
 * without a city is refused; the trip's city is picked on the application-city picker and its dates, the search lists
 * the city's hotels for those dates, and a hotel opens. Started with no scene (which its start allows), the pickers
 * and the search run alike.
 */
@RunWith(RobolectricTestRunner.class)
public class HotelTripManagerTest {

    @Test
    public void pickCityAndDatesThenSearch() {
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
        SceneBean scene = new SceneBean(new ArrayList<>(), new ArrayList<>(), 1L, "国内出差", null, false, "B001", "", "", "", "", new ArrayList<>());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelTripManagerActivity.class)
                .putExtra("tripApplication", application).putExtra("airTravelCityControl", "0").putExtra("airStartControl", "0")
                .putExtra("passengerCode", "E10001").putExtra("sceneBean", scene).putExtra("underCityFlag", "0")
                .putExtra("internationalHotelPermissions", false).putExtra("internationalHotelInoutControl", "0").putExtra("cityType", "1");
        HotelTripManagerActivity manager = Robolectric.buildActivity(HotelTripManagerActivity.class, intent).setup().get();
        Hotels.awaitShows(manager, "杭州项目评审", "行程1", "杭州");

        // no city picked yet: the search is refused with the trip's name
        long firstSearch = System.currentTimeMillis();
        manager.findViewById(R.id.bt_search).performClick();
        TestServer.await(() -> Hotels.tick() && org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && TestServer.texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("请选择行程1的入住城市"));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();

        RecyclerView rows = manager.findViewById(R.id.recycler_view);
        ShadowActivity shadow = shadowOf(manager);
        clickIn(rows, 1, R.id.geely_order_hotel_address);
        Intent cityPick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(BusinessCommonChooseCityActivity.class.getName(), cityPick.getComponent().getClassName());
        // the picker lists the application's city; its answer (with the row it was asked for) goes back as it is
        BusinessCommonChooseCityActivity picker = Robolectric.buildActivity(BusinessCommonChooseCityActivity.class, cityPick).setup().get();
        Hotels.awaitShows(picker, "您只能选择公出单上城市");
        Hotels.clickRow(picker.findViewById(R.id.firstRecycler), "杭州", 0);
        assertTrue(picker.isFinishing());
        Intent picked = shadowOf(picker).getResultIntent();
        assertEquals("1003", ((CityAirport) picked.getSerializableExtra("city")).getCityCode());
        shadow.receiveResult(cityPick, Activity.RESULT_OK, picked);

        clickIn(rows, 1, R.id.geely_order_hotel_checkin_time);
        Intent datePick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(HotelChooseDateActivity.class.getName(), datePick.getComponent().getClassName());
        long in = (System.currentTimeMillis() / Hotels.DAY + 2) * Hotels.DAY - 8 * 3_600_000L;
        shadow.receiveResult(datePick, Activity.RESULT_OK, new Intent().putExtra("CHECK_IN_DATE", in)
                .putExtra("CHECK_OUT_DATE", in + 2 * Hotels.DAY).putExtra("selectIndex", datePick.getIntExtra("selectIndex", -1)));

        // the search button takes one tap a second (throttleFirst, real time)
        long wait = 1_100 - (System.currentTimeMillis() - firstSearch);
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        manager.findViewById(R.id.bt_search).performClick();
        HotelListActivity list = Hotels.awaitScreen(HotelListActivity.class);
        // a hotel of the list opens for the picked stay (the list's date labels use the code's hidden, empty pattern)
        Hotels.awaitShows(list, "杭州西湖全季酒店");
        HotelDetailParam opened = (HotelDetailParam) Hotels.openHotel(list, "杭州西湖全季酒店").getIntent()
                .getSerializableExtra(HotelInfoActivity.Companion.getSTAY_SINGLE_PARAM());
        assertEquals(String.valueOf(in), opened.getCheckInDate());

        // started with no scene, as its start allows: the city and date pickers and the search still run
        // (the app's crash reporter, Bugly, ends the JVM on an uncaught error: let the test fail with it instead)
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            throw new AssertionError("uncaught in " + t.getName(), e);
        });
        Intent noSceneIntent = new Intent(intent);
        noSceneIntent.removeExtra("sceneBean");
        HotelTripManagerActivity noScene = Robolectric.buildActivity(HotelTripManagerActivity.class, noSceneIntent).setup().get();
        Hotels.awaitShows(noScene, "杭州项目评审", "行程1", "杭州");
        RecyclerView noSceneRows = noScene.findViewById(R.id.recycler_view);
        ShadowActivity noSceneShadow = shadowOf(noScene);
        clickIn(noSceneRows, 1, R.id.geely_order_hotel_address);
        Intent noSceneCityPick = noSceneShadow.getNextStartedActivityForResult().intent;
        assertNull(noSceneCityPick.getStringExtra("businessCode"));
        noSceneShadow.receiveResult(noSceneCityPick, Activity.RESULT_OK, picked);
        clickIn(noSceneRows, 1, R.id.geely_order_hotel_checkin_time);
        Intent noSceneDatePick = noSceneShadow.getNextStartedActivityForResult().intent;
        noSceneShadow.receiveResult(noSceneDatePick, Activity.RESULT_OK, new Intent().putExtra("CHECK_IN_DATE", in)
                .putExtra("CHECK_OUT_DATE", in + 2 * Hotels.DAY).putExtra("selectIndex", noSceneDatePick.getIntExtra("selectIndex", -1)));
        noScene.findViewById(R.id.bt_search).performClick();
        Hotels.awaitShows(Hotels.awaitScreen(HotelListActivity.class), "杭州西湖全季酒店");

        // the refusal shows again, with its message, when the screen is recreated (the phone turned) while it is open
        stay.setSelectCheckInCityName(""); // the screens above picked the city on the trip object their extras share
        ActivityController<HotelTripManagerActivity> turned = Robolectric.buildActivity(HotelTripManagerActivity.class, intent).setup();
        Hotels.awaitShows(turned.get(), "杭州项目评审", "行程1", "杭州");
        turned.get().findViewById(R.id.bt_search).performClick();
        TestServer.await(() -> Hotels.tick() && turned.get().getSupportFragmentManager().findFragmentByTag("GeelyTravelErrorDialogFragment") != null);
        turned.recreate();
        Hotels.tick();
        DialogFragment refusal = (DialogFragment) turned.get().getSupportFragmentManager().findFragmentByTag("GeelyTravelErrorDialogFragment");
        String shown = TestServer.texts(refusal.getDialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains("请选择行程1的入住城市") && shown.contains("温馨提示"));
    }

    /** Lays the trips out and taps the view in the row at that position (row 0 is the trip's title, row 1 its stay). */
    private static void clickIn(RecyclerView rows, int position, int id) {
        Hotels.tick();
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        View target = rows.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
        target.performClick();
    }
}
