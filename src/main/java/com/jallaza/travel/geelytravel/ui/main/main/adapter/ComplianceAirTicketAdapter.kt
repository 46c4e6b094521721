/*
 * Binds a list of flight rows: each row is a CheckAirTicketTravelPerComplianceFlight, and its
 * first cabin supplies the price, discount, seats left, baggage text and tag chips. convert fills
 * the row. It builds the tag chips through addTags and createTag and the flight line through
 * bindFlightInfo. It wires two clicks. The access area builds one CommonRegressionParam, which
 * also carries orderSeq, and opens a RegressionRuleDialogFragment. The reserve button hands the
 * flight and cabin to the listener set by setConfirmAirTicketListener. The constructor context
 * must be a ViolationListActivity, because the dialog click casts it to get the fragment manager.
 */
package com.jallaza.travel.geelytravel.ui.main.main.adapter

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.CheckAirTicketTravelPerCabinInfo
import com.jallaza.travel.geelytravel.bean.CheckAirTicketTravelPerComplianceFlight
import com.jallaza.travel.geelytravel.bean.CommonRegressionParam
import com.jallaza.travel.geelytravel.bean.TagList
import com.jallaza.travel.geelytravel.extend.formatDate as formatDateTime
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty as hasText
import com.jallaza.travel.geelytravel.extend.throttleClick
import com.jallaza.travel.geelytravel.ui.main.RegressionRuleDialogFragment
import com.jallaza.travel.geelytravel.ui.main.main.airticket.ViolationListActivity
import com.jallaza.travel.geelytravel.utils.DateUtils
import com.jallaza.travel.geelytravel.utils.MoneyUtils
import com.jallaza.travel.geelytravel.widget.MyFlowLayout
import com.jaygoo.widget.Utils
import com.umeng.analytics.MobclickAgent
import com.jallaza.travel.geelytravel.extend.setTextColorInt
import com.jallaza.travel.geelytravel.common.manager.TimeUtils
import com.jallaza.travel.geelytravel.bean.RegressionParam

