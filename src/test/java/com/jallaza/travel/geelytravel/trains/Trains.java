package com.jallaza.travel.geelytravel.trains;

import android.app.Activity;
import android.content.Intent;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.CityStation;
import com.jallaza.travel.geelytravel.bean.SceneBean;
import com.jallaza.travel.geelytravel.ui.main.main.train.RailwayListActivity;
import com.jallaza.travel.geelytravel.ui.main.main.train.TrainCompleteItineraryActivity;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Calendar;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Train search steps shared by the train tests: the search form, as the app opens it with a scene, filled in. */
final class Trains {
    private Trains() {
    }

    static SceneBean scene() {
        return new SceneBean(new ArrayList<>(), new ArrayList<>(), 1L, "因公出行", null, true, "B001");
    }

    /** Fills the search form (from, to, tomorrow) through its pickers' answers and searches; the train list opens. */
    static RailwayListActivity search(String fromCode, String fromName, String toCode, String toName) {
        Intent open = new Intent().putExtra("scene", scene());
        TrainCompleteItineraryActivity form = Robolectric.buildActivity(TrainCompleteItineraryActivity.class,
                open.setClass(org.robolectric.RuntimeEnvironment.getApplication(), TrainCompleteItineraryActivity.class)).setup().get();
        // the harmless mistake: nothing chosen yet, so search is off
        assertFalse(form.findViewById(R.id.tv_search).isEnabled());
        pick(form, R.id.tv_leave, new Intent().putExtra("city", city(fromCode, fromName)));
        pick(form, R.id.tv_arrival, new Intent().putExtra("city", city(toCode, toName)));
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        pick(form, R.id.ll_leave_time, new Intent().putExtra("year", "" + day.get(Calendar.YEAR))
                .putExtra("month", "" + (day.get(Calendar.MONTH) + 1)).putExtra("date", "" + day.get(Calendar.DAY_OF_MONTH)));
        form.findViewById(R.id.tv_search).performClick();
        return TestServer.follow(RailwayListActivity.class);
    }

    private static void pick(Activity form, int view, Intent answer) {
        form.findViewById(view).performClick();
        Intent asked = TestServer.nextStarted();
        shadowOf(form).receiveResult(asked, Activity.RESULT_OK, answer);
    }

    private static CityStation city(String code, String name) {
        CityStation c = new CityStation();
        c.setCityCode(code);
        c.setCityNameCn(name);
        return c;
    }
}
