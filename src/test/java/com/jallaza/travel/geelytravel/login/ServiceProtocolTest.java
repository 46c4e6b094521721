/*
 * Drives the agreement link from the password log-in screen under Robolectric. The welcome screen
 * is built and the log-in screen it starts is followed. The agreement link then opens the protocol
 * screen, whose web view and title are checked, and its left back icon finishes that screen.
 */
package com.jallaza.travel.geelytravel.login;

import android.widget.TextView;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.ProtocolSetting;
import com.jallaza.travel.geelytravel.ui.login.LoginActivity;
import com.jallaza.travel.geelytravel.ui.login.ServiceProtocolActivity;
import com.jallaza.travel.geelytravel.ui.login.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;

/** Reading the service and privacy agreement from the log-in screen, and back. */
@RunWith(RobolectricTestRunner.class)
public class ServiceProtocolTest {

    @Test
    public void agreementFromLogin() {
        TestServer.get();
        // The protocol setting is marked agreed before any screen is built, so the whole flow
        // starts from an agreed state.
        ProtocolSetting.INSTANCE.setAgreeProtocol(true);
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        LoginActivity login = TestServer.follow(LoginActivity.class);
        login.findViewById(R.id.tv_service_agreement).performClick();
        ServiceProtocolActivity protocol = TestServer.follow(ServiceProtocolActivity.class);
        assertNotNull(protocol.findViewById(R.id.webview));
        // The title is compared with the app's own string resource rather than a literal, so
        // changing that text does not break the test.
        assertEquals(protocol.getString(R.string.login_protocol_title),
                ((TextView) protocol.findViewById(R.id.tv_protocol_title)).getText().toString());
        protocol.findViewById(R.id.iv_left).performClick();
        assertTrue(protocol.isFinishing());
    }
}
