/*
 * Defines the Tinker-based application class, which hands startup to the delegate class named in
 * its constructor, plus process-wide helpers. LoginRedirector clears the session and opens one of
 * three login screens from the application context. The companion exposes the database store and
 * the saved application.
 */
package com.jallaza.travel.geelytravel.tinker

import android.app.Application
import android.content.ContextWrapper
import android.content.Intent
import com.jallaza.travel.geelytravel.bean.FingerprintSetting
import com.jallaza.travel.geelytravel.bean.GestureSetting
import com.jallaza.travel.geelytravel.bean.LoginSetting
import com.jallaza.travel.geelytravel.ui.login.FingerprintLoginActivity
import com.jallaza.travel.geelytravel.ui.login.GestureLoginActivity
import com.jallaza.travel.geelytravel.ui.login.LoginActivity
import com.jallaza.travel.geelytravel.utils.SessionCleaner
import com.tencent.tinker.loader.app.TinkerApplication
import io.objectbox.BoxStore

/**
 * 应用程序全局的ApplicationContext类
 */
class TripBaseApplication : TinkerApplication(
    15, // tinker flags
    "com.jallaza.travel.geelytravel.tinker.TinkerApplicationLike",
    "com.tencent.tinker.loader.TinkerLoader",
    false
) {

  /**
   * Singleton bound to the application saved at start-up, so login screens can be started without an
   * Activity context.
   */
  object LoginRedirector : ContextWrapper(INSTANCE) {
    /**
     * Wipes the token, user data and caches before redirecting. The screen is chosen in order, so
     * with both fingerprint and gesture enabled the fingerprint screen wins, and with neither
     * enabled LoginActivity opens.
     */
    fun navigateToLogin() {
      LoginSetting.token = ""
      SessionCleaner.clearUserData()
      SessionCleaner.clearCaches()
      when {
        FingerprintSetting.hasFingerprint -> {
          val intent = Intent(this, FingerprintLoginActivity::class.java).apply {
            // NEW_TASK is required because the start comes from a non-Activity context; CLEAR_TOP
            // removes activities above an existing instance of the target screen.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
          }
          startActivity(intent)
        }

        GestureSetting.hasGesturePassword -> {
          val intent = Intent(this, GestureLoginActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
          }
          startActivity(intent)
        }

        else -> {
          val intent = Intent(this, LoginActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
          }
          startActivity(intent)
        }
      }
    }

    /**
     * Runs the full redirect first and sets the tips flag afterwards.
     */
    fun navigateToLoginWithTips() {
      navigateToLogin()
      LoginSetting.isShowTips = true
    }

  }

  companion object {
        /**
         * The store built at start-up (AppInitializer.setup) and held by CustomTinkerLike; reading
         * it before then throws UninitializedPropertyAccessException.
         */
        val boxStore: BoxStore get() = CustomTinkerLike.boxStore
        /**
         * Same getter as boxStore, so it throws the same way before setup.
         */
        val requireBoxStore get() = boxStore

        /** 启动时保存的 Application（AppInitializer.setup） */
        val instance: Application get() = INSTANCE
    }
}
