/*
 * Shows an update prompt when a patch-install-success broadcast arrives, and restarts the app if
 * the user confirms. The host activity calls registerPatchReceiver and later
 * unregisterPatchReceiver. Both calls use one lazily created receiver, and that receiver uses the
 * same activity to show the dialog and to launch the restart.
 */
package com.jallaza.travel.geelytravel.tinker

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.jallaza.travel.geelytravel.utils.BroadcastHelper
import com.jallaza.travel.geelytravel.widget.dialog.GeelyTravelWarnDialogFragment

class TinkerPatchInstall(private val activity: AppCompatActivity) {
    /**
     * Created once on first use, so registration and unregistration see the same receiver
     * instance, which unregistering requires.
     */
    private val receiverLazy by lazy { PatchInstallReceiver(activity) }
    fun registerPatchReceiver() {
        BroadcastHelper.registerReceiver2("com.jallaza.travel.geelytravel__patch_install_success", getPatchReceiver(),activity)
    }

    private fun getPatchReceiver(): PatchInstallReceiver = receiverLazy

    fun unregisterPatchReceiver() {
        BroadcastHelper.unregister(activity, getPatchReceiver())
    }


    private class PatchInstallReceiver(private val activity: AppCompatActivity) : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return

            if (intent.action == "com.jallaza.travel.geelytravel__patch_install_success") {
                GeelyTravelWarnDialogFragment(
                    message = "发现新版本，是否更新",
                    confirmStr = "重启更新",
                ).apply {
                    setDialogClickListener(object : GeelyTravelWarnDialogFragment.WarnDialogClickListener {
                        override fun onConfirm() {
                            // The label selects the receiver's own activity field rather than any
                            // activity member of the dialog that the apply scope would otherwise
                            // resolve.
                            restartApp(this@PatchInstallReceiver.activity)
                        }

                        override fun onCancel() = Unit
                    })
                }
                .show(activity.supportFragmentManager)
            }
        }

        fun restartApp(context: Context) {
            val mStartActivity = context.packageManager.getLaunchIntentForPackage(context.packageName)
            // Relaunches the launcher activity in a fresh, cleared task, then ends the process so
            // the next start runs in a new process.
            context.startActivity(Intent.makeRestartActivityTask(mStartActivity!!.component))
            Runtime.getRuntime().exit(0)
        }
    }


}
