/*
 * Logs in as E10001 by writing a token issued by the store into LoginSetting, then opens the
 * approvals tab. It agrees to the first pending row through the confirm dialog and waits until the
 * store marks AP2026121510 as "3". Once the list has reloaded, it rejects the 酒店申请 row with a
 * comment in ApproveOptionActivity and waits until AP2026121502 is "4" and the option screen
 * finishes. The store is polled directly rather than the screen, so each wait ends when the call
 * has reached it.
 */
package com.jallaza.travel.geelytravel.approvals;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.LoginSetting;
import com.jallaza.travel.geelytravel.ui.main.MainActivity;
import com.jallaza.travel.geelytravel.ui.main.approval.option.ApproveOptionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import standin.StandInServer;
import standin.Store;

import static org.robolectric.Shadows.shadowOf;

/** The approvals tab: the pending list, agree through the confirm dialog, reject with a comment. */
@RunWith(RobolectricTestRunner.class)
public class ApproveAgreeRejectTest {

    /**
     * Measures the list at exactly 1080 wide and up to 20000 high, then lays it out. Without this
     * layout pass the RecyclerView has no child views for getChildAt to return.
     */
    private static void layOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 20000);
    }

    @Test
    public void agreeThenReject() {
        StandInServer server = TestServer.get();
        Store store = server.store;
        // a session as LoginActivity stores it after the server's log-in
        JsonObject user = store.find("users", "userCode", "E10001");
        // The token and user code must be set before MainActivity is built, so the screen starts
        // already logged in.
        LoginSetting.INSTANCE.setToken(store.issueToken(user));
        LoginSetting.INSTANCE.setUserCode("E10001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.await(() -> true);
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).getCustomView().performClick();
        TestServer.await(() -> {
            RecyclerView rv = main.findViewById(R.id.rvApproveWait);
            // The wait ends only once the adapter holds more than one item.
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() > 1;
        });
        RecyclerView rv = main.findViewById(R.id.rvApproveWait);
        layOut(rv);

        // The first row is taken blindly, so AP2026121510, the approval awaited below, must be the
        // first pending row.
        rv.getChildAt(0).findViewById(R.id.tv_approve_agree).performClick();
        // A one-element array lets the lambda store the dialog it finds, because a captured local
        // must be effectively final.
        DialogFragment[] dialog = new DialogFragment[1];
        TestServer.await(() -> {
            // Looks exactly three fragment levels deep, from the activity's fragments through
            // their children to their grandchildren; a dialog at any other depth is not found, and
            // if there are several the last one wins.
            for (Fragment f : main.getSupportFragmentManager().getFragments())
                for (Fragment c : f.getChildFragmentManager().getFragments())
                    for (Fragment d : c.getChildFragmentManager().getFragments())
                        if (d instanceof DialogFragment) dialog[0] = (DialogFragment) d;
            // A non-null getDialog() means the dialog is actually shown and its window can be
            // searched for the positive button.
            return dialog[0] != null && dialog[0].getDialog() != null;
        });
        dialog[0].getDialog().getWindow().getDecorView().findViewById(R.id.tv_action_positive).performClick();
        TestServer.await(() -> "3".equals(store.find("approvals", "approvalId", "AP2026121510").get("approvalStatus").getAsString()));

        // Each try advances the main looper by 200 ms until the reloaded list holds 6 items, the
        // count these seed approvals leave after the agree.
        TestServer.await(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return rv.getAdapter().getItemCount() == 6;
        });
        // The list is laid out again so its children show the reloaded data, not the rows bound
        // before.
        layOut(rv);
        View hotelRow = null;
        // If no row contains 酒店申请, hotelRow stays null and the click below fails.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (TestServer.texts(rv.getChildAt(i)).contains("酒店申请")) hotelRow = rv.getChildAt(i);
        }
        hotelRow.findViewById(R.id.tv_approve_reject).performClick();
        ApproveOptionActivity option = TestServer.follow(ApproveOptionActivity.class);
        ((EditText) option.findViewById(R.id.et_approve_option)).setText("请改订协议酒店");
        option.findViewById(R.id.btn_commit_reject).performClick();
        // Reject with a comment moves the approval to status "4".
        TestServer.await(() -> "4".equals(store.find("approvals", "approvalId", "AP2026121502").get("approvalStatus").getAsString()));
        TestServer.await(option::isFinishing);
    }
}
