package com.jallaza.travel.geelytravel.bean


data class CommitPassengersBean(
    var userCardName: String = "",
    var userCardNumber: String = "",
    var userCardType: String = ""
) : BaseBean()
