/*
 * Sends analytics events through Umeng's MobclickAgent, using the Application held in INSTANCE as
 * context, so each call needs AppInitializer.setup to have set INSTANCE first.
 */
package com.jallaza.travel.geelytravel.utils

import com.jallaza.travel.geelytravel.tinker.INSTANCE
import com.umeng.analytics.MobclickAgent

/**
 * 埋点：事件交给友盟统计上报
 */
object BuryPointTracker {

    private const val EVENT_PAGE = "h5_bury_point"
    private const val EVENT_PATCH = "tinker_patch_result"

    /**
     * Returns the object itself, for callers that reach it through an instance property.
     */
    val instance: BuryPointTracker get() = this

    /**
     * 网页通过 appSdk 传来的埋点信息
     */
    fun track(info: String) {
        // The page's text is sent under the single property key info of the EVENT_PAGE event.
        MobclickAgent.onEventObject(INSTANCE, EVENT_PAGE, mapOf<String, Any>("info" to info))
    }

    /**
     * 以 [eventId] 上报一组属性
     */
    fun track(eventId: String, properties: Map<String, Any>) {
        MobclickAgent.onEventObject(INSTANCE, eventId, properties)
    }

    /**
     * 上报补丁安装结果
     */
    fun trackPatchResult(isSuccess: Boolean) {
        // The result goes as the event label text, success or failure, not as a property map.
        MobclickAgent.onEvent(INSTANCE, EVENT_PATCH, if (isSuccess) "success" else "failure")
    }
}
