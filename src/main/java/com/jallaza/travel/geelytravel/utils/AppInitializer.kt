/*
 * Runs app startup in two separate calls. setup stores the Application in INSTANCE, builds the
 * ObjectBox store and starts the third-party SDKs. init only starts MMKV, so MMKV readers such as
 * MmkvHolder depend on init having run.
 */
package com.jallaza.travel.geelytravel.utils

import android.app.Application
import com.jallaza.travel.geelytravel.BoxStoreFactory
import com.jallaza.travel.geelytravel.tinker.CustomTinkerLike
import com.jallaza.travel.geelytravel.tinker.INSTANCE
import com.tencent.mmkv.MMKV

/**
 * 应用启动初始化。setup：保存 Application、建 ObjectBox 库、接入 Bugly、友盟推送、X5；
 * init：其余全局组件（MMKV）
 */
object AppInitializer {

    fun setup(application: Application) {
        // INSTANCE first: the preference settings and SessionRedirector read it.
        INSTANCE = application
        // The store is built with the application context before it is kept as
        // CustomTinkerLike.boxStore.
        val store = BoxStoreFactory.createStore().androidContext(application).build()
        CustomTinkerLike.boxStore = store
        ThirdPartyUtils.registerBugly(application)
        ThirdPartyUtils.initUmengPush(application)
        ThirdPartyUtils.initX5(application)
    }

    fun init(application: Application) {
        MMKV.initialize(application)
    }
}
