package com.jallaza.travel.geelytravel.main;

import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A newer version on the server opens the update dialog on the main screen, with its description. */
@RunWith(RobolectricTestRunner.class)
public class VersionUpdateTest {

    @Test
    public void newerVersionOpensDialog() {
        JsonObject version = TestServer.get().store.data.getAsJsonObject("appVersion");
        version.addProperty("versionCode", 80);
        version.addProperty("downloadUrl", "http://127.0.0.1/app.apk");
        version.addProperty("versionUpdateFlag", 1);
        version.addProperty("versionDesc", "修复了若干问题");

        MainActivity main = Main.open();
        DialogFragment[] dialog = new DialogFragment[1];
        // the screen shows the dialog 300 ms after the answer: let the main looper's clock run
        TestServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            dialog[0] = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("VersionUpdateDialogFragment");
            return dialog[0] != null && dialog[0].getView() != null;
        });
        assertEquals("修复了若干问题",
                ((TextView) dialog[0].requireView().findViewById(R.id.tv_content)).getText().toString());
    }
}
