package com.jallaza.travel.geelytravel.utils

import android.app.Application
import com.jallaza.travel.geelytravel.BoxStoreFactory
import com.jallaza.travel.geelytravel.tinker.CustomTinkerLike
import com.jallaza.travel.geelytravel.tinker.INSTANCE
import com.jallaza.travel.geelytravel.tinker.TripBaseApplication
import com.tencent.mmkv.MMKV

/**
 * 应用启动初始化：setup 准备进程内的全局对象（Application、MMKV、ObjectBox），
 * init 再接入第三方 SDK（Bugly、友盟推送、X5）
 */
object AppInitializer {

    fun setup(application: Application) {
        // INSTANCE first: the preference settings and SessionRedirector read it.
        INSTANCE = application
        MMKV.initialize(application)
        val store = BoxStoreFactory.createStore().androidContext(application).build()
        CustomTinkerLike.boxStore = store
        TripBaseApplication.boxStore = store
    }

    fun init(application: Application) {
        ThirdPartyUtils.registerBugly(application)
        ThirdPartyUtils.initUmengPush(application)
        ThirdPartyUtils.initX5(application)
    }
}
