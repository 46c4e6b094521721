package com.jallaza.travel.geelytravel.web;

import android.content.Intent;
import android.net.Uri;

import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.push.EMUIPushClickActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A vendor-channel push tap (EMUIPushClickActivity): the message's link is opened with the order and approval ids as extras. */
@RunWith(RobolectricTestRunner.class)
public class PushClickTest {

    @Test
    public void pushTapOpensItsLink() {
        TestServer.get();
        EMUIPushClickActivity click = Robolectric.buildActivity(EMUIPushClickActivity.class).setup().get();
        String link = "geelytravel://order/detail?type=1&orderSeq=S20260001&approvalId=A77";
        click.onMessage(new Intent().putExtra("body",
                "{\"pushB\":{\"custom\":{\"messageId\":\"M9\",\"protocol\":\"" + link + "\"}}}"));

        Intent open = TestServer.nextStarted();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(Uri.parse(link), open.getData());
        assertEquals("S20260001", open.getStringExtra("key_order_seq"));
        assertEquals("A77", open.getStringExtra("key_approve_id"));
        assertEquals("M9", open.getStringExtra("messageId"));
        assertTrue(click.isFinishing());
    }
}
