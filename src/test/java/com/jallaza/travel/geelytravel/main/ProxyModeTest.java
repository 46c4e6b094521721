/*
 * Gives user E10001 the bookAgent flag in the server's store, then opens the main screen and waits
 * until the mode label is visible. It checks the label and the name line, flips the mode with one
 * click, and reads the next started intent to see where the air-ticket tile leads.
 */
package com.jallaza.travel.geelytravel.main;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.ui.main.MainActivity;
import com.jallaza.travel.geelytravel.ui.main.main.airticket.ChoosePassengerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** A user who may book for others sees the mode switch; in proxy mode the air tile first asks for the passenger. */
@RunWith(RobolectricTestRunner.class)
public class ProxyModeTest {

    @Test
    public void switchToProxyMode() {
        // The flag is set before Main.open, so the user record the screen loads already carries
        // it.
        TestServer.get().store.find("users", "userCode", "E10001").addProperty("bookAgent", true);
        MainActivity main = Main.open();
        TestServer.await(() -> main.findViewById(R.id.tv_mode) != null
                && main.findViewById(R.id.tv_mode).getVisibility() == View.VISIBLE);
        TextView mode = main.findViewById(R.id.tv_mode);
        assertEquals("个人模式", mode.getText().toString());
        assertEquals("张三", ((TextView) main.findViewById(R.id.tv_user_name)).getText().toString());

        // One click puts the same proxy-mode text on both the mode label and the name line, so the
        // user's name is no longer shown.
        mode.performClick();
        assertEquals("代订模式", mode.getText().toString());
        assertEquals("代订模式", ((TextView) main.findViewById(R.id.tv_user_name)).getText().toString());
        main.findViewById(R.id.tv_air_ticket).performClick();
        Intent next = TestServer.nextStarted();
        assertEquals(ChoosePassengerActivity.class.getName(), next.getComponent().getClassName());
    }
}
