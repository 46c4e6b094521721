/*
 * Checks the flight list after a search from 杭州 to 北京. The list must show the urgent notice for
 * 北京, which is then dismissed. Opening the filter from tab1 and picking 航空公司, then 东方航空, and
 * confirming must leave MU5131 in the list and remove CA1701. shown() polls the fragment manager
 * for a fragment with a view, and clickRow() taps a filter row by its text.
 */
package com.jallaza.travel.geelytravel.flights;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.common.dialog.UrgentNoticeDialogFragment;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.AirTicketFilterFragment;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.SearchAirTicketActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Flight list: the 北京 urgent notice shows; filtering by airline 东方航空 keeps MU5131 only. */
@RunWith(RobolectricTestRunner.class)
public class FlightListFilterTest {

    /**
     * Returns the last fragment of the given type whose view exists, once one does; fragments
     * without a view are not counted.
     */
    static <T extends Fragment> T shown(SearchAirTicketActivity list, Class<T> type) {
        Object[] found = new Object[1];
        TestServer.await(() -> {
            for (Fragment f : list.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) found[0] = f;
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** Clicks the row of the list that shows the text. */
    static void clickRow(View root, int list, String text) {
        // The list is looked up under the given root, such as the filter's own view.
        RecyclerView rows = root.findViewById(list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (TestServer.texts(rows.getChildAt(i)).contains(text)) {
                rows.getChildAt(i).performClick();
                // After the click, the await gives the filter time to update before the next
                // lookup.
                TestServer.await(() -> true);
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + TestServer.texts(rows));
    }

    @Test
    public void urgentNoticeAndAirlineFilter() {
        SearchAirTicketActivity list = Flights.searchHghBjs();
        UrgentNoticeDialogFragment notice = shown(list, UrgentNoticeDialogFragment.class);
        assertTrue(TestServer.texts(notice.getView()).contains("北京大雾"));
        // The notice is dismissed before the filter tab is tapped.
        notice.dismiss();

        list.findViewById(R.id.tab1).performClick();
        AirTicketFilterFragment filter = shown(list, AirTicketFilterFragment.class);
        // The key 航空公司 is picked first, and the values list then offers 东方航空.
        clickRow(filter.getView(), R.id.rv_keys, "航空公司");
        clickRow(filter.getView(), R.id.rv_values, "东方航空");
        filter.getView().findViewById(R.id.tv_confirm).performClick();
        // The test waits for CA1701 to leave the list, which shows that the filter has been
        // applied.
        TestServer.await(() -> !TestServer.texts(list.findViewById(R.id.rv_ticket)).contains("CA1701"));
        String shown = TestServer.texts(list.findViewById(R.id.rv_ticket));
        assertTrue(shown, shown.contains("MU5131"));
        assertFalse(shown, shown.contains("CA1701"));
    }
}
