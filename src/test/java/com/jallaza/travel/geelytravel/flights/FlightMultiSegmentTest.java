/*
 * Checks that tapping search on the multi-segment tab with no leg filled shows the toast 请填写完整 and
 * sends nothing to the server. The count of logged server calls taken just before the tap is
 * compared with the count after it, so any request the tap made would show as a difference.
 */
package com.jallaza.travel.geelytravel.flights;

import androidx.fragment.app.Fragment;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.AirTicketCompleteItineraryActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.MSFillFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Multi-segment tab: a search with its legs left empty is refused before any request. */
@RunWith(RobolectricTestRunner.class)
public class FlightMultiSegmentTest {

    @Test
    public void emptyLegsRefused() {
        StandInServer server = TestServer.get();
        FlightSearchOneWayTest.logIn();
        AirTicketCompleteItineraryActivity fill = FlightSearchOneWayTest.openFillIn();
        fill.findViewById(R.id.tv_tab_multi_way).performClick();
        TestServer.await(() -> true);
        MSFillFragment ms = null;
        for (Fragment f : fill.getSupportFragmentManager().getFragments()) {
            if (f instanceof MSFillFragment) ms = (MSFillFragment) f;
        }
        assertNotNull("multi-segment form not shown", ms);
        // The count is read after the form has loaded, so requests made while opening the screen
        // are not counted.
        int calls = server.log().size();
        ms.getView().findViewById(R.id.tv_search).performClick();
        assertEquals("请填写完整", ShadowToast.getTextOfLatestToast());
        assertEquals(calls, server.log().size());
    }
}
