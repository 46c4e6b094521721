/*
 * Renders an air ticket trip editor as a two-type list: type 0 rows show a trip header with a city
 * name and an optional date range, and type 1 rows show one flight segment with departure city,
 * arrival city and departure date fields plus remove and add controls. The adapter makes no
 * choices itself; every tap is forwarded to one of five lambda fields, which the host must install
 * through the setters before any row is clicked. Each callback gets the row's adapter position at
 * tap time together with the segment's stored fields.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket.adapter

import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.extend.isNotEmpty
import com.jallaza.travel.geelytravel.extend.throttleClick
import com.jallaza.travel.geelytravel.ui.main.main.airticket.AirTicketTripManagerActivity
import com.jallaza.travel.geelytravel.ui.main.main.airticket.BaseAirTicketMultiItemEntity
import com.jallaza.travel.geelytravel.ui.main.main.airticket.SearchTrip
import com.jallaza.travel.geelytravel.utils.DateUtils
import com.jallaza.travel.geelytravel.widget.GeelyOrderItemView

class AirTicketManagerAdapter :
    BaseMultiItemQuickAdapter<BaseAirTicketMultiItemEntity, BaseViewHolder>() {

    /**
     * The view type numbers must match each entity's itemType, because convert casts by these
     * numbers: a type 0 row must hold an AirTicketTripCityInfo and a type 1 row a SearchTrip, or
     * the cast throws ClassCastException.
     */
    init {
        addItemType(0, R.layout.item_detail_trip_city_layout)
        addItemType(1, R.layout.item_airticket_manager_layout)
    }

    override fun convert(helper: BaseViewHolder, item: BaseAirTicketMultiItemEntity) {
        when(helper.itemViewType) {
            0 -> {
                val tripItem = item as AirTicketTripManagerActivity.AirTicketTripCityInfo
                helper.setText(R.id.tv_tripName, "行程${tripItem.getAirportName()}")
                helper.setText(R.id.tv_cityName, if (isNotEmpty(tripItem.getCityName())) tripItem.getCityName() else "未填写出行城市")
                // Both times at zero means no dates were set, so the range view is hidden
                // (setGone's flag is the visible state). Otherwise start and end are each
                // formatted in their own departure or arrival time zone, e.g. a start on May 3 and
                // an end on May 7 give 05月03日-05月07日.
                if (tripItem.getStartTime() == 0L && tripItem.getEndTime() == 0L) {
                    helper.setText(R.id.tv_dateRange, "")
                    helper.setGone(R.id.tv_dateRange, false)
                } else {
                    val startStr = DateUtils.formatDate(tripItem.getStartTime(), "MM月dd日", tripItem.getDepartureTimeZone())
                    val endStr = DateUtils.formatDate(tripItem.getEndTime(), "MM月dd日", tripItem.getArrivalTimeZone())
                    helper.setText(R.id.tv_dateRange, "$startStr-$endStr")
                    helper.setGone(R.id.tv_dateRange, true)
                }
            }
            1 -> {
                val itemTrip = item as SearchTrip
                val tvDepartureView: GeelyOrderItemView = helper.getView(R.id.itemView_departureCity)
                val tvArrivalCityView: GeelyOrderItemView = helper.getView(R.id.itemView_arrivalCity)
                val tvDepartureTimeView: GeelyOrderItemView = helper.getView(R.id.itemView_departureTime)
                val tvRemoveSegment: TextView = helper.getView(R.id.tv_removeSegment)
                val llAddAddSegment: LinearLayout = helper.getView(R.id.ll_addSegment)
                // setGone takes a visibility flag, so the remove link shows only when the segment
                // allows removal.
                helper.setGone(R.id.tv_removeSegment, itemTrip.canRemoveSegment)
                tvDepartureView.setContextValue(if (isNotEmpty(itemTrip.departureCityName)) itemTrip.departureCityName else "")
                tvArrivalCityView.setContextValue(if (isNotEmpty(itemTrip.arrivalCityName)) itemTrip.arrivalCityName else "")
                // A zero departure time means no date has been chosen yet, so the field is left
                // blank instead of formatting time zero.
                val departureDate =
                    if (itemTrip.departureTime != 0L) {
                        DateUtils.formatDate(itemTrip.departureTime, "yyyy/MM/dd", itemTrip.departureTimeZone)
                    } else ""
                tvDepartureTimeView.setContextValue(departureDate)
                // Click handlers are set again on every bind and read helper.adapterPosition only
                // when tapped, so the reported position matches the row's current place even after
                // rows above it were added or removed.
                tvDepartureView.throttleClick(1L) {
                    // 出发城市
                    onChooseDepartureCityCallback.invoke(helper.adapterPosition, itemTrip.fromType, itemTrip.departureCityType)
                }
                tvArrivalCityView.throttleClick(1L) {
                    // 到达城市
                    onChooseArrivalCityCallback.invoke(helper.adapterPosition, itemTrip.fromType, itemTrip.arrivalCityType)
                }
                tvDepartureTimeView.throttleClick(1L) {
                    // 出发日期

                    // 任一航段的城市类型不为 "1" 时传 "2"，否则传 "1"
                    var tripType = "1"
                    // Scans every segment row, not only this one: segments with city types 1/1 and
                    // 1/2 give "2", while blank types are skipped and never change the result.
                    data.filter { it.itemType == 1 }.forEach {
                        val trip = it as SearchTrip
                        if ((isNotEmpty(trip.departureCityType) && trip.departureCityType != "1") || (isNotEmpty(trip.arrivalCityType) && trip.arrivalCityType != "1")) {
                            tripType = "2"
                        }
                    }

                    onChooseDepartureDateCallback.invoke(tripType, itemTrip.departureTimeZone, helper.adapterPosition, itemTrip.startTime, itemTrip.endTime, itemTrip.departureTime)
                }
                tvRemoveSegment.throttleClick(1L) {
                    // 删除
                    onDeleteSegmentCallback.invoke(helper.adapterPosition)
                }
                helper.setGone(R.id.ll_addSegment, itemTrip.canAddSegment)
                // The add handler passes currentIndex + 1 as the new segment's index and turns a
                // null fromTypeCode or currentFrom into an empty string to fit the non-null
                // callback parameters.
                llAddAddSegment.throttleClick(1L) {
                    // 在当前 item 添加
                    onAddSegmentCallback.invoke(
                        itemTrip.segmentType, itemTrip.startTime,itemTrip.endTime,
                        itemTrip.fromType, itemTrip.fromTypeCode ?: "",
                        itemTrip.currentIndex + 1, itemTrip.currentFrom ?: "",
                        itemTrip.currentFromCode, itemTrip.isCurrentChooseFrom, itemTrip.isNextSegment)
                }
            }
        }
    }

    /**
     * All five callbacks are lateinit: tapping a control before its setter was called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onChooseDepartureCityCallback: (position: Int, fromType: String, defaultCity: String) -> Unit

    private lateinit var onChooseArrivalCityCallback: (Int, String, String) -> Unit

    /**
     * Arguments in order: trip type computed at tap time, departure time zone, adapter position,
     * start and end bounds, and the current departure time.
     */
    private lateinit var onChooseDepartureDateCallback: (String, String, Int, Long, Long, Long) -> Unit

    private lateinit var onDeleteSegmentCallback: (position: Int) -> Unit

    private lateinit var onAddSegmentCallback: (currentRemark: Int, currentDeparture: Long, currentArrival: Long,
              fromType: String, fromTypeCode: String,
              currentIndex: Int, currentFrom: String, currentFromCode: String, isCurrentChooseFrom: Boolean, isNextSegment: Boolean) -> Unit


    fun setOnChooseDepartureCity(onChooseDepartureCity: (position: Int, fromType: String, defaultCity: String) -> Unit) {
        onChooseDepartureCityCallback = onChooseDepartureCity
    }

    fun setOnChooseArrivalCity(onChooseArrivalCity: (Int, String, String) -> Unit) {
        onChooseArrivalCityCallback = onChooseArrivalCity
    }

    fun setOnChooseDepartureDate(onChooseDepartureDate: (String, String, Int, Long, Long, Long) -> Unit) {
        onChooseDepartureDateCallback = onChooseDepartureDate
    }

    fun setOnDeleteSegment(onDeleteSegment: (position: Int) -> Unit) {
        onDeleteSegmentCallback = onDeleteSegment
    }

    fun setOnAddSegment(onAddSegment: (Int, Long, Long, String, String, Int, String, String, Boolean, Boolean) -> Unit) {
        onAddSegmentCallback = onAddSegment
    }

}
