package com.jallaza.travel.geelytravel.applications;

import android.app.Activity;
import android.content.Intent;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.CityAirport;
import com.jallaza.travel.geelytravel.ui.common.BusinessCommonChooseCityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The hotel city picker of a travel application (extras as the hotel trip planner sends them): the domestic page
 * offers only the application's cities, and the device's located city, being one of them, is offered and picked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestServer.HangzhouGeocoder.class)
public class HotelCityLocateTest {

    @Test
    public void locatedApplicationCityIsPicked() {
        TestServer.openTab(0);
        TestServer.deviceInHangzhou();

        // the application's cities: 北京 (1001), 杭州 (1003) and 东京 (2001)
        Intent intent = new Intent().putExtra("travelCityCodes", "1001,1003,2001").putExtra("resourceType", "2")
                .putExtra("businessCode", "B001").putExtra("cityType", "1");
        BusinessCommonChooseCityActivity picker = org.robolectric.Robolectric.buildActivity(BusinessCommonChooseCityActivity.class, intent).setup().get();
        TestServer.await(() -> AppCities.shown(picker).contains("北京"));
        String shown = AppCities.shown(picker);
        assertTrue(shown, shown.contains("国内/港澳台") && shown.contains("海外") && shown.contains("您只能选择公出单上城市"));
        assertFalse("a city outside the application is offered: " + shown, shown.contains("上海"));
        assertFalse("an overseas city on the domestic page: " + shown, shown.contains("东京"));

        // the located city (杭州市 by the device's address) is one of them: its row shows and picks it
        TestServer.await(() -> picker.findViewById(R.id.firstLinear).isShown()
                && "杭州".contentEquals(((android.widget.TextView) picker.findViewById(R.id.id_2131298840)).getText()));
        assertEquals("西溪湿地", ((android.widget.TextView) picker.findViewById(R.id.firstCenterText)).getText().toString());
        picker.findViewById(R.id.id_2131298840).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent answer = shadowOf(picker).getResultIntent();
        CityAirport city = (CityAirport) answer.getSerializableExtra("city");
        assertEquals("1003", city.getCityCode());
        assertEquals("杭州", city.getCityNameCn());
        assertFalse(answer.getBooleanExtra("isPoi", true));
    }
}
