package com.jallaza.travel.geelytravel.main;

import android.os.Looper;

import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import standin.StandInServer;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The seed's version is not newer than the app's: no update dialog; the screen asks for a hot-fix patch instead. */
@RunWith(RobolectricTestRunner.class)
public class VersionSameTest {

    @Test
    public void sameVersionOpensNothing() {
        StandInServer server = TestServer.get();
        MainActivity main = Main.open();
        TestServer.await(() -> server.log().stream().anyMatch(l -> l.contains("findLatestPatchVersion")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(main.getSupportFragmentManager().findFragmentByTag("VersionUpdateDialogFragment"));
    }
}
