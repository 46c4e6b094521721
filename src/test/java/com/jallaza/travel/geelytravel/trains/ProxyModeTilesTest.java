/*
 * Makes the seed user a booking agent with trains and cars offered, opens home and switches to
 * proxy mode with the mode label. In proxy mode each of the two tiles must only show the
 * coming-soon toast and start no screen but MainActivity. A second click on the label returns to
 * personal mode.
 */
package com.jallaza.travel.geelytravel.trains;

import android.widget.TextView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** A booking agent switches the home to proxy mode: the train and car tiles only say "coming soon" there. */
@RunWith(RobolectricTestRunner.class)
public class ProxyModeTilesTest {

    @Test
    public void proxyModeHasNoTrainOrCar() {
        // Set before home opens, since the wait below needs the mode label to be shown.
        TestServer.get().store.find("users", "userCode", "E10001").addProperty("bookAgent", true);
        HomeTiles.offer("4", "3");
        MainActivity main = HomeTiles.openHome();
        TextView mode = main.findViewById(R.id.tv_mode);
        TestServer.await(() -> "个人模式".equals(mode.getText().toString()) && mode.isShown());
        mode.performClick();
        assertEquals("代订模式", ((TextView) main.findViewById(R.id.tv_user_name)).getText().toString());

        for (int tile : new int[]{R.id.tv_train_ticket, R.id.tv_use_car}) {
            // Clearing the toasts makes each tile show its own toast; otherwise the second tile
            // would pass on the first tile's.
            ShadowToast.reset();
            main.findViewById(tile).performClick();
            TestServer.await(() -> "敬请期待".equals(ShadowToast.getTextOfLatestToast()));
        }
        TestServer.await(() -> true);
        // The loop drains every intent started so far; MainActivity is allowed because the
        // advert's timer may start it, as HomeTiles notes.
        for (android.content.Intent i; (i = TestServer.nextStarted()) != null; )
            assertEquals(MainActivity.class.getName(), i.getComponent().getClassName());

        mode.performClick();
        assertEquals("个人模式", mode.getText().toString());
    }
}
