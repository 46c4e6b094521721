/*
 * Builds the guest-mode shell directly and checks that it has four tabs with the expected names.
 * It then taps tabs 1 and 3 and three home entries. Each tap must start LoginActivity with isBack
 * set to true.
 */
package com.jallaza.travel.geelytravel.main;

import android.content.Intent;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.login.LoginActivity;
import com.jallaza.travel.geelytravel.ui.main.VisitorPatternActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Guest mode (nothing in this version opens it: started directly): the main shell's four tabs, and every tap asks for the log-in. */
@RunWith(RobolectricTestRunner.class)
public class GuestModeTest {

    @Test
    public void everyTapLeadsToLogin() {
        TestServer.get();
        VisitorPatternActivity guest = Robolectric.buildActivity(VisitorPatternActivity.class).setup().get();
        TabLayout tabs = guest.findViewById(R.id.tab_layout);
        assertEquals(4, tabs.getTabCount());
        String shown = TestServer.texts(tabs);
        // Each name is searched for in the joined tab text, so the order of the tabs is not
        // checked.
        for (String name : new String[]{"首页", "审批", "行程", "我的"}) assertTrue(shown, shown.contains(name));

        View[] taps = {tabs.getTabAt(1).getCustomView(), tabs.getTabAt(3).getCustomView(),
                guest.findViewById(R.id.textView2), guest.findViewById(R.id.secondRelativeLayout), guest.findViewById(R.id.textView5)};
        for (View tap : taps) {
            tap.performClick();
            Intent next = TestServer.nextStarted();
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
            // isBack defaults to false when the extra is absent, so a missing extra fails this
            // check just as a false one does.
            assertTrue(next.getBooleanExtra("isBack", false));
        }
    }
}
