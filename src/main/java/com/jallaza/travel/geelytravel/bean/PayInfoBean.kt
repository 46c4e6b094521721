package com.jallaza.travel.geelytravel.bean


data class PayInfoBean(
    var showPayDialog: String = ""
) : BaseBean()
