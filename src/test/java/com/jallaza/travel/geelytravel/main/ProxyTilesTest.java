/*
 * Gives E10001 the bookAgent flag, opens the main screen, waits until the mode label is shown with
 * its personal-mode text, and clicks it into proxy mode. It then taps the hotel, train and car
 * tiles and checks what each one started or toasted. A final click switches the mode back.
 */
package com.jallaza.travel.geelytravel.main;

import android.content.Intent;
import android.widget.TextView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.MainActivity;
import com.jallaza.travel.geelytravel.ui.main.main.hotel.ChooseOwnerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** In proxy mode the hotel tile asks for the guest first, train and car are not offered; switching back restores the user. */
@RunWith(RobolectricTestRunner.class)
public class ProxyTilesTest {

    @Test
    public void proxyModeTiles() {
        TestServer.get().store.find("users", "userCode", "E10001").addProperty("bookAgent", true);
        MainActivity main = Main.open();
        TextView mode = main.findViewById(R.id.tv_mode);
        TestServer.await(() -> "个人模式".equals(mode.getText().toString()) && mode.isShown()); // the booking right is known
        mode.performClick();

        main.findViewById(R.id.tv_hotel).performClick();
        Intent next = TestServer.nextStarted();
        assertEquals(ChooseOwnerActivity.class.getName(), next.getComponent().getClassName());
        main.findViewById(R.id.tv_train_ticket).performClick();
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
        // The toast is reset between the two taps. Without the reset, the car tile's assert could
        // pass on the train tile's leftover toast even if the car tile showed none.
        ShadowToast.reset();
        main.findViewById(R.id.tv_use_car).performClick();
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
        // Null here means neither the train tile nor the car tile started a screen after the hotel
        // tile's intent was taken above.
        assertNull(TestServer.nextStarted());

        // A second click returns to personal mode, and the welcome text is back in place of the
        // proxy-mode text.
        mode.performClick();
        assertEquals("个人模式", mode.getText().toString());
        assertEquals("欢迎您,", ((TextView) main.findViewById(R.id.tv_welcome)).getText().toString());
    }
}
