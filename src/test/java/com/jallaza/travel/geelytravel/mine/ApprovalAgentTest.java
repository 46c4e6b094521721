/*
 * Opens the approval-agent screen from settings and fills it by hand. The search screen is built
 * from the captured intent, and its result is handed back; the date chooser never runs, and
 * pickDay supplies its answer instead. A first save with the end before the start is refused with
 * a toast. After the end date is moved, the store holds exactly one entrust between the two users,
 * with end later than start.
 */
package com.jallaza.travel.geelytravel.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.ChooseDateActivity;
import com.jallaza.travel.geelytravel.ui.main.mine.MineFragment;
import com.jallaza.travel.geelytravel.ui.main.mine.setting.AddApprovalAgentActivity;
import com.jallaza.travel.geelytravel.ui.main.mine.setting.SearchAgentActivity;
import com.jallaza.travel.geelytravel.ui.main.mine.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Me tab -> settings -> approval agent: search and pick the agent, pick the days (the date screen's answer is given
 * as it returns it); an end before the start is refused by the server, then the entrust is kept.
 */
@RunWith(RobolectricTestRunner.class)
public class ApprovalAgentTest {

    @Test
    public void appointAgent() {
        StandInServer server = TestServer.get();
        MineFragment mine = Mine.openMeTab();
        mine.getView().findViewById(R.id.rl_setting).performClick();
        SettingActivity settings = TestServer.follow(SettingActivity.class);
        settings.findViewById(R.id.row).performClick();
        AddApprovalAgentActivity add = TestServer.follow(AddApprovalAgentActivity.class);
        // Save is disabled before anything is picked, and it is enabled once the agent and both
        // days are set.
        assertFalse(add.findViewById(R.id.tv_save).isEnabled());

        add.findViewById(R.id.rl_agent).performClick();
        // The search screen is started for a result, so the test builds it from the captured
        // intent. Its result is later delivered with receiveResult against this same intent, which
        // is how the add screen matches the answer to its request.
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        SearchAgentActivity search = org.robolectric.Robolectric.buildActivity(SearchAgentActivity.class, pick).setup().get();
        EditText key = search.findViewById(R.id.et_search_agent);
        key.setText("李四");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView users = search.findViewById(R.id.rv_user);
        // Waits until the list holds exactly one row and that row shows the searched name, so the
        // click below picks that user.
        TestServer.await(() -> users.getChildCount() == 1 && TestServer.texts(users).contains("李四"));
        users.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(search.isFinishing());
        // The result is not passed back without this call: the code and data are copied from the
        // finished search screen into the add screen.
        shadowOf(add).receiveResult(pick, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertEquals("李四", ((TextView) add.findViewById(R.id.tv_hint_agent)).getText().toString());

        // The end, the 5th, lies before the start, the 10th. Save is still enabled, and the
        // refusal only comes as a toast after the save click.
        pickDay(add, R.id.rl_start_time, "2027", "03", "10");
        pickDay(add, R.id.rl_end_time, "2027", "03", "05");
        assertTrue(add.findViewById(R.id.tv_save).isEnabled());
        add.findViewById(R.id.tv_save).performClick();
        TestServer.await(() -> "请选择正确的代理时间".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // Only the end is replaced. The start stays on the 10th, so an end on the 20th lies after
        // it.
        pickDay(add, R.id.rl_end_time, "2027", "03", "20");
        add.findViewById(R.id.tv_save).performClick();
        TestServer.await(add::isFinishing);
        // The filter matches both user codes, E10001 as the user and E10002 as the entrusted
        // agent. A count of exactly 1 also shows that the refused save stored nothing.
        List<JsonObject> kept = server.store.all("approvalEntrusts",
                e -> "E10001".equals(e.get("userCode").getAsString()) && "E10002".equals(e.get("entrustUserCode").getAsString()));
        assertEquals(1, kept.size());
        assertTrue(kept.get(0).get("entrustDateEnd").getAsLong() > kept.get(0).get("entrustDateStart").getAsLong());
    }

    /**
     * Clicks a date row, checks that the date chooser was the screen started, and hands back an OK
     * result. The year, month and day go back as strings, the form the chooser itself returns.
     */
    private static void pickDay(AddApprovalAgentActivity add, int row, String year, String month, String date) {
        add.findViewById(row).performClick();
        Intent chooser = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(ChooseDateActivity.class.getName(), chooser.getComponent().getClassName());
        shadowOf(add).receiveResult(chooser, Activity.RESULT_OK,
                new Intent().putExtra("year", year).putExtra("month", month).putExtra("date", date));
    }
}
