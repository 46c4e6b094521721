/*
 * Starts the chooser screen directly with a list of three centres and narrows it with a search
 * query. It then taps one of the matches and checks the result the screen finishes with.
 */
package com.jallaza.travel.geelytravel.flightorder;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.CostCenter;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.ChooseCostCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The full-screen cost centre chooser (ChooseCostCenterActivity; nothing in this version opens it): started with the
 * extras its code reads ("costCenterList", "passengerCode"), a search narrows the list and a tap returns the centre
 * for that passenger.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightOrderCostCentrePickTest {

    @Test
    public void searchAndPick() {
        TestServer.logIn();
        // Two of the names contain 市场 and one does not, so the query below must leave exactly two
        // rows.
        ArrayList<CostCenter> centres = new ArrayList<>(Arrays.asList(new CostCenter("CC01", "研发中心", "1", "1"),
                new CostCenter("CC02", "市场部", "1", "1"), new CostCenter("CC03", "市场推广部", "1", "1")));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ChooseCostCenterActivity.class)
                .putExtra("costCenterList", centres).putExtra("passengerCode", "E10001");
        FragmentActivity screen = Robolectric.buildActivity(ChooseCostCenterActivity.class, start).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recycler_view_0798);
        // The wait lets the list bind all three rows before the search runs.
        TestServer.await(() -> rows.getChildCount() == 3);

        ((SearchView) screen.findViewById(R.id.search_view)).setQuery("市场", false);
        // Waiting on both the row count and the absence of 研发中心 makes sure the filtered list, not
        // the original one, is showing.
        TestServer.await(() -> rows.getChildCount() == 2 && !TestServer.texts(rows).contains("研发中心"));
        // The order of the two matches is not assumed: if row 0 reads 市场部, pick becomes 1 and the
        // tap lands on 市场推广部.
        int pick = TestServer.texts(rows.getChildAt(0)).contains("市场推广部") ? 0 : 1;
        rows.getChildAt(pick).performClick();

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        // The passenger code from the start extras comes back unchanged, so the caller can tell
        // whose centre was chosen.
        assertEquals("E10001", result.getStringExtra("passengerCode"));
        // CC03 belongs to 市场推广部, which confirms that the tapped row, not its position, decided the
        // result.
        assertEquals("CC03", ((CostCenter) result.getSerializableExtra("chooseCenter")).getCostCenterCode());
    }
}
