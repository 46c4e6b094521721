package com.jallaza.travel.geelytravel.ui.main.mine.setting.gesture

/**
 * Turns a drawn gesture (the indexes 0-8 of the cells hit, in order) into the gesture password
 * string the server stores and checks: the indexes written one after another, e.g. [0, 1, 2, 5]
 * gives "0125".
 */
class PatternHelper {

    fun toPassword(hitIndexList: List<Int>): String = hitIndexList.joinToString(separator = "")
}
