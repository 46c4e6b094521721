/*
 * Binds cabin rows for one AirTicket: each row shows the cabin name, a discount figure or
 * full-price label, the spread value, remaining seats and several tags. Two taps leave the
 * adapter. The rule link builds a one-element regression parameter list from the ticket and the
 * cabin and opens RegressionRuleDialogFragment on the host activity. The reserve button hands the
 * ticket and the cabin to the ReserveListener set through setReserveListener, so that setter must
 * run before any reserve tap.
 */
package com.jallaza.travel.geelytravel.ui.main.main.adapter

import com.jallaza.travel.geelytravel.bean.RegressionParam
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.AirTicket
import com.jallaza.travel.geelytravel.bean.CabinInfo
import com.jallaza.travel.geelytravel.bean.CommonRegressionParam
import com.jallaza.travel.geelytravel.ui.main.RegressionRuleDialogFragment
import com.jallaza.travel.geelytravel.ui.main.main.airticket.OldChangeCabinPriceListActivity
import com.jallaza.travel.geelytravel.ui.main.main.airticket.ReserveListener

class OldChangeCabinListAdapter(
    private val airTicket: AirTicket,
) : BaseQuickAdapter<CabinInfo, BaseViewHolder>(R.layout.item_old_change_cabin){
    /**
     * Lateinit with no default: reserveCabin dereferences it, so a reserve tap before
     * setReserveListener throws UninitializedPropertyAccessException.
     */
    private lateinit var iReserveListener: ReserveListener

    override fun convert(helper: BaseViewHolder, item: CabinInfo?) {
        val tv_cabin = helper.getView<TextView>(R.id.tv_cabin)
        val tv_discount = helper.getView<TextView>(R.id.tv_discount)
        val tv_discount_tag = helper.getView<TextView>(R.id.tv_discount_tag)
        val tv_vb = helper.getView<TextView>(R.id.tv_vb)
        val tv_remain_seats = helper.getView<TextView>(R.id.tv_remain_seats)
        val tv_rule = helper.getView<TextView>(R.id.tv_rule)
        val tv_reserve = helper.getView<TextView>(R.id.tv_reserve)

        if (item != null) {
            tv_cabin.text = item.cabinClassName
            val discount = item.discount
            val discountStr: String
            // A discount below 100 is shown divided by ten with the tag visible, e.g. 85 becomes
            // 85f / 10 = "8.5". A discount of 100 or more shows the full-price label and hides the
            // tag.
            if (discount < 100){
                discountStr = (discount.toFloat() / 10).toString()
                tv_discount_tag.visibility = View.VISIBLE
            }else {
                tv_discount_tag.visibility = View.GONE
                discountStr = "全价"
            }
            tv_rule.setOnClickListener {
                showRegressionRule(this, item, item, it)
            }
            tv_discount.text = discountStr
            tv_vb.text = "${item.spread}"

            // "L" shows the no-ticket text and "A" hides the count. Any other value is parsed as a
            // number and shown as "N left" only for 1 to 8, so "5" is shown while "0" or "9" hide
            // the view.
            if ("L" == item.available) {
                tv_remain_seats.text = "无票"
                tv_remain_seats.visibility = View.VISIBLE
            } else if ("A" == item.available) {
                tv_remain_seats.visibility = View.GONE
            } else {
                val remainSeat = item.available.toInt()
                if (remainSeat in 1..8) {
                    tv_remain_seats.text = "剩" + item.available + "张"
                    tv_remain_seats.visibility = View.VISIBLE
                } else {
                    tv_remain_seats.visibility = View.GONE
                }
            }

            // setGone shows the view when the flag is true. That means the agreement tag for
            // agreement cabins, the baggage tag when no checked baggage is included, the channel
            // tag for the QNR channel, and the divider on every row but the last.
            helper.setGone(R.id.tv_agreement_tag, item.agreement)
            helper.setGone(R.id.tv_baggage_tag, !item.consignBaggage)
            helper.setGone(R.id.tv_bss, "QNR" == item.supplyChannel)
            helper.setGone(R.id.v_line, helper.adapterPosition != data.size - 1)

            tv_reserve.setOnClickListener { reserveCabin(this, item, it) }
        }

    }

    private fun reserveCabin(
        cabinQuotationAdapter: OldChangeCabinListAdapter,
        item: CabinInfo,
        view: View
    ) {
        cabinQuotationAdapter.iReserveListener.reserve(cabinQuotationAdapter.airTicket,item)
    }

    /**
     * The same CabinInfo is passed twice, as group and item. The full CommonRegressionParam is
     * built, but only its departLocation, arriveLocation, airlineCode and cabinCode reach the
     * dialog, which is opened with "OW" and false.
     */
    private fun showRegressionRule(
        cabinQuotationAdapter: OldChangeCabinListAdapter,
        cabinQuotationGroup: CabinInfo,
        item: CabinInfo,
        view: View
    ) {
        val arrivalCity = cabinQuotationAdapter.airTicket.arrivalAirport.locationCode
        val departureCity = cabinQuotationAdapter.airTicket.departureAirport.locationCode
        val departureDate = cabinQuotationAdapter.airTicket.departureAirport.dateTime
        val rules = ArrayList<CommonRegressionParam>()
        val rule =
            CommonRegressionParam(
                cabinQuotationAdapter.airTicket.airline,
                cabinQuotationGroup.cabinType,
                arrivalCity,
                departureCity,
                "$departureDate",
                cabinQuotationGroup.supplyChannel ?: "",
                cabinQuotationAdapter.airTicket.flightNumber,
                cabinQuotationAdapter.airTicket.carrier ?: "",
                cabinQuotationGroup.vendorResData ?:"",
                cabinQuotationAdapter.airTicket.departCityCode,
                cabinQuotationAdapter.airTicket.arrivalCityCode,
                "${item.discount}",
                "${item.discountAmount}",
                "",""
            )
        rules.add(rule)
        val dialogFragment = RegressionRuleDialogFragment.newInstance(rules.map { RegressionParam(it.departLocation, it.arriveLocation, it.airlineCode, it.cabinCode) }, "OW", false)
        // mContext is cast to OldChangeCabinPriceListActivity to reach its fragment manager, so
        // this adapter can only open the dialog when hosted by that activity.
        dialogFragment.show(((cabinQuotationAdapter.mContext) as OldChangeCabinPriceListActivity).supportFragmentManager, "javaClass")
    }

    /**
     * A later call replaces the listener for every row, because the click lambdas read the field
     * only when tapped.
     */
    fun setReserveListener(iReserveListener: ReserveListener){
        this.iReserveListener = iReserveListener
    }
}
