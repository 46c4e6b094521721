/*
 * Exposes isShowBubble, read and written through ShowPreference under key "isShow", with default
 * true.
 */
package com.jallaza.travel.geelytravel.bean

import com.jallaza.travel.geelytravel.extend.ShowPreference

object BubbleSetting {

    var isShowBubble by ShowPreference("isShow", true)

}
