/*
 * Renders each AirTicket as a list row, taking the header details from the ticket and the price,
 * discount and seat label from its first sub-item. Under each row, a nested list built from the
 * ticket's sub-items appears when the ticket's status flag is true. That flag also chooses the
 * arrow icon and whether the top area reserves on tap. The expand control inverts it and refreshes
 * the whole list. setReserveListener has to be called before a collapsed row's top area can be
 * tapped safely.
 */
package com.jallaza.travel.geelytravel.ui.order.change

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.AirTicket
import com.jallaza.travel.geelytravel.extend.formatDate
import com.jallaza.travel.geelytravel.ui.main.main.adapter.OldChangeCabinListAdapter
import com.jallaza.travel.geelytravel.ui.main.main.airticket.ReserveListener
import com.jallaza.travel.geelytravel.common.manager.TimeUtils as DateDiffCalculator

class OldChangeAirTicketAdapter : BaseQuickAdapter<AirTicket, BaseViewHolder>(R.layout.item_ai_list) {
    /**
     * Uninitialized until setReserveListener runs; reading it earlier from the click lambda throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var reserveListener: ReserveListener

    override fun convert(helper: BaseViewHolder, airTicket: AirTicket) {
        val ivAiLogo = helper.getView<ImageView>(R.id.m_iv_a_logo)
        val tvStops = helper.getView<TextView>(R.id.m_tv_stops)
        val tvCabinGrade = helper.getView<TextView>(R.id.m_tv_cabin_grade)
        val tvFlightStatus = helper.getView<TextView>(R.id.tv_flight_status)
        val tvDiscount = helper.getView<TextView>(R.id.m_tv_discount)
        val discountLl = helper.getView<TextView>(R.id.discount_ll)
        val groupDetail = helper.getView<RelativeLayout>(R.id.group_detail)
        val tvSpread = helper.getView<TextView>(R.id.m_tv_spread)
        val tvRemaining = helper.getView<TextView>(R.id.m_tv_remaining)
        val groupExpand = helper.getView<TextView>(R.id.group_expand)
        val tvArr = helper.getView<TextView>(R.id.m_tv_arr)
        val rlvCabin = helper.getView<RecyclerView>(R.id.rlv_cabin)
        val clTop = helper.getView<LinearLayout>(R.id.cl_top)
        // Collapsed rows reserve the ticket with its first sub-item. Expanded rows get a no-op
        // listener that replaces whatever a recycled holder carried.
        if (!airTicket.status){
            clTop.setOnClickListener { reserveListener.reserve(airTicket, airTicket.getSubItem(0)) }
        }else{
            clTop.setOnClickListener {  }
        }
        // Takes the first cabinInfoList entry; an empty list makes this index throw.
        tvCabinGrade.text=airTicket.cabinInfoList[0].cabinClassName
        Glide.with(ivAiLogo.context).load(airTicket.airlineLogo).error(R.mipmap.icn_error_airline_logo)
            .into(ivAiLogo)
        bindFlightInfo(airTicket, tvFlightStatus)

        val mTicket = airTicket.getSubItem(0)
        // The two premium cabin names blank the discount and hide its badge. For other cabins,
        // discount / 10 under ten is shown with the badge visible, e.g. 85 gives "8.5". Values of
        // 100 or more give the full-price text with the badge hidden.
        val discount = if (mTicket.cabinClassName == "公务舱" || mTicket.cabinClassName == "头等舱") {
            discountLl.visibility = View.GONE
            ""
        } else {
            if (mTicket.discount / 10F < 10F) {
                discountLl.visibility = View.VISIBLE
                (mTicket.discount / 10F).toString()
            } else {
                discountLl.visibility = View.GONE
                "全价"
            }
        }

        tvDiscount.text = discount

        tvSpread.text = mTicket.spread.toString()
        // "L": sold out, "A": hidden, otherwise the number of seats left
        if (mTicket.available=="L") {
            tvRemaining.text = "无票"
            tvRemaining.visibility = View.VISIBLE
        } else if (mTicket.available=="A") {
            tvRemaining.visibility = View.INVISIBLE
        } else if (mTicket.available.toInt() in 1..8){
            tvRemaining.text = "剩${mTicket.available}张"
            tvRemaining.visibility = View.VISIBLE
        } else {
            tvRemaining.visibility = View.INVISIBLE
        }

        // A new nested adapter is created per bind and given this ticket's sub-items before being
        // attached.
        val adapter = OldChangeCabinListAdapter(airTicket)
        adapter.setNewData(airTicket.subItems)
        if (airTicket.status) {
            rlvCabin.visibility = View.VISIBLE
        } else {
            rlvCabin.visibility = View.GONE
        }
        // elapsedDays between departure and arrival is called twice. A result of 2 shows "+2天",
        // and 0 blanks the label for recycled views.
        if (DateDiffCalculator.elapsedDays(
                airTicket.departureAirport.dateTime,
                airTicket.arrivalAirport.dateTime
            ) == 0L
        ) {
            tvArr.text = ""
        } else {
            tvArr.text =
                "+" + DateDiffCalculator.elapsedDays(
                    airTicket.departureAirport.dateTime,
                    airTicket.arrivalAirport.dateTime
                ) + "天"
        }

        val departTime = formatDate(airTicket.departureAirport.dateTime, "HH:mm")
        val departPlace = airTicket.departureAirport.location + airTicket.departureAirport.terminal
        val arrivalTime = formatDate(airTicket.arrivalAirport.dateTime, "HH:mm")
        val arrivalPlace = airTicket.arrivalAirport.location + airTicket.arrivalAirport.terminal
        helper.setText(R.id.m_tv_dep_time, departTime)
        helper.setText(R.id.tv_dep_place, departPlace)
        helper.setText(R.id.tv_arr_time, arrivalTime)
        helper.setText(R.id.tv_arr_place, arrivalPlace)

        // Resetting the layout manager and adapter here keeps a recycled row from showing another
        // ticket's cabins.
        rlvCabin.layoutManager = LinearLayoutManager(mContext)
        rlvCabin.adapter = adapter

        val stopoverList = airTicket.stopoverBriefList
        // With no stopovers both stop labels are cleared. Otherwise the locations are concatenated
        // with a trailing space after each, e.g. "X Y ".
        if (stopoverList.isNullOrEmpty()) {
            tvStops.text = ""
            helper.setText(R.id.tv_stops_desc, "")
        } else {
            tvStops.text = "经停"
            var stopName = ""
            for (stopoverBrief in stopoverList) {
                stopName = stopName + stopoverBrief.location + " "
            }
            helper.setText(R.id.tv_stops_desc, stopName)
        }

        // The detail group and arrow follow status: true hides the group with the up arrow, false
        // shows it with the down arrow.
        if (airTicket.status) {
            groupDetail.visibility = View.GONE
            helper.setImageResource(R.id.iv_expand, R.mipmap.icon_arrow_up)
        } else {
            groupDetail.visibility = View.VISIBLE
            helper.setImageResource(R.id.iv_expand, R.mipmap.icon_arrow_down)
        }
        // The cabin list changes immediately, then status is inverted and every row is rebound.
        // That rebind sets the cabin list, arrow and top click handler again from the updated
        // flag.
        groupExpand.setOnClickListener {
            if (airTicket.status) {
                rlvCabin.visibility = View.GONE
            } else {
                rlvCabin.visibility = View.VISIBLE
            }
            airTicket.status = !airTicket.status
            notifyDataSetChanged()
        }
    }

    /**
     * Builds the flight line from airline name, code, flight number, equipment and a meal label
     * set by meal == "1". Code-share flights get spaced " | " separators and a #6D86D4 colour span
     * over the two marker characters located with indexOf. Other flights get unspaced "|"
     * separators and no colouring.
     */
    private fun bindFlightInfo(airTicket: AirTicket, tvFlightStatus: TextView) {
        if (airTicket.codeShare) {
            val flightTxt = ("${airTicket.airlineName}${airTicket.airline}${airTicket.flightNumber}" +
                    " 共享 | ${airTicket.equipment}${airTicket.equipmentType}" +
                    " | ${(if (airTicket.meal == "1") "有餐食" else "无餐食")}"
                    )
            val csp =
                ForegroundColorSpan(Color.parseColor("#6D86D4"))
            val builder = SpannableStringBuilder(flightTxt)
            builder.setSpan(
                csp,
                flightTxt.indexOf("共享"),
                flightTxt.indexOf("共享") + 2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvFlightStatus.text = builder
        } else {
            val flightTxt = ("${airTicket.airlineName}${airTicket.airline}${airTicket.flightNumber}" +
                    "|${airTicket.equipment}${airTicket.equipmentType}" +
                    "|${(if (airTicket.meal == "1") "有餐食" else "无餐食")}"
                    )
            tvFlightStatus.text = SpannableStringBuilder(flightTxt)
        }
    }

    /**
     * The listener is read only when a collapsed row's top area is tapped, so it must be set
     * before that first tap.
     */
    fun setReserveListener(reserveListener: ReserveListener) {
        this.reserveListener = reserveListener
    }
}
