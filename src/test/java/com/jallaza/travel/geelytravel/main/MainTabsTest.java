/*
 * Opens the main screen as the logged-in user, then checks three things in order: the tab bar, a
 * tab switch, and the back-press exit. It finds fragments with Main.shown, which only counts
 * fragments that are added and not hidden, so each step relies on the state the step before it
 * left.
 */
package com.jallaza.travel.geelytravel.main;

import com.google.android.material.tabs.TabLayout;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** After log-in the main screen shows its four tabs; a tap shows a tab; back twice leaves the app. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    @Test
    public void tabsAfterLogin() {
        MainActivity main = Main.open();
        TestServer.await(() -> true);

        TabLayout tabs = main.findViewById(R.id.tab_layout);
        assertEquals(4, tabs.getTabCount());
        String shown = TestServer.texts(tabs);
        for (String name : new String[]{"首页", "审批", "行程", "我的"}) assertTrue(shown, shown.contains(name));
        assertTrue(Main.shown(main, "HomeFragment") != null);

        // Tab index 2 is clicked through its custom view. The await then waits until
        // StrokeFragment is the shown one, and only after that is HomeFragment expected to be
        // hidden or gone.
        tabs.getTabAt(2).getCustomView().performClick();
        TestServer.await(() -> Main.shown(main, "StrokeFragment") != null);
        assertFalse(Main.shown(main, "HomeFragment") != null);

        // The first back press must leave the activity running; only the second one finishes it.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
