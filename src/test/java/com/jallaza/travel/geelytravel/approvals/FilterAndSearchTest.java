/*
 * Drives the done list of the approvals tab through the filter drawer and then through the keyword
 * search screen, checking only the texts that the views show. The test opens the main screen and
 * switches to the done list. It picks the hotel tag in the drawer and confirms, then waits for the
 * toast with the match count, and checks the filter hint and that flight rows are gone. It then
 * opens the search screen from the tab. An empty search must raise a prompt toast, and a search by
 * a traveller's name must show that traveller's hotel approval but not the other hotel.
 */
package com.jallaza.travel.geelytravel.approvals;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.MainActivity;
import com.jallaza.travel.geelytravel.ui.main.approval.SearchApporoveKeywordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The done list: the drawer's filter by product (hotel) with its summary, then the search by traveller name. */
@RunWith(RobolectricTestRunner.class)
public class FilterAndSearchTest {

    /**
     * Searches depth-first from v for a TextView whose text equals text exactly, and returns the
     * first match in child order. It returns null when no view matches.
     */
    private static TextView tag(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        // The instanceof test in the loop condition ends the loop at once for a leaf view, so only
        // ViewGroups are descended into.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = tag(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    @Test
    public void filterThenSearch() {
        MainActivity main = Approvals.open();
        RecyclerView done = Approvals.show(main, 1, R.id.rvApproveAlready);
        assertTrue(TestServer.texts(done).contains("机票申请"));

        Approvals.tab(main).findViewById(R.id.tv_filter).performClick();
        tag(main.findViewById(R.id.flexApplyLayout), "酒店").performClick();
        main.findViewById(R.id.tvSearchSure).performClick();
        // the count of matches, in the app's own toast view (ToastUtils)
        TestServer.await(() -> {
            Toast toast = ShadowToast.getLatestToast();
            return toast != null && toast.getView() != null && TestServer.texts(toast.getView()).contains("共2条筛选结果");
        });
        assertEquals("筛选条件：酒店 ", ((TextView) Approvals.tab(main).findViewById(R.id.tv_filters)).getText().toString());
        // The list is laid out again before its texts are read, so the rows bound after the
        // filtered reload are counted.
        Approvals.layOut(done);
        String shown = TestServer.texts(done);
        assertFalse(shown, shown.contains("机票申请"));
        assertTrue(shown, shown.contains("上海外滩华尔道夫酒店"));

        Approvals.tab(main).findViewById(R.id.search_view).performClick();
        SearchApporoveKeywordActivity search = TestServer.follow(SearchApporoveKeywordActivity.class);
        TextView keyword = search.findViewById(R.id.et_search_view);
        // The search is fired while the field is still empty, and it must be refused with a toast
        // before any name is typed.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入出行人姓名", ShadowToast.getTextOfLatestToast());
        keyword.setText("赵六");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View root = search.getWindow().getDecorView();
        // Results arrive asynchronously, so the whole window is laid out and read on each poll
        // until the traveller's hotel appears.
        TestServer.await(() -> {
            Approvals.layOut(root);
            return TestServer.texts(root).contains("杭州西湖国宾馆");
        });
        shown = TestServer.texts(root);
        assertFalse(shown, shown.contains("上海外滩华尔道夫酒店"));
    }
}
