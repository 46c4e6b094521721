/*
 * Root activity that wraps Intent extra lookups with defaults, shows centered toasts and confirm
 * dialogs, and ties two app-wide registrations to the lifecycle. onCreate registers the activity
 * with SessionCleaner and the hot-patch receiver. onDestroy unregisters only the receiver; the
 * SessionCleaner unregister happens in GeelyTravelBaseActivity.onDestroy.
 */
package com.jallaza.travel.geelytravel.base.geely

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.jallaza.travel.geelytravel.tinker.TinkerPatchInstall
import com.jallaza.travel.geelytravel.utils.SessionCleaner
import java.io.Serializable

/**
 * 基类Activity
 */
open class CommonActivity : AppCompatActivity() {

    val viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * Created on first use in onCreate, one installer per activity instance, bound to that
     * activity.
     */
    private val tinkerPatch: TinkerPatchInstall by lazy { TinkerPatchInstall(this) }

    /**
     * A missing extra, which getStringExtra reports as null, yields defaultValue; for example, an
     * absent key gives "".
     */
    fun getStringExtra(keyName: String, defaultValue: String = ""): String =
        intent.getStringExtra(keyName) ?: defaultValue

    fun getIntExtra(keyName: String, defaultValue: Int = 0): Int =
        intent.getIntExtra(keyName, defaultValue)

    fun getLongExtra(keyName: String, defaultValue: Long = 0L): Long =
        intent.getLongExtra(keyName, defaultValue)

    fun getBooleanExtra(keyName: String, defaultValue: Boolean = false): Boolean =
        intent.getBooleanExtra(keyName, defaultValue)

    /**
     * Returns null when the key is absent; callers cast to the type they expect.
     */
    fun getSerializableExtra2(keyName: String): Serializable? = intent.getSerializableExtra(keyName)

    /** A short tip in the middle of the screen. */
    fun showTip(message: String) {
        android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_SHORT).apply {
            setGravity(android.view.Gravity.CENTER, 0, 0)
        }.show()
    }

    /** The string extra under keyName, "" when absent (the same as getStringExtra). */
    fun getParam(keyName: String): String = getStringExtra(keyName)

    /**
     * This and getIntentString both delegate to getStringExtra, and getBooleanExtra2 returns the
     * same as getBooleanExtra.
     */
    fun getStringExtra2(keyName: String, defaultValue: String = ""): String = getStringExtra(keyName, defaultValue)

    fun getIntentString(keyName: String, defaultValue: String = ""): String = getStringExtra(keyName, defaultValue)

    fun getBooleanExtra2(keyName: String, defaultValue: Boolean = false): Boolean = intent.getBooleanExtra(keyName, defaultValue)

    /** A confirm dialog (GeelyTravelWarnDialogFragment): message with highlightText marked; "确定"-style button runs onConfirmClick. */
    fun showConfirmDialog(
        message: String,
        title: String = "温馨提示",
        confirmText: String = "确定",
        highlightText: String? = null,
        onConfirmClick: () -> Unit
    ) {
        // A null or empty highlightText becomes an empty span array, not one holding "".
        val dialog = com.jallaza.travel.geelytravel.widget.dialog.GeelyTravelWarnDialogFragment(
            message, if (highlightText.isNullOrEmpty()) arrayOf() else arrayOf(highlightText), title, confirmText
        )
        dialog.setDialogClickListener(object : com.jallaza.travel.geelytravel.widget.dialog.GeelyTravelWarnDialogFragment.WarnDialogClickListener {
            override fun onConfirm() = onConfirmClick()
            override fun onCancel() {}
        })
        // Shown under the fixed tag "showConfirmDialog".
        dialog.show(supportFragmentManager, "showConfirmDialog")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The parent setup runs first, then the activity is registered with the session cleaner
        // and the patch receiver.
        super.onCreate(savedInstanceState)
        // 全局控制内存
        SessionCleaner.register(this)
        // 热修复广播
        tinkerPatch.registerPatchReceiver()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 取消广播
        tinkerPatch.unregisterPatchReceiver()
    }

}
