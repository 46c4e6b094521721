package com.jallaza.travel.geelytravel.widget.selectcity.suspension

/**
 * An entry of a list with floating group titles: whether it belongs to a titled group, and the
 * group's title.
 */
interface ISuspensionInterface {
    fun isShowSuspension(): Boolean

    fun getSuspensionTag(): String?
}
