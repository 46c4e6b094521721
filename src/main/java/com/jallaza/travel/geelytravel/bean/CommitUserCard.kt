package com.jallaza.travel.geelytravel.bean


data class CommitUserCard(
    var userCardNumber: String = "",
    var userCardType: String = ""
) : BaseBean()
