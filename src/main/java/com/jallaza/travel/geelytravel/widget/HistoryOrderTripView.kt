/*
 * Renders one flight segment of an order into a flight-card layout that is inflated into this
 * ConstraintLayout, filling in departure and arrival times, airports, duration, the airline logo,
 * a combined airline/plane/meal/cabin line, an operating-carrier row, stopover rows and a next-day
 * marker. Each public entry point takes a different order model and writes the same set of view
 * ids. bindFlight and bindPlane hand off to the private bindFlightInfo and bindOrderPlane.
 * setCheckOriginVisible shows or hides the view-original-flight link. The link's click handler
 * asks the hosting activity to reload, using either a related sub-order id or a passenger ticket
 * id.
 */
package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.AirTicketOrderDetailFlightInfo
import com.jallaza.travel.geelytravel.bean.BeforeChangeAirTicketDetail
import com.jallaza.travel.geelytravel.bean.FlightDetail
import com.jallaza.travel.geelytravel.bean.OrderPassengerBean
import com.jallaza.travel.geelytravel.bean.OrderPlaneBean
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.ui.order.detail.HistoryOrderDetailActivity
import com.jallaza.travel.geelytravel.ui.order.detail.OrderDetailActivity
import com.jallaza.travel.geelytravel.utils.DateUtils
import com.jallaza.travel.geelytravel.common.manager.TravelTextFormatter
import com.jallaza.travel.geelytravel.common.manager.TimeUtils
import com.jallaza.travel.geelytravel.extend.DensityUtils
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

