/*
 * Checks the me tab's header against the server store: the user's name must match, and the unread
 * label is built from the count of that user's unread messages. It then grants camera and storage
 * and taps scan. The scanner started for a result gets a QR payload carrying a token, and the test
 * waits for the matching qrLogins entry in the store to receive the user code.
 */
package com.jallaza.travel.geelytravel.mine;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.mine.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The me tab shows the user and the unread message count; scanning a web QR code logs the web page in. */
@RunWith(RobolectricTestRunner.class)
public class MineProfileTest {

    @Test
    public void profileUnreadCountAndQrLogin() {
        StandInServer server = TestServer.get();
        MineFragment mine = Mine.openMeTab();
        TextView user = mine.getView().findViewById(R.id.tv_user);
        TextView unread = mine.getView().findViewById(R.id.tv_unread_message);
        JsonObject me = server.store.find("users", "userCode", "E10001");
        assertEquals(me.get("name").getAsString(), user.getText().toString());
        // The count is taken from the store when the test runs; two unread messages would give
        // "2条新消息".
        long count = server.store.all("messages", m -> "E10001".equals(m.get("userCode").getAsString())
                && !m.get("read").getAsBoolean()).size();
        TestServer.await(() -> (count + "条新消息").equals(unread.getText().toString()));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA");
        mine.getView().findViewById(R.id.iv_scan).performClick();
        TestServer.await(() -> true);
        // The scanner is started from the main activity, so the pending result request is read
        // from there.
        Intent scan = shadowOf(Mine.main).getNextStartedActivityForResult().intent;
        assertNotNull(scan);
        assertEquals("com.yzq.zxinglibrary.android.CaptureActivity", scan.getComponent().getClassName());
        // The scanned text goes in the "codedContent" extra, and its token parameter matches the
        // qrCode of a qrLogins entry.
        shadowOf(Mine.main).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("codedContent", "https://travel.example/web/login?token=WEBQR0001"));
        JsonObject qr = server.store.find("qrLogins", "qrCode", "WEBQR0001");
        // The entry may lack userCode or hold JSON null until the web log-in is confirmed, so both
        // are checked.
        TestServer.await(() -> qr.has("userCode") && !qr.get("userCode").isJsonNull());
        assertEquals("E10001", qr.get("userCode").getAsString());
    }
}
