/*
 * Binds each AirTicket into a list row for choosing a replacement flight: the row shows the first
 * cabin's price, discount and seats, plus airline, times and stopovers, and it can expand into a
 * nested list of every cabin. AirTicket.status is the row's expanded flag, and each bind reads it
 * to set the visibility of the price block, the toggle icon and the nested list. Tapping the
 * expand title flips status and calls notifyDataSetChanged, so every row is rebuilt from its
 * flags. Both levels report a chosen cabin through one shared listener, which must be set with
 * setOnReserveListener before any tap.
 */
package com.jallaza.travel.geelytravel.ui.order.change

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.AirTicket
import com.jallaza.travel.geelytravel.bean.CabinInfo
import com.jallaza.travel.geelytravel.bean.RegressionParam
import com.jallaza.travel.geelytravel.common.manager.TimeUtils
import com.jallaza.travel.geelytravel.extend.formatTime
import com.jallaza.travel.geelytravel.ui.main.RegressionRuleDialogFragment
import com.jallaza.travel.geelytravel.ui.main.main.airticket.IReserveListener

//每个航班的信息
class ChangeAirTicketAdapter
    : BaseQuickAdapter<AirTicket, BaseViewHolder>(R.layout.taj_item_air_ticket2) {

    // Because this is lateinit, a tap that reaches onCabinSelected before setOnReserveListener has
    // run throws UninitializedPropertyAccessException; the inner child adapter reads this same
    // field.
    private lateinit var iReserveListener: IReserveListener

    fun setOnReserveListener(iReserveListener: IReserveListener) {
        this.iReserveListener = iReserveListener
    }

    // Runs on every bind of a recycled holder, so each view's text, visibility and click listener
    // is set again on every path; otherwise values from a previously bound ticket would show
    // through.
    override fun convert(helper: BaseViewHolder, airTicket: AirTicket) {
        val ivCompany: ImageView = helper.getView(R.id.iv_company)
        val tvCompanyInfo: TextView = helper.getView(R.id.tv_company_info)
        val tvStartTime: TextView = helper.getView(R.id.tv_start_time)
        val tvEndTime: TextView = helper.getView(R.id.tv_end_time)
        val tvStartEnd: TextView = helper.getView(R.id.tv_start_end)
        val tvCabinClass: TextView = helper.getView(R.id.tv_cabin_class)
        val tvStartPort: TextView = helper.getView(R.id.tv_start_port)
        val tvStartCity: TextView = helper.getView(R.id.tv_start_city)
        val tvEndPort: TextView = helper.getView(R.id.tv_end_port)
        val tvDiscountType: TextView = helper.getView(R.id.tv_discount_type)
        val tvCustomizedDiscountType = helper.getView<TextView>(R.id.tv_customized_discount_type)
        val rlTotalPriceAndButton: RelativeLayout =
            helper.getView(R.id.rl_total_price_and_button)  //点击“预定”部分
        val tvTotalPrice: TextView = helper.getView(R.id.tv_total_price)
        val tvResidueInfo: TextView = helper.getView(R.id.tv_residue_info)
        val tvChangeFlightExpandTitle: TextView = helper.getView(R.id.tv_change_flight_expand_title)
        val tvNextDay: TextView = helper.getView(R.id.tv_next_day)
        val llChangeFlightExpandTitle: LinearLayout =
            helper.getView(R.id.ll_change_flight_expand_title)
        val rvChangeFlightExpand: RecyclerView = helper.getView(R.id.rv_change_flight_expand)
        val cabinLayout: LinearLayout = helper.getView(R.id.ll_item_cabin_layout)

        // A collapsed row (status false) selects its first sub-item when tapped. An expanded row
        // swaps in an empty listener, so the recycled view cannot keep a listener from an earlier
        // ticket, and the user picks a cabin from the nested list instead.
        if (!airTicket.status) {
            cabinLayout.setOnClickListener {
                val cabinInfo = airTicket.getSubItem(0)  //设置初始第一个能点击的
                    iReserveListener.onCabinSelected(airTicket, cabinInfo)
            }
            llChangeFlightExpandTitle.visibility = View.VISIBLE
        } else {
            cabinLayout.setOnClickListener { }
            llChangeFlightExpandTitle.visibility = View.GONE
        }
        // Reads index 0 here and through getSubItem(0) below, so a ticket with no cabins throws at
        // bind time.
        tvCabinClass.text = airTicket.cabinInfoList[0].cabinClassName

        Glide.with(ivCompany.context)
            .load(airTicket.airlineLogo)
            .placeholder(R.drawable.ic_air_default)
            .into(ivCompany)//加载配图
        setAirlineInfo(airTicket, tvCompanyInfo)

        val subItem =
            airTicket.getSubItem(0)   //显示第一个cabinInfo
        var cabinDiscount = ""

        // Business class and first class get no discount text and no custom discount tag, whatever
        // their discount value.
        if (subItem.cabinClassName == "公务舱" || subItem.cabinClassName == "头等舱") {
            tvCustomizedDiscountType.visibility = View.GONE
        } else {
            // discount is read on a scale where 100 is full fare. For example, 75 gives "7.5" with
            // the tag visible, while 100 or more gives "全价" with the tag hidden.
            if (subItem.discount / 10.0f < 10) {
                tvCustomizedDiscountType.visibility = View.VISIBLE
                cabinDiscount = (subItem.discount / 10.0f).toString()
            } else {
                cabinDiscount = "全价"
                tvCustomizedDiscountType.visibility = View.GONE
            }
        }

        tvDiscountType.text = cabinDiscount
        // The price field shows the cabin's spread value, not a fare that is computed here.
        tvTotalPrice.text = subItem.spread.toString()
        // available is "L" for no tickets, "A" for hidden, otherwise a decimal count; anything
        // else makes toInt throw NumberFormatException. Only counts 1 to 8 show the label, e.g.
        // "3" shows "剩3张".
        if (subItem.available == "L") {
            tvResidueInfo.text = "无票"
            tvResidueInfo.visibility = View.VISIBLE
        } else if (subItem.available == "A") {
            tvResidueInfo.visibility = View.INVISIBLE
        } else {
            val num = subItem.available.toInt()
            if (num in 1..8) {
                tvResidueInfo.text = "剩" + subItem.available + "张"
                tvResidueInfo.visibility = View.VISIBLE
            } else {
                tvResidueInfo.visibility = View.INVISIBLE
            }
        }

        // BaseViewHolder.setGone shows the view when the flag is true and hides it with GONE
        // otherwise. The baggage icon is inverted, so it appears only when consignBaggage is
        // false.
        helper.setGone(R.id.iv_agreement, subItem.agreement)
        helper.setGone(R.id.iv_policy_violation, subItem.policyViolation)
        helper.setGone(R.id.iv_consign_baggage, !subItem.consignBaggage)

        // Calls elapsedDays twice with the same arguments. A result of 0 clears the label, so a
        // recycled row drops an old "+N天". A result of 1 reads "+1天".
        if ((TimeUtils
                .elapsedDays(
                    airTicket.departureAirport.dateTime,
                    airTicket.arrivalAirport.dateTime
                )) == 0L
        ) {
            tvNextDay.text = ""
        } else {
            tvNextDay.text = "+" + (TimeUtils
                .elapsedDays(
                    airTicket.departureAirport.dateTime,
                    airTicket.arrivalAirport.dateTime
                )).toString() + "天"
        }

        tvStartTime.text = formatTime(airTicket.departureAirport.dateTime, "HH:mm") //开始时间
        // Location and terminal are joined with no separator between them.
        tvStartPort.text = airTicket.departureAirport.location + airTicket.departureAirport.terminal //开始地点
        tvEndTime.text = formatTime(airTicket.arrivalAirport.dateTime, "HH:mm") //结束时间
        tvEndPort.text = airTicket.arrivalAirport.location + airTicket.arrivalAirport.terminal //结束地点

        val stopoverBriefList = airTicket.stopoverBriefList

        // A null or empty stopover list clears both labels. Otherwise the stop cities are joined
        // with a trailing space, so stops A and B give "A B ".
        if (null == stopoverBriefList || stopoverBriefList.isEmpty()) {
            tvStartEnd.text = ""
            tvStartCity.text = ""
        } else {
            tvStartEnd.text = "经停"
            var cityName = ""
            for (i  in airTicket.stopoverBriefList) {
                cityName += i.location
                cityName += " "
            }
            tvStartCity.text = cityName
        }

        // An expanded row hides the summary price-and-button block and shows the retract icon. A
        // collapsed row shows the block and the expand icon.
        if (airTicket.status) { //判断点击状态
            rlTotalPriceAndButton.visibility = View.GONE
            helper.setImageResource(R.id.iv_expand_toggle, R.drawable.taj_retract)
        } else {
            rlTotalPriceAndButton.visibility = View.VISIBLE
            helper.setImageResource(R.id.iv_expand_toggle, R.drawable.taj_expand)
        }
        // A new child adapter is built on every bind and given all sub-items. Only its visibility
        // depends on status.
        val childAdapter = ChangeAirTicketChildAdapter(airTicket)
        childAdapter.setNewData(airTicket.subItems)
        if (airTicket.status) {
            rvChangeFlightExpand.visibility = View.VISIBLE
        } else {
            rvChangeFlightExpand.visibility = View.GONE
        }
        rvChangeFlightExpand.layoutManager = LinearLayoutManager(mContext)
        rvChangeFlightExpand.adapter = childAdapter
        // The direct visibility change is soon replaced, because notifyDataSetChanged rebinds
        // every row and convert sets the nested list's visibility from the flipped status.
        tvChangeFlightExpandTitle.setOnClickListener {
            if (airTicket.status) {
                rvChangeFlightExpand.visibility = View.GONE
            } else {
                rvChangeFlightExpand.visibility = View.VISIBLE
            }
            airTicket.status = !airTicket.status
            notifyDataSetChanged()
        }
    }

    // Builds "airlineName airline flightNumber, share mark, equipment equipmentType, meal" in one
    // string, where meal "1" means a meal is served and any other value means none. Code-share
    // flights use " | " separators and color the "共享" mark; other flights use a bare "|".
    private fun setAirlineInfo(airTicket: AirTicket ,tvCompanyInfo: TextView){
//        航班号和机型之间的分割线，以及餐食类型

        if (airTicket.codeShare) {
            val airline:String = airTicket.airlineName + airTicket.airline + airTicket.flightNumber + " 共享 | " + airTicket.equipment +  airTicket.equipmentType + " | " + (if (airTicket.meal == "1") "有餐食" else "无餐食")
            val blueSpan = ForegroundColorSpan(Color.parseColor("#6D86D4"))
            val textSpanned = SpannableStringBuilder(airline)
            // The span runs from the first "共享" to two characters past it, which colors exactly
            // that two-character mark blue.
            textSpanned.setSpan(
                blueSpan,
                airline.indexOf("共享"),
                airline.indexOf("共享") + 2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvCompanyInfo.text = textSpanned
        } else {
            val airline:String = airTicket.airlineName + airTicket.airline + airTicket.flightNumber + "|" + airTicket.equipment +  airTicket.equipmentType + "|" + (if (airTicket.meal == "1") "有餐食" else "无餐食")
            tvCompanyInfo.text = SpannableStringBuilder(airline)
        }

    }

    // cabinInfoList 进展开内容的
    inner class ChangeAirTicketChildAdapter(private val airTicket: AirTicket)
        : BaseQuickAdapter<CabinInfo, BaseViewHolder>(R.layout.taj_item_change_cabin) {

        /**
         * Binds one cabin of the enclosing ticket. Because the class is inner, it reaches the
         * outer adapter's listener through the parent.
         */
        override fun convert(helper: BaseViewHolder, cabinInfo: CabinInfo) {
            val tvChangeFlightCabinTitle = helper.getView<TextView>(R.id.tv_change_flight_cabin_title)
            val tvChangeFlightCabinDiscount = helper.getView<TextView>(R.id.tv_change_flight_cabin_discount)
            val tvDiscountType = helper.getView<TextView>(R.id.tv_cabin_discount_type)
            val tvChangeFlightCabinPrice = helper.getView<TextView>(R.id.tv_change_flight_cabin_price)
            val tvChangeFlightCabinResidueInfo = helper.getView<TextView>(R.id.tv_change_flight_cabin_residue_info)
            val tvRule = helper.getView<TextView>(R.id.tv_rule)
            val tvReserve = helper.getView<TextView>(R.id.tv_reserve)

            tvChangeFlightCabinTitle.text = cabinInfo.cabinClassName
            // Uses the same 100-equals-full-fare scale as the parent row, so 85 shows "8.5". There
            // is no business or first class exception here.
            val cabinDiscount = if (cabinInfo.discount < 100) {
                tvDiscountType.visibility = View.VISIBLE
                (cabinInfo.discount.toFloat() / 10).toString()
            } else {
                tvDiscountType.visibility = View.GONE
                "全价"
            }

            // Opens a rule dialog for this cabin alone. It sends one RegressionParam built from
            // two empty strings, the ticket's airline and this cabin's type, along with "OW" and
            // false.
            tvRule.setOnClickListener {
                val regressionParams = ArrayList<RegressionParam>()
                val bean = RegressionParam(
                    "",
                    "",
                    airTicket.airline,
                    cabinInfo.cabinType
                )
                regressionParams.add(bean)
                val dialog = RegressionRuleDialogFragment.newInstance(regressionParams, "OW", false)
                // Needs the adapter's context to be an AppCompatActivity; any other context makes
                // this cast throw ClassCastException.
                dialog.show((mContext as AppCompatActivity).supportFragmentManager, "javaClass")
            }

            tvChangeFlightCabinDiscount.text = cabinDiscount
            tvChangeFlightCabinPrice.text = cabinInfo.spread.toString()
            if (cabinInfo.available == "L") {
                tvChangeFlightCabinResidueInfo.text = "无票"
                tvChangeFlightCabinResidueInfo.visibility = View.VISIBLE
            } else if (cabinInfo.available == "A") {
                // Unlike the parent row, which uses INVISIBLE and keeps the label's space, this
                // hides the label with GONE.
                tvChangeFlightCabinResidueInfo.visibility = View.GONE
            } else {
                // Same rule as the parent row: a value other than "L" or "A" must be numeric, and
                // only 1 to 8 shows the label.
                val num = cabinInfo.available.toInt()
                if (num in 1..8) {
                    tvChangeFlightCabinResidueInfo.text = "剩" + cabinInfo.available + "张"
                    tvChangeFlightCabinResidueInfo.visibility = View.VISIBLE
                } else {
                    tvChangeFlightCabinResidueInfo.visibility = View.GONE
                }
            }

            helper.setGone(R.id.iv_cabin_agreement, cabinInfo.agreement)
            helper.setGone(R.id.iv_cabin_policy_violation, cabinInfo.policyViolation)
            helper.setGone(R.id.iv_cabin_consign_baggage, !cabinInfo.consignBaggage)

            // Every cabin is bookable here. Both the enabled state and the background are set
            // again on each bind so that recycled views stay consistent.
            tvReserve.isEnabled = true
            tvReserve.setBackgroundResource(R.drawable.bg_round_yellow)

            // Reports the enclosing ticket together with this specific cabin, unlike the parent
            // row's tap, which always sends the first sub-item.
            tvReserve.setOnClickListener{
                iReserveListener.onCabinSelected(airTicket,cabinInfo)
            }
        }
    }
}
