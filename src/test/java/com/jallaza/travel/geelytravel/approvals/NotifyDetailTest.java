/*
 * Opens the detail screens of two approval notifications from the third list of the approvals tab.
 * For each, it checks that the expected facts appear: the ticketing notice's trip and the agent's
 * decision on a hotel approval.
 */
package com.jallaza.travel.geelytravel.approvals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.MainActivity;
import com.jallaza.travel.geelytravel.ui.main.approval.detail.notify.NotifyApproveDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** A tap on an approval notification opens its detail: the booking notice's trip, the agent's decision on a hotel approval. */
@RunWith(RobolectricTestRunner.class)
public class NotifyDetailTest {

    /**
     * Taps the row and follows the NotifyApproveDetailActivity it starts. It polls, laying out the
     * window each time, until the approval layout is visible and the first fact shows. Only then
     * are all facts asserted, so facts needs at least one string. Returns the window's combined
     * texts.
     */
    private static String detail(RecyclerView rv, String row, String... facts) {
        Approvals.row(rv, row).performClick();
        NotifyApproveDetailActivity detail = TestServer.follow(NotifyApproveDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        TestServer.await(() -> {
            View v = detail.findViewById(R.id.rl_approval_layout);
            Approvals.layOut(root);
            return v != null && v.getVisibility() == View.VISIBLE && TestServer.texts(root).contains(facts[0]);
        });
        String shown = TestServer.texts(root);
        for (String fact : facts) assertTrue(shown, shown.contains(fact));
        return shown;
    }

    @Test
    public void notificationDetails() {
        MainActivity main = Approvals.open();
        RecyclerView notify = Approvals.show(main, 2, R.id.rvApproveNotify);
        detail(notify, "北京 - 深圳", "机票出票");
        detail(notify, "杭州西湖国宾馆", "酒店申请", "杭州西湖国宾馆");
    }
}
