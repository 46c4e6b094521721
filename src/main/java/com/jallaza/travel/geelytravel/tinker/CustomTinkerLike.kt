/*
 * Application delegate loaded through Tinker. When the base context is attached, it installs
 * MultiDex and then Tinker through TinkerManager. In onCreate it publishes the Application to
 * INSTANCE, builds the ObjectBox store and starts the third-party SDKs and AppInitializer in a
 * fixed order.
 */
package com.jallaza.travel.geelytravel.tinker

import android.app.Application
import android.content.Context
import android.content.Intent

import androidx.multidex.MultiDex

import com.jallaza.travel.geelytravel.BoxStoreFactory
import com.jallaza.travel.geelytravel.extend.Success
import com.jallaza.travel.geelytravel.utils.AppInitializer
import com.jallaza.travel.geelytravel.utils.ThirdPartyUtils
import com.tencent.tinker.entry.ApplicationLike

import io.objectbox.BoxStore

@Suppress("UNUSED", "unused")
class CustomTinkerLike constructor(
    application: Application?, tinkerFlags: Int,
    tinkerLoadVerifyFlag: Boolean, applicationStartElapsedTime: Long,
    applicationStartMillisTime: Long, tinkerResultIntent: Intent?
) : ApplicationLike(
    application, tinkerFlags, tinkerLoadVerifyFlag,
    applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent
) {

    companion object {
        lateinit var boxStore: BoxStore
        /**
         * Both boxStore and store throw until initObjectBox has run in onCreate.
         */
        val store get() = boxStore
    }

    private fun initObjectBox() {
        boxStore = BoxStoreFactory.createStore().androidContext(application).build()
    }

    override fun onBaseContextAttached(base: Context?) {
        super.onBaseContextAttached(base)
        MultiDex.install(base)
        TinkerManager.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        // INSTANCE is set before the other initializers, so getApplication() already works if any
        // of them call it.
        INSTANCE = application
        // Building the store early means any companion reads made by the SDK setup below find it
        // ready.
        initObjectBox()
        ThirdPartyUtils.registerBugly(application)
        Success(Unit)
        ThirdPartyUtils.initUmengPush(application)
        ThirdPartyUtils.initX5(application)
        AppInitializer.init(application)
    }
}
