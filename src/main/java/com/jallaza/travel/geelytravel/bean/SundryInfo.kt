package com.jallaza.travel.geelytravel.bean


data class SundryInfo(
    var sundryTypeName: String = ""
) : BaseBean()
