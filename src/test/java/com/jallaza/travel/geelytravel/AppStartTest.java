/*
 * Drives the app's first starts under Robolectric. Refusing the privacy consent closes the welcome
 * screen without starting another screen. Agreeing starts the log-in screen, and a later start
 * skips the dialog. launch builds the welcome screen from the package's launcher intent, consent
 * finds its dialog by tag, and the test server supplies the host and the record of started
 * screens. The same test then feeds push-tap messages to the app's click handler and checks which
 * screen each one opens.
 */
package com.jallaza.travel.geelytravel;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.jallaza.travel.geelytravel.bean.ProtocolSetting;
import com.jallaza.travel.geelytravel.ui.login.LoginActivity;
import com.jallaza.travel.geelytravel.ui.login.WelcomeActivity;

import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The app's first start: the welcome screen asks for the privacy consent before the log-in screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Fails unless the launcher intent names the welcome screen, then creates, starts and resumes
     * that screen from the intent, as a tap on the app icon would.
     */
    static WelcomeActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(WelcomeActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
    }

    /**
     * Returns null when no consent dialog is showing; the third start relies on this.
     */
    private static DialogFragment consent(WelcomeActivity activity) {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("privacy_protocol");
    }

    @Test
    public void consentThenLogin() throws Exception {
        // Starts the server and sets the app's host before any screen runs.
        TestServer.get();
        WelcomeActivity first = launch();
        // While the dialog waits for an answer, no screen may have been started.
        assertNull(TestServer.nextStarted());
        consent(first).getDialog().findViewById(R.id.tv_protocol_disagree).performClick();
        assertTrue(first.isFinishing());
        // A refusal must leave the stored consent false, so the next start asks again.
        assertFalse(ProtocolSetting.INSTANCE.getAgreeProtocol());
        assertNull(TestServer.nextStarted());

        WelcomeActivity second = launch();
        consent(second).getDialog().findViewById(R.id.tv_protocol_agree).performClick();
        assertTrue(ProtocolSetting.INSTANCE.getAgreeProtocol());
        TestServer.follow(LoginActivity.class);

        // With consent saved, the dialog is skipped and the log-in screen is started at once.
        WelcomeActivity third = launch();
        assertNull(consent(third));
        TestServer.follow(LoginActivity.class);
        assertNotNull(third);

        // a tapped custom-action push opens the page its "protocol" names; one without it (or with no extras) opens nothing
        Application app = RuntimeEnvironment.getApplication();
        UmengNotificationClickHandler pushTap = (UmengNotificationClickHandler) PushAgent.getInstance(app).getNotificationClickHandler();
        // This base message lacks its closing brace. Each call below completes it either with an
        // extra block or with just the brace.
        String push = "{\"msg_id\":\"m1\",\"display_type\":\"notification\",\"body\":{\"after_open\":\"go_custom\"}";
        pushTap.dealWithCustomAction(app, new UMessage(new JSONObject(push + ",\"extra\":{\"protocol\":\"geelytravel://order?orderSeq=S1\",\"messageId\":\"7\"}}")));
        Intent opened = TestServer.nextStarted();
        assertEquals("geelytravel://order?orderSeq=S1", opened.getDataString());
        // For the first message, orderSeq=S1 in the protocol URI's query becomes the order
        // screen's key_order_seq extra.
        assertEquals("S1", opened.getStringExtra("key_order_seq"));
        pushTap.dealWithCustomAction(app, new UMessage(new JSONObject(push + ",\"extra\":{\"messageId\":\"7\"}}")));
        assertNull(TestServer.nextStarted());
        pushTap.dealWithCustomAction(app, new UMessage(new JSONObject(push + "}")));
        assertNull(TestServer.nextStarted());
    }
}
