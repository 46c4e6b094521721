/*
 * Installs Tinker once per process and later hands it patch files. The install uses the default
 * load and patch reporters, the default patch listener, TinkerResultService and UpgradePatch. Each
 * install call records the latest ApplicationLike, and getAppContext reads that for installPatch.
 * installPatch does nothing until Tinker reports itself installed. It then stores the patch
 * version in MainSetting and submits the patch path.
 */
package com.jallaza.travel.geelytravel.tinker

import android.content.Context

import com.jallaza.travel.geelytravel.bean.MainSetting
import com.jallaza.travel.geelytravel.tinker.service.TinkerResultService
import com.tencent.tinker.entry.ApplicationLike
import com.tencent.tinker.lib.listener.DefaultPatchListener
import com.tencent.tinker.lib.patch.UpgradePatch
import com.tencent.tinker.lib.reporter.DefaultLoadReporter
import com.tencent.tinker.lib.reporter.DefaultPatchReporter
import com.tencent.tinker.lib.tinker.Tinker
import com.tencent.tinker.lib.tinker.TinkerInstaller

object TinkerManager {

    private var initialized: Boolean = false
    /**
     * Null until install runs; getAppContext then returns null too.
     */
    private var mApplike: ApplicationLike? = null

    fun install(applicationLike: ApplicationLike?) {
        mApplike = applicationLike
        // A repeat call only replaces mApplike, so Tinker is installed once.
        if (initialized) {
            return
        }
        val loadReporter = DefaultLoadReporter(applicationLike?.application)
        val patchReporter = DefaultPatchReporter(applicationLike?.application)
        val patchListener = DefaultPatchListener(applicationLike?.application)
        val serviceClass = TinkerResultService::class.java
        val patchRestoreUpgradePatch = UpgradePatch()
        TinkerInstaller.install(
            applicationLike,
            loadReporter,
            patchReporter,
            patchListener,
            serviceClass,
            patchRestoreUpgradePatch
        )
        // The flag is set only after TinkerInstaller.install returns, so if that call throws, the
        // next install retries.
        initialized = true
    }

    /**
     * 记录当前补丁版本并加载补丁
     */
    fun installPatch(
        patchVersionDirectory: String?,
        currentPatchVersion: Int
    ) {
        if (!Tinker.isTinkerInstalled()) {
            return
        }
        // The version is saved before the patch is submitted, so it refers to the patch now being
        // loaded, not to one already applied.
        MainSetting.currentPatchVersion = currentPatchVersion
        TinkerInstaller.onReceiveUpgradePatch(
            getAppContext(),
            patchVersionDirectory
        )
    }

    private fun getAppContext(): Context? {
        if (mApplike != null) {
            return mApplike!!.application.applicationContext
        }
        return null
    }

}
