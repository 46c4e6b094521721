package com.jallaza.travel.geelytravel.widget.selectcity.indexbar.bean

import com.jallaza.travel.geelytravel.widget.selectcity.suspension.ISuspensionInterface
import java.io.Serializable

/**
 * An entry of the index bar list: its index letter (tag) is also its floating group title.
 */
abstract class BaseIndexBean : ISuspensionInterface, Serializable {

    var baseIndexTag: String? = null

    override fun isShowSuspension(): Boolean = true

    override fun getSuspensionTag(): String? = baseIndexTag
}
