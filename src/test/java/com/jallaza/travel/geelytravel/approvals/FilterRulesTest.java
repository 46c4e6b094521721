/*
 * Exercises the two filter drawers that the main screen hosts. These are the done-list drawer,
 * filtering by the rejected outcome, and the notifications' drawer, filtering by the
 * agent-decision kind; the clear icon that drops the done-list filter is tested between them.
 * Drawer panels are found by the simple name of their fragment class, and tags are clicked by
 * their exact text. Each list is then polled until its adapter count matches. The adapter holds
 * one item more than the approvals it lists, so every expected count is compared as count + 1.
 */
package com.jallaza.travel.geelytravel.approvals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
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

/**
 * The drawer's other filters: the done list by outcome (rejected) and the clear button that drops it;
 * the notifications' own drawer (NotifyFilterFragment) by kind (an agent's decision).
 */
@RunWith(RobolectricTestRunner.class)
public class FilterRulesTest {

    /** The drawer's filter panel: FilterFragment (pending and done lists) or NotifyFilterFragment. */
    private static View drawer(MainActivity main, String name) {
        // Compares simple class names, so the first attached fragment with that name is used. If
        // none is attached, the test fails with an AssertionError that names it.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getClass().getSimpleName().equals(name)) return f.getView();
        }
        throw new AssertionError("no " + name);
    }

    private static void pick(MainActivity main, String drawer, int group, String text) {
        ViewGroup tags = drawer(main, drawer).findViewById(group);
        // Clicks every child whose text matches, not only the first. A misspelled tag clicks
        // nothing and shows up only later, as a count mismatch.
        for (int i = 0; i < tags.getChildCount(); i++) {
            if (text.equals(((TextView) tags.getChildAt(i)).getText().toString())) tags.getChildAt(i).performClick();
        }
    }

    /**
     * Lays the list out on each poll and waits until the adapter size is count plus the one extra
     * item; for example, count 1 waits for a size of 2. It then returns the list's texts.
     */
    private static String refreshed(MainActivity main, RecyclerView rv, int count) {
        TestServer.await(() -> {
            Approvals.layOut(rv);
            return rv.getAdapter().getItemCount() == count + 1;
        });
        return TestServer.texts(rv);
    }

    @Test
    public void statusClearAndNotifyKind() {
        MainActivity main = Approvals.open();
        RecyclerView done = Approvals.show(main, 1, R.id.rvApproveAlready);
        View tab = Approvals.tab(main);

        tab.findViewById(R.id.tv_filter).performClick();
        pick(main, "FilterFragment", R.id.flexStatusLayout, "已驳回");
        drawer(main, "FilterFragment").findViewById(R.id.tvSearchSure).performClick();
        String shown = refreshed(main, done, 1);
        assertTrue(shown, shown.contains("上海外滩华尔道夫酒店"));
        assertEquals("筛选条件：已驳回", ((TextView) tab.findViewById(R.id.tv_filters)).getText().toString());

        // Clearing brings back all 3 done approvals and hides the hint row that showed the active
        // filter.
        tab.findViewById(R.id.iv_clear).performClick();
        refreshed(main, done, 3);
        assertEquals(View.GONE, tab.findViewById(R.id.filter_hint_layout).getVisibility());

        RecyclerView notify = Approvals.show(main, 2, R.id.rvApproveNotify);
        assertTrue(TestServer.texts(notify).contains("机票出票"));
        // The notifications' filter button sits in an ancestor of the list rather than inside it,
        // so parents are climbed until one contains tv_filter.
        View notifyTab = (View) notify.getParent();
        while (notifyTab.findViewById(R.id.tv_filter) == null) notifyTab = (View) notifyTab.getParent();
        notifyTab.findViewById(R.id.tv_filter).performClick();
        pick(main, "NotifyFilterFragment", R.id.flexTypeLayout, "代审通知");
        drawer(main, "NotifyFilterFragment").findViewById(R.id.tvSearchSure).performClick();
        shown = refreshed(main, notify, 1);
        assertTrue(shown, shown.contains("(由李四代审)"));
        assertFalse(shown, shown.contains("机票出票"));
    }
}
