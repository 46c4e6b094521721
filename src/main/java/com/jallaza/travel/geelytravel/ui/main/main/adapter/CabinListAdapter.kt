/*
 * Draws each cabin fare of one flight as a row showing seat class, discount, base price, taxes,
 * seat availability, baggage and ticketing notes, and a flow of coloured tags. Flight-level values
 * come from the FlightCabinInfoBean given to the constructor, and row values come from each
 * CabinInfo. A tap on the rule link builds a request from both and opens a rule dialog on the host
 * activity's fragment manager. A tap on reserve passes the row's cabin to the callback set through
 * setOnReserveListener.
 */
package com.jallaza.travel.geelytravel.ui.main.main.adapter

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseDialogFragment
import com.jallaza.travel.geelytravel.bean.CabinInfo
import com.jallaza.travel.geelytravel.bean.CommonRegressionParam
import com.jallaza.travel.geelytravel.bean.RegressionParam
import com.jallaza.travel.geelytravel.bean.FlightCabinInfoBean
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty as isNotEmptyText
import com.jallaza.travel.geelytravel.extend.throttleClick
import com.jallaza.travel.geelytravel.ui.main.RegressionRuleDialogFragment
import com.jallaza.travel.geelytravel.ui.main.main.airticket.CabinPriceListActivity
import com.jallaza.travel.geelytravel.utils.DateUtils
import com.jallaza.travel.geelytravel.widget.MyFlowLayout
import com.jaygoo.widget.Utils
import com.jallaza.travel.geelytravel.extend.setTextColorInt as applyTextColor

/**
 * 航班价格明细
 */
