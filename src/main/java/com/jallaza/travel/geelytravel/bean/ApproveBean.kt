package com.jallaza.travel.geelytravel.bean


data class ApproveBean(
    var total: Int? = null
) : BaseBean()
