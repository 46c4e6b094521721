/*
 * Shared train steps. search opens the itinerary form with a scene extra and picks both cities
 * with pickCity, which runs the real city screen and hands its result back. It picks the date with
 * pick, which answers the started calendar intent with a prepared result. Every step takes started
 * intents from TestServer.nextStarted in turn, so each helper must consume them in the order the
 * app starts them. sixCostCentres edits the server's store in place.
 */
package com.jallaza.travel.geelytravel.trains;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.CityStation;
import com.jallaza.travel.geelytravel.bean.SceneBean;
import com.jallaza.travel.geelytravel.ui.main.main.train.RailwayListActivity;
import com.jallaza.travel.geelytravel.ui.main.main.train.TrainChooseCityActivity;
import com.jallaza.travel.geelytravel.ui.main.main.train.TrainCompleteItineraryActivity;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Calendar;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Train search steps shared by the train tests: the search form, as the app opens it with a scene, filled in. */
final class Trains {
    /**
     * Holds static helpers only.
     */
    private Trains() {
    }

    /** Gives the seed employee 10001 five more cost centres (成本中心2 .. 成本中心6), six in all. */
    static void sixCostCentres(StandInServer server) {
        // Edits the stored user's organizations array in place, so later requests see the extra
        // entries. The first entry is the template, so the user needs at least one organization or
        // get(0) throws.
        JsonArray organizations = server.store.find("users", "userCode", "E10001").getAsJsonArray("organizations");
        for (int i = 2; i <= 6; i++) {
            // deepCopy keeps each added entry separate. Changing a shared reference would rewrite
            // the first organization as well.
            JsonObject org = organizations.get(0).getAsJsonObject().deepCopy();
            org.addProperty("departmentCode", "D9" + i);
            org.addProperty("departmentName", "成本中心" + i);
            organizations.add(org);
        }
    }

    static SceneBean scene() {
        return new SceneBean(new ArrayList<>(), new ArrayList<>(), 1L, "因公出行", null, true, "B001");
    }

    /** Fills the search form (from, to: on its city screen; tomorrow) and searches; the train list opens. */
    static RailwayListActivity search(String fromCode, String fromName, String toCode, String toName) {
        // The Intent is built without a component, so setClass below points it at the form.
        Intent open = new Intent().putExtra("scene", scene());
        TrainCompleteItineraryActivity form = Robolectric.buildActivity(TrainCompleteItineraryActivity.class,
                open.setClass(org.robolectric.RuntimeEnvironment.getApplication(), TrainCompleteItineraryActivity.class)).setup().get();
        // the harmless mistake: nothing chosen yet, so search is off
        assertFalse(form.findViewById(R.id.tv_search).isEnabled());
        pickCity(form, R.id.tv_leave, fromCode, fromName);
        pickCity(form, R.id.tv_arrival, toCode, toName);
        // Tomorrow's date. Calendar.add rolls over month ends, so 31 January becomes 1 February.
        // Calendar.MONTH counts from zero, hence the +1, and every value is sent as a string.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        pick(form, R.id.ll_leave_time, new Intent().putExtra("year", "" + day.get(Calendar.YEAR))
                .putExtra("month", "" + (day.get(Calendar.MONTH) + 1)).putExtra("date", "" + day.get(Calendar.DAY_OF_MONTH)));
        form.findViewById(R.id.tv_search).performClick();
        return TestServer.follow(RailwayListActivity.class);
    }

    /**
     * Clicks the view, takes the intent it started and delivers the prepared answer as RESULT_OK,
     * without running the started screen.
     */
    private static void pick(Activity form, int view, Intent answer) {
        form.findViewById(view).performClick();
        Intent asked = TestServer.nextStarted();
        shadowOf(form).receiveResult(asked, Activity.RESULT_OK, answer);
    }

    /** Taps the city's row on the city screen (a whole city, no station): the form shows the city alone. */
    private static void pickCity(Activity form, int view, String code, String name) {
        form.findViewById(view).performClick();
        Intent asked = TestServer.nextStarted();
        // Built from the form's own intent, so the city screen gets the form's request extras.
        TrainChooseCityActivity cities = Robolectric.buildActivity(TrainChooseCityActivity.class, asked).setup().get();
        RecyclerView rows = ((com.jallaza.travel.geelytravel.widget.indexrv.IndexableLayout) cities.findViewById(R.id.index_layout)).getRecyclerView();
        TextView[] row = new TextView[1];
        // Rows that are not yet bound are absent from the view tree, so each poll scrolls 200 px
        // until the named row shows. The one-element array lets the lambda store the row.
        TestServer.await(() -> {
            if ((row[0] = row(rows, name)) == null) rows.scrollBy(0, 200);
            return row[0] != null;
        });
        row[0].performClick();
        // The city screen's result intent is forwarded to the form unchanged.
        Intent answer = shadowOf(cities).getResultIntent();
        assertEquals(code, ((CityStation) answer.getSerializableExtra("city")).getCityCode());
        shadowOf(form).receiveResult(asked, Activity.RESULT_OK, answer);
        // Drains the remaining started intents, so the next helper's nextStarted returns its own
        // intent.
        while (TestServer.nextStarted() != null) { } // the city screen's location permission request
        assertEquals(name, ((TextView) form.findViewById(view)).getText().toString());
    }

    /**
     * Depth-first search in child order for a tv_city_name TextView whose text exactly equals the
     * name. Returns the first match, or null if there is none.
     */
    private static TextView row(View v, String name) {
        if (v.getId() == R.id.tv_city_name && name.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (!(v instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = row(((ViewGroup) v).getChildAt(i), name);
            if (found != null) return found;
        }
        return null;
    }
}
