/*
 * Checks that the train city picker remembers a tapped city. cityRows walks the picker's view tree
 * depth first and collects the visible city-name views in layout order; shown polls until more
 * than two exist. The first picker must show Beijing second and return Hangzhou's station code
 * when Hangzhou is tapped. A second picker must then show Hangzhou second.
 */
package com.jallaza.travel.geelytravel.trains;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.CityStation;
import com.jallaza.travel.geelytravel.ui.main.main.train.TrainChooseCityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The train city picker keeps a tapped city in the store: opened again, it lists that city first, after the located one. */
@RunWith(RobolectricTestRunner.class)
public class TrainCityHistoryTest {

    /** The city-name views shown, top to bottom. */
    private static List<TextView> cityRows(View v, List<TextView> rows) {
        if (v.getId() == R.id.tv_city_name && v.getVisibility() == View.VISIBLE) rows.add((TextView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) cityRows(((ViewGroup) v).getChildAt(i), rows);
        }
        return rows;
    }

    private static List<TextView> shown(TrainChooseCityActivity picker) {
        // More than two rows means the list past the top entries has loaded; the rows are
        // collected again after the wait because the list built inside the lambda is dropped.
        TestServer.await(() -> cityRows(picker.getWindow().getDecorView(), new ArrayList<>()).size() > 2);
        return cityRows(picker.getWindow().getDecorView(), new ArrayList<>());
    }

    @Test
    public void pickedCityStaysInHistory() {
        SignIn.asSeedUser();
        TrainChooseCityActivity picker = Robolectric.buildActivity(TrainChooseCityActivity.class).setup().get();
        List<TextView> rows = shown(picker);
        // Index 1 is the first history row, after the located city at index 0; Beijing holds it
        // before any tap.
        assertEquals("北京", rows.get(1).getText().toString());
        TextView hangzhou = null;
        // The null test keeps the first matching row, so a later Hangzhou row further down is not
        // clicked instead.
        for (TextView row : rows) if (hangzhou == null && "杭州".contentEquals(row.getText())) hangzhou = row;
        hangzhou.performClick();
        assertTrue(picker.isFinishing());
        assertEquals("HZH", ((CityStation) shadowOf(picker).getResultIntent().getSerializableExtra("city")).getCityCode());

        TrainChooseCityActivity again = Robolectric.buildActivity(TrainChooseCityActivity.class).setup().get();
        assertEquals("杭州", shown(again).get(1).getText().toString());
    }
}
