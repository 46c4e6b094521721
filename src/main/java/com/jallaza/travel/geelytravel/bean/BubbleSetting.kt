package com.jallaza.travel.geelytravel.bean

import com.jallaza.travel.geelytravel.extend.BubbleSharedPreferenceExt

object BubbleSetting {

    /**
     * Stored under key "isShow", not the property name; defaults to true.
     */
    var isShowBubble by BubbleSharedPreferenceExt("isShow", true)

}
