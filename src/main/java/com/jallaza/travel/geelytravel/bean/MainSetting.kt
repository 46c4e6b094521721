package com.jallaza.travel.geelytravel.bean

import com.jallaza.travel.geelytravel.extend.MainPreference

/**
 * Desc       : 首页状态
 */
object MainSetting {

    /** 当前已加载的补丁版本 */
    var currentPatchVersion: Int by MainPreference("currentPatchVersion", 0)

    /** 回到首页时是否刷新消息数 */
    var refreshMessageCount: Boolean by MainPreference("refreshMessageCount", false)
}
