/*
 * Describes one flight as parsed from JSON by Gson, each field read from the key named in its
 * annotation. Any key missing from the JSON leaves the field's starting value (an empty string, 0L
 * or 0.0).
 */
package com.jallaza.travel.geelytravel.bean

import com.google.gson.annotations.SerializedName

/**
 * The class is open, so subclasses add their own fields on top of these.
 */
open class FlightInfoBean : BaseBean() {
    @SerializedName("airlineName")
    val airlineName: String = ""

    @SerializedName("airlineLogo")
    val airlineLogo: String = ""

    @SerializedName("airlineCode")
    val airlineCode: String = ""

    @SerializedName("arriveAirport")
    val arriveAirport: String = ""

    @SerializedName("arriveCity")
    val arriveCity: String = ""

    /**
     * arriveTime and departTime have ready-made text forms in arriveTimeStr and departTimeStr.
     */
    @SerializedName("arriveTime")
    val arriveTime: Long = 0L

    @SerializedName("cabinClassName")
    val cabinClassName: String = ""

    @SerializedName("cabinCode")
    val cabinCode: String = ""

    @SerializedName("departAirport")
    val departAirport: String = ""

    @SerializedName("departCity")
    val departCity: String = ""

    @SerializedName("departTime")
    val departTime: Long = 0L

    @SerializedName("flightNum")
    val flightNum: String = ""

    @SerializedName("price")
    val price: Double = 0.0

    @SerializedName("discountRate")
    val discountRate: String = ""

    @SerializedName("arriveTimeStr")
    val arriveTimeStr: String = ""

    @SerializedName("departTimeStr")
    val departTimeStr: String = ""

    /**
     * transit is the only field that may be null, so callers must check it before use.
     */
    @SerializedName("transit")
    val transit: String? = null

    /**
     * consignBaggage is the only mutable property, so it can be set after parsing.
     */
    var consignBaggage: String = ""
}
