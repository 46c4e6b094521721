/*
 * Opens the car city picker as the seed user and first refuses the location permission. The
 * located-city cell must then read the missing-permission text, and tapping it must not close the
 * picker. Next, the full city list must hold one row per city in the server's carCities store.
 * Picking the last city ends the picker with that name in its result. A fresh picker must then
 * show the same city first in its history.
 */
package com.jallaza.travel.geelytravel.trains;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.CityCarListBean;
import com.jallaza.travel.geelytravel.ui.main.main.car.ChooseCarCityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The car city picker (opened for a result by the trip form and the pick-up place): the server's cities, the pick, its history. */
@RunWith(RobolectricTestRunner.class)
public class CarCityPickerTest {

    /**
     * The unchecked cast is safe only for lists whose adapters hold CityCarListBean rows. All
     * three lists used here are read as such.
     */
    @SuppressWarnings("unchecked")
    private static BaseQuickAdapter<CityCarListBean, ?> list(ChooseCarCityActivity picker, int id) {
        return (BaseQuickAdapter<CityCarListBean, ?>) ((RecyclerView) picker.findViewById(id)).getAdapter();
    }

    @Test
    public void pickedCityComesBackAndStaysInHistory() {
        SignIn.asSeedUser();
        ChooseCarCityActivity picker = Robolectric.buildActivity(ChooseCarCityActivity.class).setup().get();
        // the user refuses the location permission: the located-city cell says so, and tapping it picks nothing
        String[] asked = {android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION};
        // The denial result (-1, denied) for both location permissions goes straight to the
        // fragment tagged "RxPermissions", so no system dialog is needed.
        picker.getSupportFragmentManager().findFragmentByTag("RxPermissions").onRequestPermissionsResult(42, asked, new int[]{-1, -1});
        TestServer.await(() -> "缺少定位权限".equals(list(picker, R.id.rv_location).getData().get(0).getCityName()));
        // The listener is given a null view; only the position is used to decide the tap.
        list(picker, R.id.rv_location).getOnItemClickListener().onItemClick(list(picker, R.id.rv_location), null, 0);
        assertTrue(!picker.isFinishing());

        BaseQuickAdapter<CityCarListBean, ?> all = list(picker, R.id.rv_all);
        // Waiting for more than one row shows the server's cities have arrived, not just an empty
        // or single starting entry.
        TestServer.await(() -> all.getData().size() > 1);
        List<CityCarListBean> cities = all.getData();
        String city = cities.get(cities.size() - 1).getCityName();
        assertEquals(TestServer.get().store.array("carCities").size(), cities.size());
        all.getOnItemClickListener().onItemClick(all, null, cities.size() - 1);
        assertTrue(picker.isFinishing());
        assertEquals(city, shadowOf(picker).getResultIntent().getStringExtra("cityName"));

        // A second, separate picker checks that the pick was saved. Its history must start with
        // the city just chosen.
        ChooseCarCityActivity again = Robolectric.buildActivity(ChooseCarCityActivity.class).setup().get();
        assertEquals(city, list(again, R.id.rv_history).getData().get(0).getCityName());
    }
}
