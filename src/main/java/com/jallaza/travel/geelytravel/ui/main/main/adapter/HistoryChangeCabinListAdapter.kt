/*
 * Lists the cabins of one flight, passed in at construction, as rows showing class, discount,
 * price difference, seats left and labels. Tapping a row builds a CommonRegressionParam from the
 * flight and that cabin and opens a RegressionRuleDialogFragment. Tapping reserve hands the flight
 * and cabin to the ReserveListener. setIReserveListener must be called before any reserve tap, and
 * the adapter's context must be an OldChangeCabinPriceListActivity.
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

class HistoryChangeCabinListAdapter(private val airTicket: AirTicket) : BaseQuickAdapter<CabinInfo, BaseViewHolder>(
    R.layout.item_change_cabin_list
) {

    /**
     * lateinit: a reserve tap before setIReserveListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var iReserveListener: ReserveListener


    override fun convert(helper: BaseViewHolder, item: CabinInfo?) {
        val tvTicketType = helper.getView<TextView>(R.id.tv_cabin_class)
        val tvDiscount = helper.getView<TextView>(R.id.tv_discount)
        val tvDiscountText = helper.getView<TextView>(R.id.tv_discount_text)
        val tvAutoPrice = helper.getView<TextView>(R.id.tv_auto_price)
        val tvTicketLeft = helper.getView<TextView>(R.id.tv_ticket_left)
        val llParent = helper.getView<TextView>(R.id.cl_access)
        val tvReserve = helper.getView<TextView>(R.id.tv_reserve)

        // A null item binds nothing, so a recycled row would keep its earlier content.
        item?.let {
            tvTicketType.text = it.cabinClassName
            val discount: String
            // Discounts below 100 are shown divided by ten, e.g. 75 gives "7.5" with the discount
            // label; 100 or more shows "全价" and hides the label.
            if (it.discount < 100) {
                tvDiscountText.visibility = View.VISIBLE
                discount = (it.discount.toFloat() / 10).toString()
            } else {
                tvDiscountText.visibility = View.GONE
                discount = "全价"
            }

            llParent.setOnClickListener {
                val arrivalCode = airTicket.arrivalAirport.locationCode//到达机场
                val originCode = airTicket.departureAirport.locationCode//出发机场
                val flyDate = airTicket.departureAirport.dateTime

                val commonRegressionParamList = mutableListOf<CommonRegressionParam>()

                // Unlike the compliance adapter, it passes the cabin's discountAmount and
                // vendorResData and omits orderSeq and departDate.
                val param = CommonRegressionParam(
                    airTicket.airline,
                    item.cabinType,
                    arrivalCode,//到达机场
                    originCode,//出发机场
                    flyDate.toString(),
                    item.supplyChannel ?: "",
                    airTicket.flightNumber,
                    airTicket.carrier ?: "",
                    item.vendorResData ?: "",
                    airTicket.departCityCode, //出发三字码
                    airTicket.arrivalCityCode, //到达三字码
                    item.discount.toString(),//折扣
                    item.discountAmount.toString(),//返点
                    "",
                    ""
                )
                commonRegressionParamList.add(param)
                RegressionRuleDialogFragment.newInstance(
                    commonRegressionParamList.map { RegressionParam(it.departLocation, it.arriveLocation, it.airlineCode, it.cabinCode) }, "OW", false
                ).show(
                    (mContext as OldChangeCabinPriceListActivity).supportFragmentManager,
                    "javaClass"
                )
            }

            tvDiscount.text = discount

            // Shows the cabin's spread value, not a base fare.
            tvAutoPrice.text = it.spread.toString()

            //		无票：L 有票：A 剩1张：1  剩2张：2
            if (it.available == "L") {
                tvTicketLeft.text = "无票"
                tvTicketLeft.visibility = View.VISIBLE
            } else if (it.available == "A") {
                tvTicketLeft.visibility = View.GONE
            } else if (it.available.toInt() in 1..8) {
                tvTicketLeft.text = "剩${it.available}张"
                tvTicketLeft.visibility = View.VISIBLE
            } else {
                tvTicketLeft.visibility = View.GONE
            }

            helper.setGone(R.id.tv_return, it.agreement)
            // Inverted compared with the compliance adapter: the label is shown only when
            // consignBaggage is false.
            helper.setGone(R.id.tv_free, !it.consignBaggage)
            // The group-customer-only label appears only for cabins whose supplyChannel is exactly
            // "QNR".
            helper.setGone(R.id.tv_group_customer_only, it.supplyChannel == "QNR")
            // Hides the divider on the last row only.
            helper.setGone(R.id.view, helper.adapterPosition != data.size - 1)

            tvReserve.setOnClickListener {
                iReserveListener.reserve(airTicket, item)
            }
        }

    }

    fun setIReserveListener(iReserveListener: ReserveListener) {
        this.iReserveListener = iReserveListener
    }
}
