package com.jallaza.travel.geelytravel.web;

import android.content.Intent;
import android.net.Uri;

import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.push.EMUIPushClickActivity;
import com.jallaza.travel.geelytravel.ui.main.approval.detail.BusinessApproveDetailActivity;
import com.jallaza.travel.geelytravel.ui.main.approval.detail.notify.BusinessNotifyApproveDetailActivity;
import com.jallaza.travel.geelytravel.ui.order.detail.OrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A vendor-channel push tap (EMUIPushClickActivity): the message's link is opened with the order and approval ids as
 * extras, and the screen that declares the link's path takes it (as on a device, a link no screen declares would end in
 * ActivityNotFoundException).
 */
@RunWith(RobolectricTestRunner.class)
public class PushClickTest {

    @Test
    public void pushTapOpensItsLink() {
        TestServer.get();
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        String link = "geelytravel://app/order/detail?type=1&orderSeq=S20260001&approvalId=A77";
        Intent open = tap(link);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(Uri.parse(link), open.getData());
        assertEquals("S20260001", open.getStringExtra("key_order_seq"));
        assertEquals("A77", open.getStringExtra("key_approve_id"));
        assertEquals("M9", open.getStringExtra("messageId"));
        assertEquals(OrderDetailActivity.class.getName(), screen(open));
        assertEquals(BusinessApproveDetailActivity.class.getName(),
                screen(tap("geelytravel://app/approval/business?approvalId=A77&approvalFlowId=F1")));
        assertEquals(BusinessNotifyApproveDetailActivity.class.getName(),
                screen(tap("geelytravel://app/approval/business/notify?approvalId=A77&approvalFlowId=F1")));
    }

    /** Taps a push message carrying the link; returns the intent the tap started. */
    private static Intent tap(String link) {
        EMUIPushClickActivity click = Robolectric.buildActivity(EMUIPushClickActivity.class).setup().get();
        click.onMessage(new Intent().putExtra("body",
                "{\"pushB\":{\"custom\":{\"messageId\":\"M9\",\"protocol\":\"" + link + "\"}}}"));
        assertTrue(click.isFinishing());
        return TestServer.nextStarted();
    }

    private static String screen(Intent open) {
        return RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(open, 0).activityInfo.name;
    }
}
