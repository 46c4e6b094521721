package com.jallaza.travel.geelytravel.main;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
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
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A newer version on the server opens the update dialog on the main screen; its button downloads the APK and starts the installer. */
@RunWith(RobolectricTestRunner.class)
public class VersionUpdateTest {

    @Test
    public void newerVersionOpensDialog() {
        JsonObject version = TestServer.get().store.data.getAsJsonObject("appVersion");
        version.addProperty("versionCode", 80);
        version.addProperty("downloadUrl", System.getProperty("app.host") + "files/app/geely_travel_80.apk");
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

        // no app market installed: the button downloads the package from the server (storage allowed, space enough)
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100_000, 100_000, 100_000);
        shadowOf(main.getPackageManager()).setCanRequestPackageInstalls(true);
        // as on a device, the app's external files lie inside the external storage (the file provider's root)
        ShadowEnvironment.setExternalStorageDirectory(main.getExternalFilesDir(null).getParentFile().getParentFile().getParentFile().toPath());
        TextView update = dialog[0].requireView().findViewById(R.id.tvUpdate);
        update.performClick();
        Intent[] install = new Intent[1];
        // (the advert screen behind may start the main screen meanwhile: its countdown ran out)
        TestServer.await(() -> (install[0] = TestServer.nextStarted()) != null
                && "application/vnd.android.package-archive".equals(install[0].getType()));
        assertEquals("下载完成", update.getText().toString());
        assertTrue(TestServer.get().log().contains("GET /files/app/geely_travel_80.apk"));
    }
}
