/*
 * Puts a patch record with version 3 and a download URL into the server's store before the main
 * screen opens, so the screen's patch query finds it. The test then waits for two things: the file
 * request in the server log, and bytes in the fixed file under the cache's tpatch folder. Finally
 * it checks that the patch-version query was logged.
 */
package com.jallaza.travel.geelytravel.main;

import com.google.gson.JsonObject;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import standin.StandInServer;

import static org.junit.Assert.assertTrue;

/** Hot-fix check: with no newer app version, the main screen downloads a newer patch from the server into its patch folder. */
@RunWith(RobolectricTestRunner.class)
public class PatchDownloadTest {

    @Test
    public void newerPatchIsDownloaded() {
        StandInServer server = TestServer.get();
        JsonObject patch = new JsonObject();
        patch.addProperty("patchVersion", 3);
        patch.addProperty("patchUrl", System.getProperty("app.host") + "files/patch/patch-3.apk");
        server.store.data.add("appPatch", patch);

        MainActivity main = Main.open();
        // File.length is 0 for a missing file, so the wait below holds only once bytes have
        // actually been written here.
        File file = new File(main.getCacheDir(), "tpatch/patch_signed.apk");
        TestServer.await(() -> server.log().contains("GET /files/patch/patch-3.apk") && file.length() > 0);
        assertTrue(server.log().contains("GET /api/v06/datacenter/appVersion/findLatestPatchVersion"));
    }
}
