package com.jallaza.travel.geelytravel.bean

/**
 * One train search's answer: the trains between the two cities on the day.
 */
data class TrainListBean(
    var trains: MutableList<Train>? = null
) : BaseBean()
