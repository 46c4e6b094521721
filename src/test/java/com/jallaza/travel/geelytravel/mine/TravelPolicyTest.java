/*
 * Pages through the travel policy's four tabs in order, air, hotel, train and car. On each tab it
 * waits until every expected string for that tab appears in the window's text, and on a timeout it
 * rethrows with what the screen and the server showed.
 */
package com.jallaza.travel.geelytravel.mine;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.mine.MineFragment;
import com.jallaza.travel.geelytravel.ui.main.mine.setting.regulation.TravelRegulationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Me tab -> travel policy: air, hotel (city levels, prepaid and pay-at-hotel rules), train and car rules. */
@RunWith(RobolectricTestRunner.class)
public class TravelPolicyTest {

    @Test
    public void readTravelPolicy() {
        MineFragment mine = Mine.openMeTab();
        mine.getView().findViewById(R.id.rl_travel_standard).performClick();
        TravelRegulationActivity policy = TestServer.follow(TravelRegulationActivity.class);
        ViewPager pager = policy.findViewById(R.id.view_pager);
        View screen = policy.getWindow().getDecorView();
        // Row i holds the strings tab i must show together, e.g. row 1 needs the first-tier city
        // level, the 600 per night cap and the pay-at-hotel rule at once.
        String[][] shown = {{"经济舱", "不高于7折"}, {"一线城市", "600元/晚", "到店支付"}, {"二等座"}, {"经济型"}};
        for (int i = 0; i < shown.length; i++) {
            // Passing false switches the page without smooth scrolling.
            pager.setCurrentItem(i, false);
            String[] expected = shown[i];
            try {
                TestServer.await(() -> {
                    String texts = TestServer.texts(screen);
                    for (String e : expected) if (!texts.contains(e)) return false;
                    return true;
                });
            } catch (AssertionError e) {
                // The original AssertionError is kept as the cause, and the message adds the
                // screen's text and the server's log for that tab.
                throw new AssertionError("tab " + i + " shows: " + TestServer.texts(screen) + "; server saw: " + TestServer.get().log(), e);
            }
        }
    }
}