class ComplianceAirTicketAdapter(private val context: Context,private val orderSeq : String) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(
    ArrayList()
) {
    /**
     * Optional reserve callback; while it is null, tapping reserve only logs the analytics event.
     */
    private var confirmAirTicket: ConfirmAirTicketListener? = null
    init {
        // Only view type 0 is registered and handled in convert; items of any other type get no
        // binding.
        addItemType(0, R.layout.item_air_ticket_query)
    }
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        when (helper.itemViewType) {
            0 -> {
                val ivCompanyIcon = helper.getView<ImageView>(R.id.iv_company_icon)
                val tvFlightInfo = helper.getView<TextView>(R.id.tv_flight_info)
                val tvDepartTime = helper.getView<TextView>(R.id.tv_depart_time)
                val tvDepartAirport = helper.getView<TextView>(R.id.tv_depart_airport)
                val tvArrivalTime = helper.getView<TextView>(R.id.tv_arrival_time)
                val tvArrivalAirport = helper.getView<TextView>(R.id.tv_arrival_airport)
                val tvTicketType = helper.getView<TextView>(R.id.tv_ticket_type)
                val tvDiscount = helper.getView<TextView>(R.id.tv_discount)
                val tvAutoPrice = helper.getView<TextView>(R.id.tv_auto_price)
                val tvStopOverTag = helper.getView<TextView>(R.id.tv_stop_over_tag)
                val tvStopOverInfo = helper.getView<TextView>(R.id.tv_stop_over_info)
                val tvTicketLeft = helper.getView<TextView>(R.id.tv_ticket_left)
                val llOrder = helper.getView<TextView>(R.id.tv_reserve)
                val clAccess = helper.getView<TextView>(R.id.cl_access)
                val tvTime = helper.getView<TextView>(R.id.tv_time)
                val tvTax = helper.getView<TextView>(R.id.tv_tax)
                val flTag = helper.getView<MyFlowLayout>(R.id.fl_tag)
                // Rows are recycled, so chips from the previous item must be cleared before new
                // ones are added.
                flTag.removeAllViews()
                // Stores the row's current adapter position on the access view.
                clAccess.tag = helper.adapterPosition
                // The unchecked cast throws if a non-flight entity is put in the list as type 0.
                val airTicket = item as CheckAirTicketTravelPerComplianceFlight
                // Only the first cabin of the flight is shown and passed on; getSubItem(0) expects
                // at least one cabin.
                val airTicketInfo = airTicket.getSubItem(0)
                Glide.with(context).load(airTicket.airlineLogo).into(ivCompanyIcon)
                bindFlightInfo(airTicket, tvFlightInfo)
                addTags(context, flTag, airTicketInfo.tagList)
                // setGone(id, true) shows the view and false hides it, so the baggage label is
                // shown only when consignBaggageFlag is set.
                helper.setGone(R.id.tv_free, airTicketInfo.consignBaggageFlag)
                if (airTicketInfo.consignBaggageFlag) {
                    if (airTicketInfo.consignBaggageValue?.hasText()==true){
                        helper.setText(
                            R.id.tv_free,
                            "免费托运${airTicketInfo.consignBaggageValue.trim()} | "
                        )
                    }else{
                        // A baggage flag with a null or blank value hides the label instead of
                        // showing an empty allowance.
                        helper.setGone(R.id.tv_free,false)
                    }

                } else {
                    helper.setText(R.id.tv_free, R.string.no_free_carry)
                }

                // The listener captures this item's flight and cabin, so rebinding a recycled row
                // replaces it with the new item's data.
                clAccess.setOnClickListener {
                    val arrivalCode = airTicket.arrivalAirportCode //到达机场
                    val originCode = airTicket.departAirportCode  //出发机场
                    val flyDate = airTicket.departDateTime

                    val commonRegressionParamList = mutableListOf<CommonRegressionParam>()

                    // Positional arguments must match the CommonRegressionParam constructor order;
                    // the trailing named ones pass the departure as a yyyy-MM-dd string and the
                    // adapter's orderSeq.
                    val param = CommonRegressionParam(
                        airTicket.airlineCode,
                        airTicketInfo.cabinType,
                        arrivalCode,//到达机场
                        originCode,//出发机场
                        flyDate.toString(),
                        airTicketInfo.supplyChannel ?: "",
                        airTicket.flightNumber,
                        airTicket.carrier ?: "",
                        airTicketInfo.vendorReissueData ?: "",
                        airTicket.departCityCode, //出发三字码
                        airTicket.arrivalCityCode,//到达三字码
                        airTicketInfo.discount.toString(),//折扣
                        "0.0",//返点
                        "",
                        "",
                        false,
                        airTicketInfo.cabinSign ,
                        departDate = DateUtils.formatDate(airTicket.departDateTime, "yyyy-MM-dd"),
                        orderSeq = this.orderSeq
                    )
                    commonRegressionParamList.add(param)
                    // The dialog receives only four fields of each parameter (depart and arrive
                    // location, airline and cabin code), mapped into RegressionParam; the rest of
                    // CommonRegressionParam is not forwarded.
                    RegressionRuleDialogFragment.newInstance(
                        commonRegressionParamList.map { RegressionParam(it.departLocation, it.arriveLocation, it.airlineCode, it.cabinCode) }, "OW", false
                    ).show(
                        (context as ViolationListActivity).supportFragmentManager, "javaClass"
                    )
                }

                llOrder.throttleClick {
                    // The event is logged before the callback, whether or not a listener is set.
                    MobclickAgent.onEvent(context, "OrderCompliance")
                    confirmAirTicket?.onConfirm(
                        airTicket, airTicketInfo
                    )
                }

                //绑定出发日期时间
                tvDepartTime.text = formatDateTime(
                    airTicket.departDateTime,
                    "HH:mm"
                )
                //出发机场名称
                tvDepartAirport.text = airTicket.departAirportName
                //到达时间
                tvArrivalTime.text = formatDateTime(
                    airTicket.arrivalDateTime, "HH:mm"
                )
                //到达机场名称
                tvArrivalAirport.text = airTicket.arrivalAirportName
                //舱位
                tvTicketType.text = airTicketInfo.cabinClassName
                //折扣
                tvDiscount.text =
                    (airTicketInfo.discount.toFloat() / 10).toString()
                //基础价格
                tvAutoPrice.text = airTicketInfo.basePrice.toString()
                //税费  机建加燃油税
                tvTax.text = "+¥${MoneyUtils.addAmounts(airTicketInfo.cnTax, airTicketInfo.yqTax)}"
                // Null and empty stopover lists are treated alike, and both fields are blanked so
                // a recycled row keeps no stale text.
                if (airTicket.stopoverBriefList.isNullOrEmpty()) {
                    tvStopOverTag.text = ""
                    tvStopOverInfo.text = ""
                } else {
                    tvStopOverTag.text = "经停"
                    var tvStopo = ""
                    // City names are joined with a trailing space each, e.g. two stops A and B
                    // give "A B ".
                    airTicket.stopoverBriefList.forEach {
                        tvStopo += "${it.stopoverCityName} "
                    }
                    tvStopOverInfo.text = tvStopo
                }
                // "L" means no tickets and "A" means available with no count shown. Any other
                // value must parse as an integer. Only 1..8 get "剩N张"; other numbers leave the
                // view empty.
                tvTicketLeft.visibility = View.VISIBLE
                // Reset first so a recycled row does not keep the previous item's count when the
                // value is outside 1..8.
                tvTicketLeft.text = ""
                if (airTicketInfo.available == "L") {
                    tvTicketLeft.text = "无票"
                } else if (airTicketInfo.available == "A") {
                    // Hidden here, and the VISIBLE set above restores it on the next bind of this
                    // row.
                    tvTicketLeft.visibility = View.GONE
                } else if (airTicketInfo.available.toInt() in 1..8) {
                    tvTicketLeft.text = "剩${airTicketInfo.available}张"
                }

                //跨越天数
                val day = TimeUtils.elapsedDays(
                    airTicket.departDateTime, airTicket.arrivalDateTime
                )
                // Zero means arrival is on the departure day; any other value N is shown as "+N天",
                // e.g. 1 gives "+1天".
                if (day == 0L) {
                    tvTime.text = ""
                } else {
                    tvTime.text = "+${day}天"
                }
            }
        }
    }

    /**
     * Adds one chip per tag, choosing the background by tag type; a null list leaves the layout
     * empty.
     */
    private fun addTags(context: Context, contentLayout: MyFlowLayout, tags: List<TagList>?) {
        contentLayout.removeAllViews()
        // The same MarginLayoutParams object is passed for every chip, giving each 4dp top and 4dp
        // right margins.
        val mlp = ViewGroup.MarginLayoutParams(
            ViewGroup.MarginLayoutParams.WRAP_CONTENT,
            ViewGroup.MarginLayoutParams.WRAP_CONTENT
        )
        mlp.setMargins(0, Utils.dp2px(contentLayout.context, 4f), Utils.dp2px(contentLayout.context, 4f), 0)

        tags?.forEach {
            when (it.type) {
                "POLICY_SPECIAL" -> {
                    // Raises the line limit from the single line set in createTag to 10 lines and
                    // uses its own text colour instead of white.
                    val textTag = createTag(context, it.value, R.mipmap.ic_special)
                    textTag.maxLines = 10
                    textTag.setTextColorInt(
                        ContextCompat.getColor(context, R.color.color_1aef7f8e)
                    )
                    contentLayout.addView(textTag, mlp)
                }
                "VIOLATE_POLICY" -> {
                    val violationPolicy = createTag(context, it.value, R.mipmap.ic_violation)
                    contentLayout.addView(violationPolicy, mlp)
                }
                "PURCHASE_PRICE" -> {
                    val localPrice = createTag(context, it.value, R.mipmap.ic_local_price)
                    contentLayout.addView(localPrice, mlp)
                }
                "PRODUCT_TYPE" -> {
                    val localPrice = createTag(context, it.value, R.mipmap.ic_promo)
                    contentLayout.addView(localPrice, mlp)
                }
                "PRICE_CLASS_ID" -> {
                    val localPrice = createTag(context, it.value, R.mipmap.ic_promo)
                    contentLayout.addView(localPrice, mlp)
                }
                "FULL_PRICE" -> {
                    val localPrice = createTag(context, it.value, R.mipmap.ic_local_price)
                    contentLayout.addView(localPrice, mlp)
                }
                "AGREEMENT_PRICE" -> {
                    val dutyPrice = createTag(context, it.value, R.mipmap.ic_agreement_price)
                    contentLayout.addView(dutyPrice, mlp)
                }
                else -> {
                    // Unknown tag types fall back to the generic tag background with a grey-toned
                    // text colour.
                    val textTag = createTag(context, it.value, R.mipmap.ic_tag)
                    textTag.setTextColorInt(
                        ContextCompat.getColor(context, R.color.color_1a9e9d9c)
                    )
                    contentLayout.addView(textTag, mlp)
                }
            }
        }

    }

    /**
     * Every chip starts as white, single-line, centred 10sp text on the given drawable; callers
     * may change colour or line limit afterwards.
     */
    private fun createTag(context: Context, text: String, @DrawableRes resId: Int): TextView {
        val tv = TextView(context)
        tv.text = text
        tv.setTextColorInt(
            ContextCompat.getColor(context, android.R.color.white)
        )
        tv.setSingleLine()
        tv.setBackgroundResource(resId)
        tv.gravity = Gravity.CENTER
        tv.textSize = 10f
        return tv
    }

    /**
     * Builds "airline name + airline code + flight number | equipment and size | meal text"; a
     * null aircraftSize adds nothing.
     */
    private fun bindFlightInfo(airTicket: CheckAirTicketTravelPerComplianceFlight, view: TextView) {
        //绑定航班信息
        if (airTicket.codeShare) {
            val airTicketInfo =
                "${airTicket.airlineName}${airTicket.airlineCode}${airTicket.flightNumber} 共享 | ${airTicket.equipment}" +
                    "${airTicket.aircraftSize ?: ""} | ${if (airTicket.mealFlag) "有餐食" else "无餐食"}"
            // Colours the two characters of the first "共享" found in the string, so a "共享" inside
            // the airline name would be coloured instead of the marker.
            val span = ForegroundColorSpan(Color.parseColor("#6D86D4"))
            val sb = SpannableStringBuilder(airTicketInfo)
            sb.setSpan(
                span, airTicketInfo.indexOf("共享"), airTicketInfo.indexOf("共享") + 2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            view.text = sb
        } else {
            val airTicketInfo =
                "${airTicket.airlineName}${airTicket.airlineCode}${airTicket.flightNumber} | ${airTicket.equipment}${airTicket.aircraftSize ?: ""}" +
                    " | ${if (airTicket.mealFlag) "有餐食" else "无餐食"}"
            // Wrapped in a SpannableStringBuilder without spans, so both branches set the same
            // kind of text.
            val sb = SpannableStringBuilder(airTicketInfo)
            view.text = sb
        }
    }

    /**
     * May be called at any time; the click handler reads the current value when tapped.
     */
    fun setConfirmAirTicketListener(confirmAirTicket: ConfirmAirTicketListener) {
        this.confirmAirTicket = confirmAirTicket
    }


    /**
     * Receives the flight and the first cabin of the row whose reserve button was tapped.
     */
    interface ConfirmAirTicketListener {
        fun onConfirm(
            airTicket: CheckAirTicketTravelPerComplianceFlight,
            airTicketInfo: CheckAirTicketTravelPerCabinInfo
        )
    }

}
