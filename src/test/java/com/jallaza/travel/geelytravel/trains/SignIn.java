package com.jallaza.travel.geelytravel.trains;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.TestServer;
import com.jallaza.travel.geelytravel.bean.ProtocolSetting;
import com.jallaza.travel.geelytravel.ui.login.ADActivity;
import com.jallaza.travel.geelytravel.ui.login.LoginActivity;
import com.jallaza.travel.geelytravel.ui.login.WelcomeActivity;

import org.robolectric.Robolectric;

import standin.StandInServer;

/** Logs the seed employee in from the app's start, as LoginTest does (for the trains tests). */
final class SignIn {
    private SignIn() {
    }

    static StandInServer asSeedUser() {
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

    /** The first view of the given type in a view tree, or null. */
    static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
