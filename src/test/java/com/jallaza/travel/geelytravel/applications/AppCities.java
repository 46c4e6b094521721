package com.jallaza.travel.geelytravel.applications;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.main.AirTicketBusinessCommonChooseCityActivity;

import org.robolectric.Robolectric;

/** Shared steps of the application-city picker tests. */
final class AppCities {
    private AppCities() {
    }

    /**
     * After log-in, the air city picker as the trip planner opens it for a leg of a travel application
     * (AirTicketTripManagerActivity / ChangeAirTicketFragment: extras travelCityCodes, cityType; neither has a
     * starter in this version, so the test opens it the same way).
     */
    static AirTicketBusinessCommonChooseCityActivity open(String travelCityCodes, String cityType) {
        TestServer.openTab(0);
        Intent intent = new Intent().putExtra("travelCityCodes", travelCityCodes).putExtra("cityType", cityType);
        return Robolectric.buildActivity(AirTicketBusinessCommonChooseCityActivity.class, intent).setup().get();
    }

    /** After log-in (home tab), a picker screen opened with the extras its own code reads. */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        TestServer.openTab(0);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static String shown(Activity a) {
        return TestServer.texts(a.getWindow().getDecorView());
    }

    /** Taps the first visible clickable list row (a RecyclerView child) that shows the text. */
    static boolean clickRow(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return false;
        // (a view pager's page is a RecyclerView child too, without a click of its own: look inside it)
        if (v.getParent() instanceof RecyclerView && TestServer.texts(v).contains(text) && v.performClick()) return true;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (clickRow(g.getChildAt(i), text)) return true;
        }
        return false;
    }
}
