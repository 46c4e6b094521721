/*
 * Hosts the train order detail fragment in a bare FragmentActivity whose Intent carries the order
 * sequence, so the fragment reads its order from the host's extras. After the detail loads, the
 * test checks the passenger row's text. It checks that the change and refund entries each just
 * toast their own label. It checks that the policy sheet shows one rule set per tab: refund rules
 * on the first tab, change rules once the second is selected.
 */
package com.jallaza.travel.geelytravel.orders;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.order.detail.RailwayOrderDetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A train order's detail (no screen hosts RailwayOrderDetailFragment in this version: a plain activity with the
 * order's "key_order_seq"): a passenger's change and refund entries, then the refund/change policy sheet's two tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class TrainRefundChangeTest {

    @Test
    public void changeAndRefundEntries() {
        TestServer.logIn();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class)
                .putExtra("key_order_seq", "TRN2026121001");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class, open).setup().get();
        // commitNow attaches the fragment right away, so its views exist before the waits below.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new RailwayOrderDetailFragment()).commitNow();
        View decor = host.getWindow().getDecorView();
        // the detail loads one second after the screen opens
        Orders.await(() -> TestServer.texts(decor).contains("订单号：TRN2026121001"));
        String shown = TestServer.texts(decor);
        // The line-separated text must list the passenger's name, the two entries, the document
        // type, its number and the seat, in that order.
        assertTrue(shown, shown.contains("G7\n") && shown.contains("张三\n改签\n退票\n身份证\nE123456789\n05车12A") && shown.contains("差旅部"));

        host.findViewById(R.id.tv_train_ticket_change).performClick();
        // Each entry just toasts its own label, and the test pins down that behaviour.
        assertEquals("改签", ShadowToast.getTextOfLatestToast());
        host.findViewById(R.id.tv_train_ticket_refund).performClick();
        assertEquals("退票", ShadowToast.getTextOfLatestToast());

        host.findViewById(R.id.refund_policy).performClick();
        Fragment[] sheet = new Fragment[1];
        // The sheet is found by its tag, and the wait also needs its view and the refund rules,
        // which shows the first tab is the one on display.
        Orders.await(() -> (sheet[0] = host.getSupportFragmentManager().findFragmentByTag("RefundAndChangePolicyDialog")) != null
                && sheet[0].getView() != null && TestServer.texts(sheet[0].getView()).contains("退票规则"));
        // Each tab shows only its own rules, so the change rules are absent until the second tab
        // is picked.
        assertFalse(TestServer.texts(sheet[0].getView()).contains("改签规则"));
        ((TabLayout) sheet[0].getView().findViewById(R.id.train_tab_layout)).getTabAt(1).select();
        Orders.await(() -> TestServer.texts(sheet[0].getView()).contains("改签规则"));
        assertFalse(TestServer.texts(sheet[0].getView()).contains("退票规则"));
    }
}
