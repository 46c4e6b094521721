package com.jallaza.travel.geelytravel.widget.selectcity.model

import com.jallaza.travel.geelytravel.bean.City
import com.jallaza.travel.geelytravel.widget.selectcity.indexbar.bean.BaseIndexPinyinBean

/**
 * A header group of the city list (current city, hot cities): its cities, its floating title and
 * its index bar tag.
 */
class SearchLocationHeaderBean(
    var cities: MutableList<City>,
    private val suspensionTag: String,
    indexBarTag: String
) : BaseIndexPinyinBean() {

    init {
        baseIndexTag = indexBarTag
    }

    override fun getTarget(): String? = null

    override fun isNeedToPinyin(): Boolean = false

    override fun getSuspensionTag(): String? = suspensionTag
}
