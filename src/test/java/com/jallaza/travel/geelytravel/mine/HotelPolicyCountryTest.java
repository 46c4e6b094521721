/*
 * Shows the country hotel-policy dialog directly on the travel policy screen. It is built with
 * scene "2" and a callback that writes the picked rows and the country name into a two-slot array.
 * The test filters the dialog's country list through its search view and lays the list out so that
 * a row can be clicked. It then checks the data the callback received and that the dialog has
 * taken itself off the screen.
 */
package com.jallaza.travel.geelytravel.mine;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.HotelRegularInfoResult;
import com.jallaza.travel.geelytravel.ui.main.mine.MineFragment;
import com.jallaza.travel.geelytravel.ui.main.mine.setting.regulation.HotelRegulationCountryDialogFragment;
import com.jallaza.travel.geelytravel.ui.main.mine.setting.regulation.TravelRegulationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import kotlin.Unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Me tab -> travel policy -> the hotel policy of a country (HotelRegulationCountryDialogFragment; nothing in this version
 * opens it, so it is shown on the policy screen with the scene it takes): search, pick, the country's rules come back.
 */
@RunWith(RobolectricTestRunner.class)
public class HotelPolicyCountryTest {

    @Test
    public void pickCountryPolicy() {
        MineFragment mine = Mine.openMeTab();
        mine.getView().findViewById(R.id.rl_travel_standard).performClick();
        TravelRegulationActivity policy = TestServer.follow(TravelRegulationActivity.class);
        // got[0] receives the rows and got[1] the name; an array is used because the lambda cannot
        // assign captured locals.
        Object[] got = new Object[2];
        // The callback is a Kotlin function type, so the Java lambda must return Unit.INSTANCE.
        HotelRegulationCountryDialogFragment dialog = new HotelRegulationCountryDialogFragment("2", (rows, name) -> {
            got[0] = rows;
            got[1] = name;
            return Unit.INSTANCE;
        });
        dialog.show(policy.getSupportFragmentManager(), "country");
        // The dialog's view exists only once the fragment manager has run the show transaction.
        TestServer.await(() -> dialog.getView() != null);
        RecyclerView list = dialog.getView().findViewById(R.id.countryList);
        // The full list holds three countries before any search.
        TestServer.await(() -> list.getAdapter().getItemCount() == 3);

        ((SearchView) dialog.getView().findViewById(R.id.countrySearch)).setQuery("日", false);
        // The one-character query leaves a single match.
        TestServer.await(() -> list.getAdapter().getItemCount() == 1);
        // Without a layout pass the list has no view holders, and findViewHolderForAdapterPosition
        // would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        assertEquals("日本\n", TestServer.texts(list));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        // The callback sets got[1] after got[0], so a non-null name means the rows are there too.
        TestServer.await(() -> got[1] != null);
        assertEquals("日本", got[1]);
        // The cast is unchecked because got is an Object array.
        @SuppressWarnings("unchecked") List<HotelRegularInfoResult> rows = (List<HotelRegularInfoResult>) got[0];
        assertEquals("东京", rows.get(0).getHotelRegularInfos().get(0).getRegularType());
        assertEquals("1200元/晚", rows.get(0).getHotelRegularInfos().get(0).getValue());
        // Picking a country dismisses the dialog, possibly after the callback, so the test waits
        // for it.
        TestServer.await(() -> !dialog.isAdded());
        assertFalse(dialog.isAdded());
    }
}
