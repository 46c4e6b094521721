package com.jallaza.travel.geelytravel.widget.selectcity.indexbar.bean

/**
 * An index bar entry whose index letter comes from the pinyin of [getTarget] (a Chinese name, or a
 * Latin spelling given directly).
 */
abstract class BaseIndexPinyinBean : BaseIndexBean() {

    var baseIndexPinyin: String? = null

    /** Whether the tag is computed from [getTarget]; entries with a fixed tag answer false. */
    open fun isNeedToPinyin(): Boolean = true

    abstract fun getTarget(): String?
}