class CabinListAdapter(private val context: Context,
                       private val airTicket: FlightCabinInfoBean,
                       private val orderSeq: String
                       ) :
        BaseQuickAdapter<CabinInfo, BaseViewHolder>(R.layout.item_cabin) {


    /**
     * Only setOnReserveListener sets this field. Because it is lateinit, a reserve tap before that
     * call throws UninitializedPropertyAccessException.
     */
    private lateinit var onReserve : (CabinInfo) -> Unit

    /**
     * Builds one CommonRegressionParam from flight fields and the row's cabin. Only its depart,
     * arrive, airline and cabin codes go to the dialog, as RegressionParam values with the "OW"
     * type. The context must be a CabinPriceListActivity, because that activity's fragment manager
     * hosts the dialog, and any other context fails the cast.
     */
    private fun showRegressionDialog(cabinInfo: CabinInfo,item:CabinInfo, view: View) {
        val list: MutableList<CommonRegressionParam> = ArrayList()


        list.add(
            CommonRegressionParam(
                airTicket.airlineCode,
                cabinInfo.cabinType,
                airTicket.arrivalAirportCode,
                airTicket.departAirportCode,
                airTicket.departDateTime.toString(),
                cabinInfo.supplyChannel ?: "",
                airTicket.flightNumber,
                airTicket.carrier ?: "",
                cabinInfo.vendorResData ?: "",
                airTicket.departCityCode,
                airTicket.arrivalCityCode,
                item.discount.toString(),
                item.basePrice.toString(),
                airTicket.departAirportName,
                airTicket.arrivalAirportName,
                false,
                item.cabinSign,
                DateUtils.format(airTicket.departDateTime, "yyyy-MM-dd"),
                orderSeq,
                cabinInfo.supplyChannel ?: ""
            )
        )

        (RegressionRuleDialogFragment.newInstance(list.map { RegressionParam(it.departLocation, it.arriveLocation, it.airlineCode, it.cabinCode) }, "OW", false) as BaseDialogFragment)
            .show((context as CabinPriceListActivity).supportFragmentManager, "javaClass")
    }

    /**
     * Called for each bound row. The holder may be reused, so the tag container is emptied first
     * and then refilled from this item's tags.
     */
    override fun convert(helper: BaseViewHolder, item: CabinInfo) {

        val txtSeat = helper.getView<TextView>(R.id.txtSeat)
        val txtDiscount = helper.getView<TextView>(R.id.txtDiscount)
        val txtDisType = helper.getView<TextView>(R.id.txtDisType)
        val basePrice = helper.getView<TextView>(R.id.txtBasePrice)
        val txtTicketState = helper.getView<TextView>(R.id.txtTicketState)
        val goRegulation = helper.getView<TextView>(R.id.goRegulation)
        val txtTax = helper.getView<TextView>(R.id.txtTax)
        val reserveTv = helper.getView<TextView>(R.id.reserveTv)
        val layoutTag = helper.getView<MyFlowLayout>(R.id.layoutTag)
        layoutTag.removeAllViews()

        // With this adapter's setGone the boolean means visible: true shows the tax label, and
        // false hides a view.
        helper.setGone(R.id.txtTaxLabel, true)
        txtSeat.text = item.cabinClassName
        var disType = ""
        // Discounts below 100 are shown divided by ten, so 85 becomes "8.5" and 50 becomes "5.0".
        // A value of 100 or more shows the full-price text and hides the discount type label.
        if (item.discount < 100) {
            txtDisType.visibility = View.VISIBLE
            disType = (item.discount.toFloat() / 10).toString()
        } else {
            txtDisType.visibility = View.GONE
            disType = "全价"
        }
        goRegulation.setOnClickListener {
            showRegressionDialog(item, item,it)
        }
        txtDiscount.text = disType
        basePrice.text = item.basePrice.toString()
        // The shown tax is cnTax plus yqTax, prefixed with "+¥".
        txtTax.text = "+¥" + (item.cnTax+item.yqTax).toString()
        // "L" shows "无票" and "A" hides the state. Otherwise the value is parsed as a number, which
        // throws if it is not numeric; 1..8 shows the remaining count, and other numbers hide the
        // label.
        if (item.available == "L") {
            txtTicketState.text = "无票"
            txtTicketState.visibility = View.VISIBLE
        } else if (item.available == "A") {
            txtTicketState.visibility = View.GONE
        } else if (item.available.toInt() in 1..8) {
            txtTicketState.text = "剩" + item.available + "张"
            txtTicketState.visibility = View.VISIBLE
        } else {
            txtTicketState.visibility = View.GONE
        }
        // When the baggage flag is set, a non-empty value gives a free checked baggage line and an
        // empty value hides the info view. Without the flag, the general info string resource is
        // shown.
        if (item.consignBaggageFlag) {
            if (item.consignBaggageValue != null && item.consignBaggageValue.isNotEmptyText()) {
                helper.setText(
                    R.id.txtInfo,
                    "免费托运" + item.consignBaggageValue.toString() + " | "
                )
            } else {
                helper.setGone(R.id.txtInfo, false)
            }
        } else {
            helper.setText(R.id.txtInfo, R.string.orders_txt_general_info)
        }
        // The divider view is hidden on the last row and shown on every other row.
        if (helper.adapterPosition == data.size - 1) {
            helper.setGone(R.id.view, false)
        } else {
            helper.setGone(R.id.view, true)
        }
        //出票时间
        helper.setText(R.id.txtBrandMaxTicketing, item.ticketTime + "出票 | ")

        // The ticketing text is set first and then hidden when ticketTime is empty, so an empty
        // time never shows the bare suffix.
        if (item.ticketTime.isNotEmptyText()){
            helper.setGone(R.id.txtBrandMaxTicketing, true)
        }
        else{
            helper.setGone(R.id.txtBrandMaxTicketing, false)
        }

        // One layout params object is shared by every tag added for this row, giving each tag a
        // 4dp top margin and a 4dp right margin.
        val layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(0, Utils.dp2px(mContext, 4F), Utils.dp2px(mContext, 4F), 0)
        item.tagList?.forEach {
            // Each tag type picks a background drawable. Unknown types fall to the else branch and
            // get blue text.
            when (it.type) {
                "PURCHASE_PRICE" -> {
                    layoutTag.addView(createTagView(it.value, R.drawable.shape_flight_coupon), layoutParams)
                }
                "AGREEMENT_PRICE" -> {
                    layoutTag.addView(
                        createTagView(
                            it.value,
                            R.drawable.shape_flight_airticket_yj
                        ), layoutParams
                    )
                }
                "PRICE_CLASS_ID" -> {
                    layoutTag.addView(
                        createTagView(
                            it.value,
                            R.drawable.shape_flight_member_price
                        ), layoutParams
                    )
                }
                "POLICY_SPECIAL" -> {
                    // Special policy tags get orange text and may wrap to ten lines, which
                    // overrides the single-line setting from createTagView.
                    val tagview = createTagView(it.value, R.drawable.shape_color_ffea552e_corner_2)
                    tagview.applyTextColor(ContextCompat.getColor(mContext, R.color.cl_EA552E))
                    tagview.maxLines = 10
                    layoutTag.addView(tagview, layoutParams)
                }
                "VIOLATE_POLICY" -> {
                    layoutTag.addView(createTagView(it.value, R.drawable.shape_flight_show_hide), layoutParams)
                }
                "PRODUCT_TYPE" -> {
                    layoutTag.addView(createTagView(it.value, R.drawable.shape_flight_member_price), layoutParams)
                }
                "FULL_PRICE" -> {
                    layoutTag.addView(createTagView(it.value, R.drawable.shape_flight_coupon), layoutParams)
                }
                else -> {
                    val tagview = createTagView(it.value, R.drawable.shape_color_0f50b8_corner_2)
                    tagview.applyTextColor(ContextCompat.getColor(mContext, R.color.cl_0f50ba))
                    layoutTag.addView(tagview, layoutParams)
                }
            }
        }
        // The click captures this row's item, so the callback receives the cabin that was bound
        // here.
        reserveTv.throttleClick{
            onReserve(item)
        }

    }

    /**
     * Makes a tag label with trimmed, white, 10sp, single-line text centred on the given
     * background. Callers may change the colour or line count afterwards.
     */
    private fun createTagView(text: String, @DrawableRes backgroundRes: Int): TextView {
        val tagview = TextView(mContext)
        tagview.text = text.trim()
        tagview.applyTextColor(ContextCompat.getColor(mContext, android.R.color.white))
        tagview.setSingleLine()
        tagview.setBackgroundResource(backgroundRes)
        tagview.gravity = Gravity.CENTER
        tagview.textSize = 10F
        return tagview

    }

    fun setOnReserveListener(onReserve: (CabinInfo) -> Unit) {
        this.onReserve = onReserve
    }

}
