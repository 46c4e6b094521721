package com.jallaza.travel.geelytravel.bean


data class CarPriceDetails(
    var inFlater: String = "",
    var mCostDetailContainer: String = "",
    var mPayDetailContainer: String = "",
    var mTripDetailContainer: String = ""
) : BaseBean()
