package com.jallaza.travel.geelytravel.tinker

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import com.jallaza.travel.geelytravel.bean.FingerprintSetting
import com.jallaza.travel.geelytravel.bean.GestureSetting
import com.jallaza.travel.geelytravel.bean.LoginSetting
import com.jallaza.travel.geelytravel.ui.login.FingerprintLoginActivity
import com.jallaza.travel.geelytravel.ui.login.GestureLoginActivity
import com.jallaza.travel.geelytravel.ui.login.LoginActivity
import com.jallaza.travel.geelytravel.utils.ActivityStack
import com.jallaza.travel.geelytravel.utils.SessionCleaner

/**
 * Sends the user to a login screen from any context, using the application context as its base.
 * Created the first time it is used, so ApplicationHolder must already return the application by then.
 */
object SessionRedirector : ContextWrapper(getApplication()) {

    /** The same object, for the callers that name it as Java does (`SessionRedirector.INSTANCE`). */
    val INSTANCE: SessionRedirector get() = this

    /** This application-based context. */
    val context: Context get() = this

    val application: Application get() = getApplication()

    /** The activity in front (the last one opened and not yet destroyed), or this context when there is none. */
    val frontActivity: Context get() = ActivityStack.topActivity() ?: this

    fun redirectToLogin() {
        // The session is wiped before any screen starts, so the login screen never sees the old
        // token or cache.
        LoginSetting.token = ""
        SessionCleaner.clearCaches()
        SessionCleaner.clearUserData()
        // Fingerprint login takes priority over gesture login, and gesture over password login.
        // NEW_TASK is needed because this context is not an activity.
        if (FingerprintSetting.hasFingerprint) {
            val intent = Intent(this, FingerprintLoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        } else if (GestureSetting.hasGesturePassword) {
            val intent = Intent(this, GestureLoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        } else {
            val intent = Intent(this, LoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }
    }

    fun redirectToLoginWithTips() {
        redirectToLogin()
        // startActivity only queues the launch, so when called on the main thread the flag is set
        // before the login screen is created.
        LoginSetting.isShowTips = true
    }
}
