/*
 * Singleton that ends the current session and sends the user to a login screen. redirectToLogin
 * empties the stored token and clears caches and user data. It then picks the fingerprint, gesture
 * or plain login activity from the saved settings. It wraps the application context, so it can
 * start activities from outside any activity.
 */
package com.jallaza.travel.geelytravel.tinker;

import android.content.ContextWrapper;
import android.content.Intent;

import com.jallaza.travel.geelytravel.bean.FingerprintSetting;
import com.jallaza.travel.geelytravel.bean.GestureSetting;
import com.jallaza.travel.geelytravel.bean.LoginSetting;
import com.jallaza.travel.geelytravel.ui.login.FingerprintLoginActivity;
import com.jallaza.travel.geelytravel.ui.login.GestureLoginActivity;
import com.jallaza.travel.geelytravel.ui.login.LoginActivity;
import com.jallaza.travel.geelytravel.utils.SessionCleaner;

public final class SessionRedirector extends ContextWrapper {

    public static final SessionRedirector INSTANCE = new SessionRedirector();

    private SessionRedirector() {
        // The application context is taken once, when INSTANCE is built, so ApplicationHolder must
        // already hold it before this class is first touched.
        super(ApplicationHolder.getApplication());
    }

    public final void redirectToLogin() {
        LoginSetting.INSTANCE.setToken("");
        SessionCleaner.INSTANCE.clearCaches();
        SessionCleaner.INSTANCE.clearUserData();
        // Fingerprint login wins over gesture login. NEW_TASK is required because this context is
        // not an activity, and CLEAR_TOP removes screens above an existing instance of the chosen
        // login activity.
        if (FingerprintSetting.INSTANCE.getHasFingerprint()) {
            final Intent intent = new Intent(this, FingerprintLoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if (GestureSetting.INSTANCE.getHasGesturePassword()) {
            final Intent intent = new Intent(this, GestureLoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            final Intent intent = new Intent(this, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    public final void redirectToLoginWithTips() {
        redirectToLogin();
        // The flag is stored in LoginSetting rather than put on the intent, and it is set only
        // after startActivity has returned.
        LoginSetting.INSTANCE.setShowTips(true);
    }
}
