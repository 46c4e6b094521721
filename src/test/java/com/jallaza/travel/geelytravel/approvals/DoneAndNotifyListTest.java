package com.jallaza.travel.geelytravel.approvals;

import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The approvals tab's done list (the approver's handled approvals with their outcome) and its notifications. */
@RunWith(RobolectricTestRunner.class)
public class DoneAndNotifyListTest {

    @Test
    public void doneAndNotifications() {
        MainActivity main = Approvals.open();

        RecyclerView done = Approvals.show(main, 1, R.id.rvApproveAlready);
        String shown = TestServer.texts(done);
        assertTrue(shown, TestServer.texts(Approvals.row(done, "上海外滩华尔道夫酒店")).contains("已驳回"));
        assertTrue(shown, TestServer.texts(Approvals.row(done, "北京 - 杭州")).contains("已同意"));
        // a pending approval is not in the done list
        assertFalse(shown, shown.contains("机场贵宾厅"));
        assertEquals(3, done.getAdapter().getItemCount() - 1);

        RecyclerView notify = Approvals.show(main, 2, R.id.rvApproveNotify);
        shown = TestServer.texts(notify);
        assertTrue(shown, TestServer.texts(Approvals.row(notify, "北京 - 深圳")).contains("机票出票"));
        // the agent's decision for the approver
        assertTrue(shown, TestServer.texts(Approvals.row(notify, "杭州西湖国宾馆")).contains("(由李四代审)"));
    }
}