class HistoryOrderTripView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the layout's views become direct children of this view. Every
     * findViewById below relies on that, and would return null if the layout were not inflated
     * here first.
     */
    init {
        // 初始化视图逻辑
        LayoutInflater.from(context).inflate(R.layout.item_view_fligth, this, true)
    }

    /**
     * This is a public wrapper around bindFlightInfo, with the same arguments in the same order.
     */
    fun bindFlight(flightInfo: AirTicketOrderDetailFlightInfo, isShowDeletePNR: Boolean,alterFlag:Boolean?,alterType:String?,refSubOrderId:String?) {
        bindFlightInfo(flightInfo , isShowDeletePNR,alterFlag,alterType,refSubOrderId)
    }

    /**
     * Binds the flight from a pre-change ticket detail. The card is dimmed when isShowDeletePNR is
     * true. The view-original-flight link is always hidden here, and isShowTicket is not read by
     * this method.
     */
    fun bindBeforeChangePlane(
        beforeChangeAirTicketDetail: BeforeChangeAirTicketDetail,
        isShowTicket: Boolean,
        isShowDeletePNR: Boolean
    ) {
        beforeChangeAirTicketDetail.let { beforeChangeAirTicketDetail ->
            val flightInfo = beforeChangeAirTicketDetail.flightInfo

            // Dims the whole card, including its children, to half opacity when isShowDeletePNR is
            // true. Otherwise it resets opacity to full, so a reused view does not keep an earlier
            // dimming.
            this.alpha = if (!isShowDeletePNR) 1f else 0.5f
            // A card built from the pre-change ticket never offers the view-original-flight link.
            setCheckOriginVisible(false)

            // 出发时间
            findViewById<TextView>(R.id.tvFlightDepartTime).text =
                DateUtils.formatMillis(flightInfo.departDateTime, "MM-dd HH:mm")

            // 出发机场+航站楼
            findViewById<TextView>(R.id.tvFlightDepartAirport).text =
                "${flightInfo.departAirportName}${flightInfo.departTerminal}"

            // 飞行耗时
            findViewById<TextView>(R.id.tvFlightDepartDate).text =
                TimeUtils.formatDuration(flightInfo.arrivalDateTime - flightInfo.departDateTime).toString()

            // Glide ties the load to this view's context. If the logo URL fails to load, the large
            // placeholder drawable is shown instead.
            Glide.with(this.context)
                .load(flightInfo.airlineLogo)
                .error(R.drawable.logo_placeholder_large)
                .into(findViewById(R.id.ivOrderFlightIcon))

            // 餐食信息
            val mealInfo = if (flightInfo.mealFlag) "有餐食" else "无餐食"
            // The plane segment is added only when equipment is present. A null aircraftSize adds
            // nothing rather than the text "null". For example, equipment "320" with size "中"
            // gives "|320中".
            val planeType = if (flightInfo.equipment.isNotNullOrEmpty()) {
                "|${flightInfo.equipment}${flightInfo.aircraftSize ?: ""}"
            } else ""

            // Joins airline, flight number, plane, meal and cabin into one pipe-separated line,
            // such as "A航空AB1234|320中|有餐食|经济舱Y". mealInfo here is always one of two non-empty
            // strings, so the meal segment is always present.
            findViewById<TextView>(R.id.tvOrderFlightOther).text =
                "${flightInfo.airlineName}${flightInfo.airlineCode}${flightInfo.flightNumber}$planeType" +
                        (if (mealInfo.isNotNullOrEmpty()) "|$mealInfo" else "") +
                                "|${flightInfo.cabinClassName}${flightInfo.cabinType}"

            // 实际承运信息
            if (flightInfo.carrier.isNotNullOrEmpty()) {
                // When a carrier is set, both the icon and the text are shown together, so the
                // operating-carrier row appears as a pair.
                findViewById<ImageView>(R.id.ivActualShipment).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvActualShipment).apply {
                    visibility = View.VISIBLE
                    text =
                        "实际承运 ${flightInfo.carrierName} ${flightInfo.carrier}${flightInfo.carrierFlightNumber}"
                }
            } else {
                // GONE rather than INVISIBLE, so the operating-carrier row takes no space when
                // there is no carrier.
                findViewById<ImageView>(R.id.ivActualShipment).visibility = View.GONE
                findViewById<TextView>(R.id.tvActualShipment).visibility = View.GONE
            }

            // 经停点
            flightInfo.stopoverBriefList?.forEach { stopItem ->
                val stopContainer = findViewById<LinearLayout>(R.id.layoutStopContainer)
                // Builds one OrderStopView for each stopover, in list order. A null stopover list
                // adds no rows.
                val stopView = OrderStopView(this.context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // The 60dp left margin is converted to pixels for the current screen
                        // density, which indents each stop row.
                        setMargins(DensityUtils.dp2px(this@HistoryOrderTripView.context, 60), 0, 0, 0)
                    }
                    // Fills the row from the pre-change stopover item. The other models use
                    // bindStopPoint instead.
                    bindStopover(stopItem)
                }
                // Each row is appended to the container after the rows already in it.
                stopContainer.addView(stopView)
            }

            // 到达时间
            findViewById<TextView>(R.id.tvFlightArriveTime).text =
                DateUtils.formatMillis(flightInfo.arrivalDateTime, "MM-dd HH:mm")

            // 到达机场+航站楼
            findViewById<TextView>(R.id.tvFlightArriveAirport).text =
                "${flightInfo.arrivalAirportName} ${flightInfo.arrivalTerminal ?: ""}"

            // 日期差
            findViewById<TextView>(R.id.tvOrderTripAddDays).text =
                if (TimeUtils.elapsedDays(
                        flightInfo.departDateTime,
                        flightInfo.arrivalDateTime
                    ) == 0L
                ) ""
                else "+${
                    TimeUtils.elapsedDays(
                        flightInfo.departDateTime,
                        flightInfo.arrivalDateTime
                    )
                }天"
        }
    }

    /**
     * Binds from a FlightDetail. Formatted times are preferred when the string fields are present,
     * and the millisecond fields are the fallback. The duration and next-day labels are cleared.
     * isShowTicket controls the top line and isShowDeletePNR controls the bottom line.
     */
    fun bindFlightDetail(
        orderFlight: FlightDetail,
        isShowTicket: Boolean,
        isShowDeletePNR: Boolean,
        isLineBottom: Boolean,
        flightStatus: String
    ) {
        // Opacity is changed only for flight status "12". For any other status, alpha keeps
        // whatever value the view already had.
        if (flightStatus == "12") {
            // Unlike the other bind methods, dimming here follows isLineBottom rather than
            // isShowDeletePNR.
            this.alpha = if (isLineBottom) 0.5f else 1f
        }

        // 出发时间
        findViewById<TextView>(R.id.tvFlightDepartTime).text =
            if (orderFlight.departTimeStr.isNotNullOrEmpty()) {
                // The string is parsed as "yyyy-MM-dd HH:mm:ss" in the default time zone, turned
                // into epoch milliseconds, and shown as "MM-dd HH:mm". A value that does not match
                // the pattern makes parse throw ParseException.
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                    .parse(orderFlight.departTimeStr).time.let {
                        DateUtils.formatTime(it, TimeUnit.MILLISECONDS, "MM-dd HH:mm")
                    }
            } else {
                // Used when departTimeStr is null or empty. Both branches use the same "MM-dd
                // HH:mm" output pattern.
                DateUtils.formatMillis(orderFlight.departTime, "MM-dd HH:mm")
            }

        // 出发机场+航站楼
        findViewById<TextView>(R.id.tvFlightDepartAirport).text =
            "${orderFlight.departAirport}${orderFlight.departTerminal}"

        // 飞行耗时
        val duration = TimeUtils.formatDuration(orderFlight.duration)
        // The duration label is set to an empty string in this method, so no flight time is
        // displayed.
        findViewById<TextView>(R.id.tvFlightDepartDate).text = ""

        // This is the same logo load as the other bind methods, with the large placeholder shown
        // when the load fails.
        Glide.with(this.context)
            .load(orderFlight.airlineLogo)
            .error(R.drawable.logo_placeholder_large)
            .into(findViewById(R.id.ivOrderFlightIcon))

        // 餐食信息
        val mealInfo = TravelTextFormatter.getMealText(orderFlight.mealFlag)
        // Here the plane segment joins equipment with planeType, and appears only when equipment
        // is non-empty.
        val planeType = if (orderFlight.equipment.isNotNullOrEmpty()) {
            "|${orderFlight.equipment}${orderFlight.planeType}"
        } else ""

        // The meal segment is added only when getMealText returns non-empty text. The flight
        // number comes from marketingFlightNumber and the cabin from cabinCode.
        findViewById<TextView>(R.id.tvOrderFlightOther).text =
            "${orderFlight.airlineName}${orderFlight.airlineCode}${orderFlight.marketingFlightNumber}$planeType" +
                    (if (mealInfo.isNotNullOrEmpty()) "|$mealInfo" else "") +
                            "|${orderFlight.cabinClassName}${orderFlight.cabinCode}"

        // 实际承运信息
        if (orderFlight.carrier.isNotNullOrEmpty()) {
            // Shows the operating-carrier icon and text together when carrier is non-empty.
            findViewById<ImageView>(R.id.ivActualShipment).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvActualShipment).apply {
                visibility = View.VISIBLE
                text =
                    "实际承运 ${orderFlight.carrierName} ${orderFlight.carrier}${orderFlight.carrierFlightNumber}"
            }
        } else {
            // Hides both operating-carrier views, so the row collapses.
            findViewById<ImageView>(R.id.ivActualShipment).visibility = View.GONE
            findViewById<TextView>(R.id.tvActualShipment).visibility = View.GONE
        }

        // 经停点
        orderFlight.flightStopPoint?.forEach { stopPoint ->
            val stopContainer = findViewById<LinearLayout>(R.id.layoutStopContainer)
            // Creates one indented stop row for each flightStopPoint entry. A null list adds
            // nothing.
            val stopView = OrderStopView(this.context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // The 60dp indent is converted to pixels for the current screen density.
                    setMargins(DensityUtils.dp2px(this@HistoryOrderTripView.context, 60), 0, 0, 0)
                }
                // Fills the row using the stop-point model.
                bindStopPoint(stopPoint)
            }
            // The new row is appended after any rows already in the container.
            stopContainer.addView(stopView)
        }

        // 到达时间
        findViewById<TextView>(R.id.tvFlightArriveTime).text =
            if (orderFlight.arriveTimeStr.isNotNullOrEmpty()) {
                // Same parsing as the departure time: "yyyy-MM-dd HH:mm:ss" in, "MM-dd HH:mm" out,
                // and ParseException on a mismatched string.
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                    .parse(orderFlight.arriveTimeStr).time.let {
                        DateUtils.formatTime(it, TimeUnit.MILLISECONDS, "MM-dd HH:mm")
                    }
            } else {
                // Used when arriveTimeStr is null or empty.
                DateUtils.formatMillis(orderFlight.arriveTime, "MM-dd HH:mm")
            }

        // 到达机场+航站楼
        findViewById<TextView>(R.id.tvFlightArriveAirport).text =
            "${orderFlight.arriveAirport} ${orderFlight.arriveTerminal}"

        // 日期差
        findViewById<TextView>(R.id.tvOrderTripAddDays).text = ""

        // INVISIBLE keeps the top connector's space in the layout, so the card's alignment does
        // not shift when the line is hidden.
        if (isShowTicket) {
            findViewById<View>(R.id.line_top).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.line_top).visibility = View.INVISIBLE
        }

        // The bottom connector also uses INVISIBLE rather than GONE, for the same reason.
        if (isShowDeletePNR) {
            findViewById<View>(R.id.lineBottom).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.lineBottom).visibility = View.INVISIBLE
        }
    }

    /**
     * Binds from the order-detail flight info. It sets dimming, optionally shows the
     * view-original-flight link for a change, fills the card, and wires that link to reload the
     * order by refSubOrderId.
     */
    private fun bindFlightInfo(flightInfo: AirTicketOrderDetailFlightInfo , isShowDeletePNR:Boolean,alterFlag:Boolean?,alterType:String?,refSubOrderId:String?) {
        // With isShowDeletePNR true the card is drawn at 0.5 opacity. With false it is drawn at 1.
        this.alpha = if (!isShowDeletePNR) 1f else 0.5f
        // Link visibility is changed only when alterFlag is true and alterType is non-empty. A
        // null or false alterFlag, or a null or empty alterType, leaves the link as it was.
        alterFlag?.apply {
            if (this){
                when (alterType){
                    null -> {

                    }
                    else -> {
                        if (alterType.isNotNullOrEmpty()){
                            // "CHANGE" shows the link. Any other non-empty type, for example a
                            // refund type, hides it.
                            if (alterType=="CHANGE") {
                                this@HistoryOrderTripView.setCheckOriginVisible(true)
                            }else{
                                this@HistoryOrderTripView.setCheckOriginVisible(false)
                            }
                        }
                    }
                }

            }
        }

        // 出发时间
        findViewById<TextView>(R.id.tvFlightDepartTime).text =
            DateUtils.formatMillis(flightInfo.departDateTime, "MM-dd HH:mm")

        // 出发机场+航站楼
        findViewById<TextView>(R.id.tvFlightDepartAirport).text =
            "${flightInfo.departAirportName}${flightInfo.departTerminal ?: ""}"

        // 飞行耗时
        flightInfo.totalFlightTime?.apply {
            // The duration label is set only when totalFlightTime is non-null. Otherwise the label
            // keeps its previous text.
            val duration = TimeUtils.formatDuration(this.toLong())
            // The formatted duration is written through toString().
            findViewById<TextView>(R.id.tvFlightDepartDate).text = duration.toString()
        }

        // Loads the airline logo, falling back to the large placeholder drawable if the load
        // fails.
        Glide.with(context)
            .load(flightInfo.airlineLogo)
            .error(R.drawable.logo_placeholder_large)
            .into(findViewById(R.id.ivOrderFlightIcon))

        // 其他信息
        val mealInfo = if (flightInfo.mealFlag) "有餐食" else "无餐食"
        // A null aircraftSize contributes nothing to the plane segment.
        val planeType = if (flightInfo.equipment.isNotNullOrEmpty()) {
            "|${flightInfo.equipment}${flightInfo.aircraftSize ?: ""}"
        } else ""

        // mealInfo is always non-empty here, so the line always has the form
        // airline+code+number[|plane]|meal|cabin.
        findViewById<TextView>(R.id.tvOrderFlightOther).text =
            "${flightInfo.airlineName}${flightInfo.airlineCode}${flightInfo.flightNumber}$planeType" +
                    (if (mealInfo.isNotNullOrEmpty()) "|$mealInfo" else "") +
                            "|${flightInfo.cabinClassName}${flightInfo.cabinType}"

        // 实际承运信息
        if (flightInfo.carrier.isNotNullOrEmpty()) {
            // Shows the operating-carrier icon and text together.
            findViewById<ImageView>(R.id.ivActualShipment).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvActualShipment).apply {
                visibility = View.VISIBLE
                text =
                    "实际承运 ${flightInfo.carrierName} ${flightInfo.carrier}${flightInfo.carrierFlightNumber}"
            }
        } else {
            // Both operating-carrier views are collapsed when carrier is empty.
            findViewById<ImageView>(R.id.ivActualShipment).visibility = View.GONE
            findViewById<TextView>(R.id.tvActualShipment).visibility = View.GONE
        }

        // 经停点
        flightInfo.stopoverBriefList?.forEach { stopItem ->
            val stopContainer = findViewById<LinearLayout>(R.id.layoutStopContainer)
            // Creates one indented stop row for each stopover brief. A null list adds none.
            val stopView = OrderStopView(this.context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // The 60dp indent is converted to pixels.
                    setMargins(DensityUtils.dp2px(this@HistoryOrderTripView.context, 60), 0, 0, 0)
                }
                // Fills the row using the stopover model.
                bindStopover(stopItem)
            }
            // The row is appended after any rows already in the container.
            stopContainer.addView(stopView)
        }

        // 到达时间
        findViewById<TextView>(R.id.tvFlightArriveTime).text =
            DateUtils.formatMillis(flightInfo.arrivalDateTime, "MM-dd HH:mm")

        // 到达机场+航站楼
        findViewById<TextView>(R.id.tvFlightArriveAirport).text =
            "${flightInfo.arrivalAirportName} ${flightInfo.arrivalTerminal ?: ""}"

        // 日期差
        findViewById<TextView>(R.id.tvOrderTripAddDays).text =
            if (TimeUtils.elapsedDays(
                    flightInfo.departDateTime,
                    flightInfo.arrivalDateTime
                ) == 0L
            ) ""
            else "+${TimeUtils.elapsedDays(flightInfo.departDateTime, flightInfo.arrivalDateTime)}天"

        // 设置原订单点击事件
        findViewById<TextView>(R.id.tv_check_origin_flight).setOnClickListener { view ->
            openOrderDetail(refSubOrderId,this@HistoryOrderTripView,view)
        }
    }

    /**
     * 查看原航班点击处理（按关联子订单号）
     */
    private fun openOrderDetail(refSubOrderId: String?, historyOrderTripView: HistoryOrderTripView, view: View) {
        // A null or empty refSubOrderId makes the click do nothing. Otherwise the hosting context
        // is treated as OrderDetailActivity and asked to reload with that sub-order id.
        if (refSubOrderId.isNotNullOrEmpty()) {
            (historyOrderTripView.context as OrderDetailActivity).refreshOrder(refSubOrderId!!)
        }
    }


    /**
     * Binds from an OrderPlaneBean. When orderFlight is null, the flight fields are left
     * untouched. When passenger is non-null, the link is wired to reload by ticket id.
     */
    fun bindOrderPlane(orderPlaneBean: OrderPlaneBean, isShowTicket: Boolean, isShowDeletePNR: Boolean) {
        // Every flight field below is written only inside this block, that is, only when
        // orderFlight is non-null.
        orderPlaneBean.orderFlight?.let { orderFlight ->
            if (orderFlight.flightStatus == "12") {
                // Dimming applies only when flightStatus is "12". It uses isShowDeletePNR: true
                // gives 0.5 and false gives 1.
                this.alpha = if (!isShowDeletePNR) 1f else 0.5f
            }

            // 显示原订单
            if (orderFlight.isChange == "1" && isShowTicket) {
                // The link is shown only when isChange is "1" and isShowTicket is true. Any other
                // combination hides it.
                setCheckOriginVisible(true)
            }else{
                setCheckOriginVisible(false)
            }

            // 出发时间
            findViewById<TextView>(R.id.tvFlightDepartTime).text =
                if (orderFlight.departTimeStr.isNotNullOrEmpty()) {
                    // A present departTimeStr is parsed as "yyyy-MM-dd HH:mm:ss" and shown as
                    // "MM-dd HH:mm". A mismatched string throws ParseException.
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(orderFlight.departTimeStr).time.let {
                            DateUtils.formatTime(it, TimeUnit.MILLISECONDS, "MM-dd HH:mm")
                        }
                } else {
                    // This fallback shows only "HH:mm", with no month or day, unlike the parsed
                    // branch.
                    DateUtils.formatMillis(orderFlight.departTime, "HH:mm")
                }

            // 出发机场+航站楼
            findViewById<TextView>(R.id.tvFlightDepartAirport).text =
                "${orderFlight.departAirport}${orderFlight.departTerminal}"

            // 飞行耗时
            val duration = TimeUtils.formatDuration(orderFlight.duration)
            // The result of formatDuration(duration) is shown through toString().
            findViewById<TextView>(R.id.tvFlightDepartDate).text = duration.toString()

            // 航空公司图标
            Glide.with(this.context)
                .load(orderFlight.airlineLogo)
                .error(R.drawable.logo_placeholder_large)
                .into(findViewById(R.id.ivOrderFlightIcon))

            // 其他信息
            val mealInfo = TravelTextFormatter.getMealText(orderFlight.mealFlag)
            // Plane text is equipment followed by planeType, added only when equipment is
            // non-empty.
            val planeType = if (orderFlight.equipment.isNotNullOrEmpty()) {
                "|${orderFlight.equipment}${orderFlight.planeType}"
            } else ""

            // The meal segment depends on getMealText returning non-empty text. The cabin is shown
            // as cabinClassName followed by cabinCode.
            findViewById<TextView>(R.id.tvOrderFlightOther).text =
                "${orderFlight.airlineName}${orderFlight.airlineCode}${orderFlight.marketingFlightNumber}$planeType" +
                        (if (mealInfo.isNotNullOrEmpty()) "|$mealInfo" else "") +
                                "|${orderFlight.cabinClassName}${orderFlight.cabinCode}"

            // 实际承运信息
            if (orderFlight.carrier.isNotNullOrEmpty()) {
                // Shows the operating-carrier icon and text together.
                findViewById<ImageView>(R.id.ivActualShipment).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvActualShipment).apply {
                    visibility = View.VISIBLE
                    text =
                        "实际承运 ${orderFlight.carrierName} ${orderFlight.carrier}${orderFlight.carrierFlightNumber}"
                }
            } else {
                // Collapses both operating-carrier views.
                findViewById<ImageView>(R.id.ivActualShipment).visibility = View.GONE
                findViewById<TextView>(R.id.tvActualShipment).visibility = View.GONE
            }

            // 经停点
            orderFlight.flightStopPoint?.forEach { stopPoint ->
                val stopContainer = findViewById<LinearLayout>(R.id.layoutStopContainer)
                // Creates one indented stop row for each stop point, in list order.
                val stopView = OrderStopView(this.context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // The 60dp indent is converted to pixels.
                        setMargins(DensityUtils.dp2px(this@HistoryOrderTripView.context, 60), 0, 0, 0)
                    }
                    // Fills the row from the stop point.
                    bindStopPoint(stopPoint)
                }
                // The row is appended after any rows already in the container.
                stopContainer.addView(stopView)
            }

            // 到达时间
            findViewById<TextView>(R.id.tvFlightArriveTime).text =
                if (orderFlight.arriveTimeStr.isNotNullOrEmpty()) {
                    // Same parse-and-format path as the departure time.
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(orderFlight.arriveTimeStr).time.let {
                            DateUtils.formatTime(it, TimeUnit.MILLISECONDS, "MM-dd HH:mm")
                        }
                } else {
                    // As with departure, this fallback prints "HH:mm" only.
                    DateUtils.formatMillis(orderFlight.arriveTime, "HH:mm")
                }

            // 到达机场+航站楼
            findViewById<TextView>(R.id.tvFlightArriveAirport).text =
                "${orderFlight.arriveAirport} ${orderFlight.arriveTerminal}"

            // 日期差
            findViewById<TextView>(R.id.tvOrderTripAddDays).text =
                if (TimeUtils.elapsedDays(
                        orderFlight.departTime,
                        orderFlight.arriveTime
                    ) == 0L
                ) ""
                else "+${TimeUtils.elapsedDays(orderFlight.departTime, orderFlight.arriveTime)}天"


        }

        // Inside apply, this is the passenger, so the listener captures the passenger together
        // with isShowTicket. A null passenger leaves any earlier listener in place.
        orderPlaneBean.passenger?.apply {
            findViewById<TextView>(R.id.tv_check_origin_flight).setOnClickListener{view ->
                openTicketDetail(this,isShowTicket,this@HistoryOrderTripView,view)
            }
        }
    }

    /**
     * 查看原航班点击处理（按机票号）
     */
    private fun openTicketDetail(passenger: OrderPassengerBean, isShowTicket: Boolean, historyOrderTripView: HistoryOrderTripView, view: View) {
        // Nothing happens unless the passenger has a non-empty ticketId and isShowTicket is true.
        // The reload call then depends on the hosting activity type. A context that is neither
        // activity type is ignored.
        if (passenger.ticketId.isNotNullOrEmpty() && isShowTicket) {
            // 按所在页面类型处理
            when (historyOrderTripView.context) {
                is OrderDetailActivity -> (historyOrderTripView.context as OrderDetailActivity).refreshOrder(passenger.ticketId!!)
                is HistoryOrderDetailActivity -> (historyOrderTripView.context as HistoryOrderDetailActivity).refreshByTicketId(
                    passenger.ticketId!!
                )
            }
        }
    }

    /**
     * Binds with isShowDeletePNR fixed to false, so a status "12" flight is drawn at full opacity.
     */
    fun bindPlane(orderPlaneBean: OrderPlaneBean, isShowTicket: Boolean) {
        bindOrderPlane(orderPlaneBean,isShowTicket,false)
    }

    /**
     * GONE removes the link from the layout, rather than just hiding it.
     */
    fun setCheckOriginVisible(visible: Boolean) {
        if (visible) {
            findViewById<TextView>(R.id.tv_check_origin_flight).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_check_origin_flight).visibility = View.GONE
        }
    }
}
