/*
 * Opens the Me tab, waits for the reimbursement entry to turn visible, follows it into the list
 * screen and waits until both of the user's seeded hotel names appear in the list's text.
 */
package com.jallaza.travel.geelytravel.mine;

import android.view.View;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.mine.MineFragment;
import com.jallaza.travel.geelytravel.ui.main.mine.setting.reimbursement.ReimbursementListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Me tab: the reimbursement entry shows for a company open to it, and lists the user's hotel stays handed in. */
@RunWith(RobolectricTestRunner.class)
public class ReimbursementListTest {

    @Test
    public void listHotelStays() {
        TestServer.get();
        MineFragment mine = Mine.openMeTab();
        View entry = mine.getView().findViewById(R.id.rl_reimbursement_voucher);
        // Clicking before the entry turns visible would tap a hidden view, so the wait comes
        // first.
        TestServer.await(() -> entry.getVisibility() == View.VISIBLE);
        entry.performClick();
        ReimbursementListActivity list = TestServer.follow(ReimbursementListActivity.class);
        View rows = list.findViewById(R.id.rv_reimbursement);
        // Only the presence of both names is checked; the row order and the row count are not.
        TestServer.await(() -> {
            String shown = TestServer.texts(rows);
            return shown.contains("北京国贸商务酒店") && shown.contains("北京友谊宾馆");
        });
    }
}
