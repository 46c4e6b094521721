/*
 * Shows a taxi's departure time and a city line taken from its first associated trip. Which city
 * is used follows pickup, and applyType decides whether the departure and arrival addresses are
 * appended.
 */
package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.TaxiInfo
import com.jallaza.travel.geelytravel.utils.DateUtils2

class CarInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private var mCityName : TextView
    private var mDepartureTime : TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_sub_order_car_info_view, this, true).apply {
            mCityName = findViewById(R.id.tv_city_name)
            mDepartureTime = findViewById(R.id.tv_departure_time)
        }
    }

    fun setRouteInfo(taxiInfo: TaxiInfo?, applyType: String?) {
        // A null taxiInfo leaves both texts as they were.
        taxiInfo?.run {
            // A missing departure time is formatted as 0 millis.
            mDepartureTime.text = "${DateUtils2.formatMillisWithPattern(departTime?:0L, "")}"
            val tripList = associationTripList
            if(!tripList.isNullOrEmpty()) {
                // Only the first associated trip is read. A null first entry leaves the city text
                // unchanged.
                tripList[0]?.let { trip ->
                    if(applyType == "3") {
                        // Pickup "1" uses the arrival city and "2" the departure city. Any other
                        // value leaves mCityName untouched.
                        when(pickup) {
                            "1" -> {
                                mCityName.text = "${trip.arriveCity}"
                            }
                            "2" -> {
                                mCityName.text = "${trip.departCity}"
                            }
                        }
                    } else {
                        when(pickup) {
                            "1" -> {
                                mCityName.text = "${trip.arriveCity}" +
                                "${departAddr} - ${arriveAddr}"
                            }
                            "2" -> {
                                mCityName.text = "${trip.departCity}" +
                                        "${departAddr} - ${arriveAddr}"
                            }
                        }
                    }
                }
            }

        }
    }
}
