package com.jallaza.travel.geelytravel.bean


data class OaListBean(
    var isSelected: Boolean = false,
    var travelRequestName: String = "",
    var travelRequestCode: String? = null
) : BaseBean()
