/*
 * Seeds one lit medal on the user in the server store, opens the medal list from the me tab and
 * then the share screen. It checks that only that medal and the count of one are shown there.
 * After granting storage permissions it taps share and inspects the started chooser: it wraps an
 * image send with a content URI, and exactly one activity is started.
 */
package com.jallaza.travel.geelytravel.mine;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.mine.medal.MedalActivity;
import com.jallaza.travel.geelytravel.ui.main.mine.medal.MedalShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Me tab -> medals -> share: the share screen lists the lit medals only, with their count;
 * its share button saves the capture as a picture and offers it to other apps. */
@RunWith(RobolectricTestRunner.class)
public class MedalShareTest {

    @Test
    public void shareAllMedals() {
        // litMedals is keyed by medal id, here "1", with the current time as value. It is written
        // before the screen loads, so the app reads it on its first request.
        JsonObject lit = new JsonObject();
        lit.addProperty("1", System.currentTimeMillis());
        TestServer.get().store.find("users", "userCode", "E10001").add("litMedals", lit);
        Mine.openMeTab().getView().findViewById(R.id.iv_medal).performClick();
        MedalActivity medals = TestServer.follow(MedalActivity.class);
        RecyclerView list = medals.findViewById(R.id.rv_medal);
        // The medal list shows all three medals, lit or not.
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);

        medals.findViewById(R.id.tv_share).performClick();
        MedalShareActivity share = TestServer.follow(MedalShareActivity.class);
        RecyclerView shared = share.findViewById(R.id.rv_medal);
        // Only the one lit medal reaches the share screen.
        assertEquals(1, shared.getAdapter().getItemCount());
        assertEquals("共获得1枚", ((TextView) share.findViewById(R.id.tv_total_num)).getText().toString());
        // The row text is checked only once the row has been bound.
        TestServer.await(() -> TestServer.texts(shared).contains("初次出行"));

        // Storage permissions are granted before the tap, so the share action finds them already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        share.findViewById(R.id.ll_share).performClick();
        Intent chooser = TestServer.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        // A content scheme means the picture is offered to other apps through a content URI rather
        // than a file path.
        assertEquals("content", ((android.net.Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        // one tap, one chooser
        assertNull(TestServer.nextStarted());
    }
}
