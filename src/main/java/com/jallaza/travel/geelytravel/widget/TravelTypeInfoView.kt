/*
 * Builds a vertical summary of a trip's car, train, hotel and flight bookings by inflating row
 * layouts and appending them to this LinearLayout. Each section starts with a header row that
 * carries a fixed label. The rows after it are filled from bean fields, with dates parsed by
 * DateUtils from dash-separated strings and shown with slashes. Nothing here removes views, so
 * every call appends after what is already present, and sections appear in the order the caller
 * invokes the methods. The list methods return this view; the car method returns nothing.
 */
package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.BusinessApplyOrderFlightInfo
import com.jallaza.travel.geelytravel.bean.BusinessCarInfo
import com.jallaza.travel.geelytravel.bean.BusinessHotelInfo
import com.jallaza.travel.geelytravel.bean.BusinessTrainInfo
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.utils.DateUtils

class TravelTypeInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        // Set once at construction so the appended header and item rows stack top to bottom.
        orientation = VERTICAL
    }

    // 用车info
    fun setCarInfo(info: BusinessCarInfo?){
        // A null car booking adds nothing at all, not even the header row.
        info ?: return
        // Inflating with a null parent drops the root's XML layout params, so addView gives each
        // row LinearLayout's defaults, which for a vertical layout are full width and wrap-content
        // height.
        LayoutInflater.from(context).inflate(R.layout.item_travel_text, null, false).apply {
            findViewById<TextView>(R.id.tvTravelTypeText).text = "用车"
            addView(this)
        }
        LayoutInflater.from(context).inflate(R.layout.item_travel_dept_dest, null, false).apply {
            val cityText = findViewById<TextView>(R.id.city_text)
            val dateText = findViewById<TextView>(R.id.travelDate)
            // Both times are parsed with seconds precision into Long stamps; only their years are
            // compared below, and the full stamps are reused for the displayed dates.
            val departTimestamp = DateUtils.toTimestamp(info.departDateTime, "yyyy-MM-dd HH:mm:ss").toLong()
            val arrivalTimestamp = DateUtils.toTimestamp(info.arrivalDateTime, "yyyy-MM-dd HH:mm:ss").toLong()
            val departYear = DateUtils.formatTimestamp(departTimestamp, "yyyy")
            val arrivalYear = DateUtils.formatTimestamp(arrivalTimestamp, "yyyy")
            cityText.text = info.cityName
            // When both ends fall in the same year the end date omits it, giving the shape
            // yyyy/MM/dd - MM/dd; across a year boundary both ends carry the year.
            if (departYear == arrivalYear) {
                dateText.text = "用车日期：" + DateUtils.formatTimestamp(departTimestamp, "yyyy/MM/dd") + " - " + DateUtils.formatTimestamp(arrivalTimestamp, "MM/dd")
            } else {
                dateText.text = "用车日期：" + DateUtils.formatTimestamp(departTimestamp, "yyyy/MM/dd") + " - " + DateUtils.formatTimestamp(arrivalTimestamp, "yyyy/MM/dd")
            }
            addView(this)
        }
    }

    // 火车info
    fun addTrainViews(trainInfoList: List<BusinessTrainInfo>?): View{
        // Null and empty lists are both skipped, so an absent category adds no header row, yet
        // this view is still returned.
        if (isNotNullOrEmpty(trainInfoList)) {
            LayoutInflater.from(context).inflate(R.layout.item_travel_text, null, false).apply {
                findViewById<TextView>(R.id.tvTravelTypeText).text = "火车"
                addView(this)
            }
            trainInfoList?.forEach { info ->
                LayoutInflater.from(context).inflate(R.layout.item_travel_departure_destination, null, false).apply {
                    findViewById<TextView>(R.id.departureCity).text = info.departureCityName
                    findViewById<TextView>(R.id.destinationCity).text = info.arrivalCityName
                    // Only the departure date is shown; the string is parsed as yyyy-MM-dd and
                    // reformatted as yyyy/MM/dd.
                    findViewById<TextView>(R.id.travelDate).text = "出发日期：" + DateUtils.formatTimestamp(DateUtils.toTimestamp(info.departDate, "yyyy-MM-dd").toLong(), "yyyy/MM/dd")
                    val dashView = findViewById<DashView>(R.id.dashView)
                    // The dashed separator is hidden on the last row only, as INVISIBLE so its
                    // space stays reserved. The position comes from indexOf, which returns the
                    // first equal element, so equal entries all get the index of the first one.
                    if (trainInfoList.indexOf(info) == trainInfoList.lastIndex) {
                        dashView.visibility = View.INVISIBLE
                    } else {
                        dashView.visibility = View.VISIBLE
                    }
                    addView(this)
                }
            }
        }
        return this
    }

    // 酒店info
    fun addHotelViews(hotelInfoList: List<BusinessHotelInfo>?): View{
        if (isNotNullOrEmpty(hotelInfoList)) {
            LayoutInflater.from(context).inflate(R.layout.item_travel_text, null, false).apply {
                findViewById<TextView>(R.id.tvTravelTypeText).text = "酒店"
                addView(this)
            }
            hotelInfoList?.forEach { info ->
                LayoutInflater.from(context).inflate(R.layout.item_travel_hotel, null, false).apply {
                    val cityText = findViewById<TextView>(R.id.city_text)
                    val dateText = findViewById<TextView>(R.id.date_text)
                    // These hold the full check-in and check-out timestamps; the year strings are
                    // derived from them next.
                    val checkInYear = DateUtils.toTimestamp(info.checkInDate, "yyyy-MM-dd").toLong()
                    val checkOutYear = DateUtils.toTimestamp(info.checkOutDate, "yyyy-MM-dd").toLong()
                    val checkInYearStr = DateUtils.formatTimestamp(checkInYear, "yyyy")
                    val checkOutYearStr = DateUtils.formatTimestamp(checkOutYear, "yyyy")
                    cityText.text = info.cityName
                    // Same year-dropping rule as the car row: within one year the check-out part
                    // is MM/dd only.
                    if (checkInYearStr == checkOutYearStr) {
                        dateText.text = "入离日期：" + DateUtils.formatTimestamp(checkInYear, "yyyy/MM/dd") + " - " + DateUtils.formatTimestamp(checkOutYear, "MM/dd")
                    } else {
                        dateText.text = "入离日期：" + DateUtils.formatTimestamp(checkInYear, "yyyy/MM/dd") + " - " + DateUtils.formatTimestamp(checkOutYear, "yyyy/MM/dd")
                    }
                    val dashView = findViewById<DashView>(R.id.dashView)
                    // As with trains, only the last hotel row has its dashed separator made
                    // invisible.
                    if (hotelInfoList.indexOf(info) == hotelInfoList.lastIndex) {
                        dashView.visibility = View.INVISIBLE
                    } else {
                        dashView.visibility = View.VISIBLE
                    }
                    addView(this)
                }
            }
        }
        return this
    }

    // 机票info
    fun addFlightViews(flightInfoList: List<BusinessApplyOrderFlightInfo>?): View{
        // Flight rows reuse the train row layout and the same departure-date formatting; they
        // differ only in the header label and the bean type.
        if (isNotNullOrEmpty(flightInfoList)) {
            LayoutInflater.from(context).inflate(R.layout.item_travel_text, null, false).apply {
                findViewById<TextView>(R.id.tvTravelTypeText).text = "机票"
                addView(this)
            }
            // The check above has already rejected null.
            flightInfoList.forEach { flightInfo ->
                LayoutInflater.from(context).inflate(R.layout.item_travel_departure_destination, null, false).apply {
                    findViewById<TextView>(R.id.departureCity).text = flightInfo.departureCityName
                    findViewById<TextView>(R.id.destinationCity).text = flightInfo.arrivalCityName
                    findViewById<TextView>(R.id.travelDate).text = "出发日期：" + DateUtils.formatTimestamp(DateUtils.toTimestamp(flightInfo.departDate, "yyyy-MM-dd").toLong(), "yyyy/MM/dd")
                    val dashView = findViewById<DashView>(R.id.dashView)
                    if (flightInfoList.indexOf(flightInfo) == flightInfoList.lastIndex) {
                        dashView.visibility = View.INVISIBLE
                    } else {
                        dashView.visibility = View.VISIBLE
                    }
                    addView(this)
                }
            }
        }
        return this
    }

}
