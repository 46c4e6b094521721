/*
 * Checks the approvals-tab badge. The main screen starts LaunchTaskService, and the test runs the
 * recorded intent by hand, since Robolectric only records started services. The first run stores a
 * positive count and the new-approval flag in LoginSetting. A second run, started by tapping the
 * approvals tab, must then put that same count on the badge.
 */
package com.jallaza.travel.geelytravel.main;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.LoginSetting;
import com.jallaza.travel.geelytravel.service.LaunchTaskService;
import com.jallaza.travel.geelytravel.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The pending-approval count: LaunchTaskService asks the server; a count that grew marks a new approval, and
 * the next count the main screen receives shows the badge on the approvals tab.
 */
@RunWith(RobolectricTestRunner.class)
public class ApprovalBadgeTest {

    @Test
    public void pendingCountBadge() {
        MainActivity main = Main.open();
        TextView badge = ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).getCustomView().findViewById(R.id.tv_badge);
        // The badge is not shown before any count arrives; comparing with != VISIBLE accepts both
        // GONE and INVISIBLE.
        assertTrue(badge.getVisibility() != View.VISIBLE);

        Intent count = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(LaunchTaskService.class.getName(), count.getComponent().getClassName());
        Robolectric.buildIntentService(LaunchTaskService.class, count).create().startCommand(0, 1);
        TestServer.await(() -> LoginSetting.INSTANCE.getApprovalPendingCount() > 0 && LoginSetting.INSTANCE.isNewApproval());
        int pending = LoginSetting.INSTANCE.getApprovalPendingCount();

        // tapping the approvals tab asks again
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).getCustomView().performClick();
        Intent again = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // A fresh service instance runs the intent recorded by the tab tap, with start id 2. The
        // badge should then show the stored count, so a pending count of 3 gives the text "3".
        Robolectric.buildIntentService(LaunchTaskService.class, again).create().startCommand(0, 2);
        TestServer.await(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals(String.valueOf(pending), badge.getText().toString());
    }
}
