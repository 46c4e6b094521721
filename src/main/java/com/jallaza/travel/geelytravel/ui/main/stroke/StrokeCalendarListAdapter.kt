/*
 * Binds the itinerary-calendar list of one day's trips. Each MultiItemEntity's itemType (0 flight,
 * 1 hotel, 2 train, 3 car) picks both the row layout registered in init and the branch in convert
 * that casts the item and fills the row. Every branch reduces the trip's start and the current
 * time to day strings and hands them to isHistory. Past rows are greyed, lose the v_temp view and
 * get a do-nothing listener object, while today's and later rows open the matching detail activity
 * with the itineraryId. Because rows are recycled, each branch sets visibility, icons, colours and
 * the listener in both outcomes.
 */
package com.jallaza.travel.geelytravel.ui.main.stroke

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.AirItinerarys
import com.jallaza.travel.geelytravel.bean.CarItinerarys
import com.jallaza.travel.geelytravel.bean.HotelItinerarys
import com.jallaza.travel.geelytravel.bean.TrainItinerarys
import com.jallaza.travel.geelytravel.extend.StringUtils
import com.jallaza.travel.geelytravel.utils.DateUtils2
import org.jetbrains.anko.startActivity
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 行程日历窗口当天行程列表adapter
 * */
class StrokeCalendarListAdapter(data: List<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
    /**
     * These type keys must equal the itemType values the data reports and the cases handled in
     * convert.
     */
    init {
        //飞机
        addItemType(0, R.layout.item_stroke_calendar_list1)
        //酒店
        addItemType(1, R.layout.item_stroke_calendar_list2)
        //火车
        addItemType(2, R.layout.item_stroke_calendar_list3)
        //用车
        addItemType(3, R.layout.item_stroke_calendar_list4)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        when (item.itemType) {
            0 -> {
                // The cast assumes only AirItinerarys reports itemType 0; any other class with
                // that type would throw ClassCastException here, and the same rule holds for the
                // other three branches.
                val aviation = item as AirItinerarys

                val airTime = DateUtils2.convertDateFormat(
                    aviation.originDateStr,
                    "MM/dd  HH:mm"
                )
                val expand = helper.getView<ImageView>(R.id.iv_stroke_calendar_list_expand)
                val logo = helper.getView<ImageView>(R.id.iv_item_stroke_calendar_list_logo)
                // Only year, month and day are kept, so a flight earlier today still counts as
                // today rather than as history.
                val originDate =
                    SimpleDateFormat("yyyy-M-d", Locale.CHINA).format(
                        aviation.originDate
                    )
                val today =
                    SimpleDateFormat("yyyy-M-d", Locale.CHINA).format(
                        System.currentTimeMillis()
                    )
                // Past trips are greyed and made inert; trips today or later stay dark and
                // clickable.
                if (isHistory(originDate, today)) {
                    //从今天以前
                    helper.setVisible(R.id.v_temp,false)
                    helper.setTextColor(R.id.tv_stroke_calendar_list_airTime,
                            ContextCompat.getColor(mContext,R.color.color_999999))
                    // The shared no-op listener replaces whatever listener a recycled row carried,
                    // so a past row can never open a detail page.
                    helper.getView<RelativeLayout>(R.id.rl_stroke_calendar_list).setOnClickListener(
                        AirPastClickListener
                    )
                    expand?.setImageResource(R.drawable.ic_stroke_calendar_list7)
                } else {//从今天以后
                    helper.setVisible(R.id.v_temp,true)
                    expand?.setImageResource(R.drawable.ic_stroke_calendar_list6)
                    helper.setTextColor(R.id.tv_stroke_calendar_list_airTime,
                            ContextCompat.getColor(mContext,R.color.color_111111))
                    // Only originCityType "2" opens the detail screen with isInternational true;
                    // any other value, null included, passes false.
                    if (aviation.originCityType == "2") {
                        helper.getView<RelativeLayout>(R.id.rl_stroke_calendar_list).setOnClickListener(object: View.OnClickListener{
                            override fun onClick(v: View?) {
                                mContext.startActivity<StrokeDetailAirTicketActivity>("itineraryId" to aviation.itineraryId, "isInternational" to true)
                            }

                        })
                    } else {
                        helper.getView<RelativeLayout>(R.id.rl_stroke_calendar_list).setOnClickListener(object: View.OnClickListener{
                            override fun onClick(v: View?) {
                                mContext.startActivity<StrokeDetailAirTicketActivity>("itineraryId" to aviation.itineraryId, "isInternational" to false)
                            }

                        })
                    }
                }
                    // Glide shows the default airline logo while loading and again if airlineLogo
                    // fails to load.
                    Glide.with(mContext).load(aviation.airlineLogo)
                            .placeholder(R.drawable.air_logo_default).error(R.drawable.air_logo_default)
                            .into(logo)
                helper.setText(R.id.tv_stroke_calendar_list_airTime,"$airTime ${aviation.origin}-${aviation.arrival}  ")
                helper.setText(R.id.tv_stroke_calendar_list_airOd,"${aviation.airline}${aviation.travelName}")
                helper.setText(R.id.tv_stroke_calendar_list_info,aviation.tipInfo.toString())
            }
            1 -> {
                val hotel = item as HotelItinerarys
                val expand = helper.getView<ImageView>(R.id.iv_stroke_calendar_list_expand)
                val checkInDate =
                    SimpleDateFormat("yyyy-M-d", Locale.CHINA).format(
                        hotel.checkInDate
                    )
                val today =
                    SimpleDateFormat("yyyy-M-d", Locale.CHINA).format(
                        System.currentTimeMillis()
                    )
                if (isHistory(checkInDate, today)) {//与今天对比超过一天，代表以前
                    helper.setVisible(R.id.v_temp,false)
                    expand?.setImageResource(R.drawable.ic_stroke_calendar_list4)
                    helper.setTextColor(R.id.tv_stroke_calendar_list_airTime,
                            ContextCompat.getColor(mContext,R.color.color_999999))
                    helper.getView<RelativeLayout>(R.id.rl_stroke_calendar_list).setOnClickListener(HotelPastClickListener)
                }else{//与今天相差小于一天，代表今天后面
                    helper.setVisible(R.id.v_temp,true)
                    expand?.setImageResource(R.drawable.ic_stroke_calendar_list3)
                    helper.setTextColor(R.id.tv_stroke_calendar_list_airTime,
                            ContextCompat.getColor(mContext,R.color.color_111111))
                    helper.getView<RelativeLayout>(R.id.rl_stroke_calendar_list).setOnClickListener(object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            mContext.startActivity<StrokeDetailHotelActivity>("itineraryId" to hotel.itineraryId)
                        }
                    })
                }

                // Null check-in or check-out strings are replaced with empty strings, so
                // formatMonthSlashDay always gets a non-null argument.
                val checkInDateStr = DateUtils2.formatMonthSlashDay(hotel.checkInDateStr ?: "")
                val checkOutDateStr = DateUtils2.formatMonthSlashDay(hotel.checkOutDateStr ?: "")
                // The text reads check-in day plus 入住, a dash, check-out day plus 离店, two spaces,
                // then the room name.
                helper.setText(R.id.tv_stroke_calendar_list_info2,"${checkInDateStr}入住-${checkOutDateStr}离店  ${hotel.roomName}")
                helper.setText(R.id.tv_stroke_calendar_list_airTime,hotel.hotelName.toString())
                helper.setText(R.id.tv_stroke_calendar_list_info,hotel.tipInfo.toString())
                helper.setText(R.id.tv_stroke_calendar_list_info3,hotel.roomRetentionDescription.toString())
                // This setGone overload shows the retention note and its warning icon when the
                // description is non-empty, and removes both from the layout otherwise.
                helper.setGone(R.id.tv_stroke_calendar_list_info3,StringUtils.isNotEmpty(hotel.roomRetentionDescription))
                helper.setGone(R.id.iv_stroke_calendar_list_warn,StringUtils.isNotEmpty(hotel.roomRetentionDescription))
            }
            2 -> {
                val tran = item as TrainItinerarys
                val expand = helper.getView<ImageView>(R.id.iv_stroke_calendar_list_expand)
                // originTime must be set, because it is formatted here and unwrapped with !!
                // below.
                val originTime =
                    SimpleDateFormat("yyyy-M-d", Locale.CHINA).format(
                        tran.originTime
                    )
                val today =
                    SimpleDateFormat("yyyy-M-d", Locale.CHINA).format(
                        System.currentTimeMillis()
                    )
                helper.setText(
                    R.id.tv_stroke_calendar_list_airTime,
                    "${DateUtils2.formatMillisWithPattern(
                        tran.originTime!!,
                        "MM/dd  HH:mm"
                    )} ${
                        tran.originStationCn
                    } - ${tran.arrivalStationCn}"
                )
                // The gate is appended only when ticketGate is non-null and non-empty. For
                // example, trainNo G101 with gate 5 gives "G101 | 检票口5"; otherwise only the train
                // number shows.
                if (tran.ticketGate?.isNotEmpty() == true) {
                    helper.setText(R.id.tv_stroke_calendar_list_trainNo,"${tran.trainNo} | 检票口${tran.ticketGate}")
                } else {
                    helper.setText(R.id.tv_stroke_calendar_list_trainNo,"${tran.trainNo}")
                }
                // Route and train-number text are set before this check, so both outcomes share
                // them; only the colour, icon, v_temp and listener differ.
                if (isHistory(originTime, today)) {
                    helper.setVisible(R.id.v_temp,false)
                    expand?.setImageResource(R.drawable.ic_stroke_calendar_list10)
                    helper.setTextColor(R.id.tv_stroke_calendar_list_airTime,
                            ContextCompat.getColor(mContext,R.color.color_999999))
                    helper.getView<RelativeLayout>(R.id.rl_stroke_calendar_list).setOnClickListener(
                        TrainPastClickListener
                    )
                }else{
                    helper.setVisible(R.id.v_temp,true)
                    expand?.setImageResource(R.drawable.ic_stroke_calendar_list9)
                    helper.setTextColor(R.id.tv_stroke_calendar_list_airTime,
                            ContextCompat.getColor(mContext,R.color.color_111111))
                    helper.getView<RelativeLayout>(R.id.rl_stroke_calendar_list).setOnClickListener(object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            mContext.startActivity<StrokeDetailTrainActivity>("itineraryId" to tran.itineraryId)
                        }
                    } )
                }
            }
            3 -> {
                val car = item as CarItinerarys
                val expand = helper.getView<ImageView>(R.id.iv_stroke_calendar_list_expand)
                val v2 = helper.getView<View>(R.id.v2)
                val v3 = helper.getView<View>(R.id.v3)
                val originTime =
                    SimpleDateFormat("yyyy-M-d", Locale.CHINA).format(
                        car.originTime
                    )
                val today =
                    SimpleDateFormat("yyyy-M-d", Locale.CHINA).format(
                        System.currentTimeMillis()
                    )
                // orderType 1 and 2 give fixed labels, and 3 and 4 prefix the city name. Any other
                // value leaves whatever label the recycled view already held.
                when(car.orderType){
                    "1"->helper.setText(R.id.tv_stroke_calendar_list_carType,"实时用车")
                    "2"->helper.setText(R.id.tv_stroke_calendar_list_carType,"预约用车")
                    "3"->helper.setText(R.id.tv_stroke_calendar_list_carType,"${car.cityName}接机")
                    "4"->helper.setText(R.id.tv_stroke_calendar_list_carType,"${car.cityName}送机")
                    else->{}
                }
                helper.setText(
                    R.id.tv_stroke_calendar_list_airTime,
                    "${DateUtils2.formatMillisWithPattern(
                        car.originTime!!,
                        "MM/dd  HH:mm"
                    )}用车"
                )
                helper.setText(R.id.tv_stroke_calendar_list_origin,car.originName)
                helper.setText(R.id.tv_stroke_calendar_list_arrival,car.arrivalName)
                if (isHistory(originTime, today)) {
                    helper.setVisible(R.id.v_temp,false)
                    expand?.setImageResource(R.drawable.ic_stroke_calendar_list1)
                    // Past car rows use the same dot drawable for both route points, while
                    // upcoming rows use two different ones. Unlike the other types, the time text
                    // stays colour 111111 in both outcomes.
                    v2.setBackgroundResource(R.drawable.ic_stroke_calendar_list_dot2)
                    v3.setBackgroundResource(R.drawable.ic_stroke_calendar_list_dot2)
                    helper.setTextColor(R.id.tv_stroke_calendar_list_airTime,
                            ContextCompat.getColor(mContext,R.color.color_111111))
                    helper.getView<RelativeLayout>(R.id.rl_stroke_calendar_list).setOnClickListener(CarPastClickListener)
                }else{
                    helper.setVisible(R.id.v_temp,true)
                    expand?.setImageResource(R.drawable.ic_stroke_calendar_list)
                    v2.setBackgroundResource(R.drawable.ic_stroke_calendar_list_dot)
                    v3.setBackgroundResource(R.drawable.ic_stroke_calendar_list_dot1)
                    helper.setTextColor(R.id.tv_stroke_calendar_list_airTime,
                            ContextCompat.getColor(mContext,R.color.color_111111))
                    helper.getView<RelativeLayout>(R.id.rl_stroke_calendar_list).setOnClickListener(object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            mContext.startActivity<StrokeDetailCarActivity>("itineraryId" to car.itineraryId)
                        }
                    })
                }
            }
        }
    }

    /**
     * Returns true when the trip day (startTime) is strictly before today (endTime), and false
     * when it is the same day or later. For example, trip day 5 against today day 6 of one month
     * gives true, and both on day 6 gives false. Callers pass yyyy-M-d strings; this yyyy-MM-dd
     * pattern still reads one-digit months and days because hyphens separate the numbers.
     */
    private fun isHistory(startTime: String, endTime: String): Boolean {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        try {
            val startDate = format.parse(startTime)
            val endDate = format.parse(endTime)
            if (endDate.time <= startDate.time) {//今天或今天以后
                return false
            }
        } catch (e: ParseException) {
            // A string that fails to parse falls through to return true, so that row is bound as a
            // past trip.
            e.printStackTrace()
        }
        return true
    }
}
