/*
 * A train entry with depart and arrive times as nullable Long, cities, price and violation;
 * originalTrainInfo nests another TrainInfo, so entries can chain.
 */
package com.jallaza.travel.geelytravel.bean


data class TrainInfo(
    var departTime: Long? = null,
    var arriveTime: Long? = null,
    var arriveCity: String = "",
    var departCity: String = "",
    var violation: String = "",
    var price: Double? = null,
    var flightNum: String? = null,
    var cabinClassName: String? = null,
    var originalTrainInfo: TrainInfo? = null
) : BaseBean()
