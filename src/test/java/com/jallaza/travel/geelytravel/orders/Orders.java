package com.jallaza.travel.geelytravel.orders;

import android.widget.EditText;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.ProtocolSetting;
import com.jallaza.travel.geelytravel.ui.login.ADActivity;
import com.jallaza.travel.geelytravel.ui.login.LoginActivity;
import com.jallaza.travel.geelytravel.ui.login.WelcomeActivity;

import org.robolectric.Robolectric;

import standin.StandInServer;

/** Logs the seed user in through the app's own log-in screen, as LoginTest does. */
final class Orders {
    private Orders() {
    }

    static StandInServer login() {
        StandInServer server = TestServer.get();
        ProtocolSetting.INSTANCE.setAgreeProtocol(true);
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        LoginActivity login = TestServer.follow(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_account)).setText("10001");
        ((EditText) login.findViewById(R.id.et_password)).setText("Travel@2026");
        login.findViewById(R.id.btn_login).performClick();
        TestServer.awaitScreen(ADActivity.class);
        return server;
    }
}
