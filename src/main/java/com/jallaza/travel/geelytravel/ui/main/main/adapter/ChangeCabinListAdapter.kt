/*
 * Binds each cabin option of one change flight into a list row, showing class name, discount,
 * upgrade fee, seat availability and badges, and routes two taps per row. The flight given to the
 * constructor is shared by every row. The rule tap combines that flight with the row's cabin into
 * a rule request and opens a dialog on the hosting activity. The reserve tap hands the flight and
 * cabin to the registered listener, so setReserveListener must run before any reserve tap because
 * the field is lateinit.
 */
package com.jallaza.travel.geelytravel.ui.main.main.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.AirTicketChangeCabinInfo
import com.jallaza.travel.geelytravel.bean.AirTicketChangeFlightBean
import com.jallaza.travel.geelytravel.bean.CommonRegressionParam
import com.jallaza.travel.geelytravel.ui.main.RegressionRuleDialogFragment
import com.jallaza.travel.geelytravel.ui.main.main.airticket.ChangeCabinPriceListActivity
import com.jallaza.travel.geelytravel.ui.order.change.ChangeAirTicketAdapter.ReserveListener

class ChangeCabinListAdapter(private val airTicket: AirTicketChangeFlightBean) :
    BaseQuickAdapter<AirTicketChangeCabinInfo, BaseViewHolder>(
        R.layout.item_change_airticket_cabin_list
    ) {

    private lateinit var iReserveListener: ReserveListener

    override fun convert(helper: BaseViewHolder, cabinInfo: AirTicketChangeCabinInfo) {
        val tvCabinClassName = helper.getView<TextView>(R.id.tv_cabin_class_name)
        val tvCabinDiscount = helper.getView<TextView>(R.id.tv_cabin_discount)
        val tvDiscountUnit = helper.getView<TextView>(R.id.tv_discount_unit)
        val tvUpgradePrice = helper.getView<TextView>(R.id.tv_upgrade_price)
        val tvCabinAvailable = helper.getView<TextView>(R.id.tv_available)
        val tvRegressionRule = helper.getView<TextView>(R.id.tv_regression_rule)
        val tvReserve = helper.getView<TextView>(R.id.tv_reserve)

        tvCabinClassName.text = cabinInfo.cabinClassName

        // A discount of zero hides both the value and its unit; below 100 it is shown divided by
        // ten with the unit, so 85 becomes "8.5"; 100 or more shows a fixed full-price label with
        // no unit.
        if (cabinInfo.discount == 0) {
            tvDiscountUnit.visibility = View.GONE
            tvCabinDiscount.visibility = View.GONE
        } else {
            tvCabinDiscount.visibility = View.VISIBLE
            if (cabinInfo.discount < 100) {
                tvDiscountUnit.visibility = View.VISIBLE
                tvCabinDiscount.text = (cabinInfo.discount.toFloat() / 10).toString()

            } else {
                tvDiscountUnit.visibility = View.GONE
                tvCabinDiscount.text = "全价"
            }
        }
        // The same cabin is passed for both parameters, so type, channel, discount and base price
        // all come from this row.
        tvRegressionRule.setOnClickListener {
            showRegressionRule(cabinInfo, cabinInfo)
        }

        tvUpgradePrice.text = cabinInfo.upgradeFee

        // "L" shows a fixed no-ticket text, "A" hides the field, and a numeric count from 1 to 8
        // is shown as the remaining number; any other count hides it.
        if (cabinInfo.available == "L") {
            tvCabinAvailable.text = "无票"
            tvCabinAvailable.visibility = View.VISIBLE
        } else if (cabinInfo.available == "A") {
            tvCabinAvailable.visibility = View.GONE
        } else if (cabinInfo.available.toInt() in 1..8) {
            tvCabinAvailable.text = "剩" + cabinInfo.available + "张"
            tvCabinAvailable.visibility = View.VISIBLE
        } else {
            tvCabinAvailable.visibility = View.GONE
        }

        //协议舱
        helper.setGone(R.id.agreement_flag, cabinInfo.agreementFlag)
        //免费行李托运
        helper.setGone(R.id.consign_baggage_flag, cabinInfo.consignBaggageFlag)

        // setGone shows the view when the flag is true and hides it otherwise, so this badge
        // appears only for the QNR channel and the divider below on every row except the last.
        helper.setGone(R.id.zw_flag, cabinInfo.supplyChannel == "QNR")

        //最后一项不展示分割线
        helper.setGone(
            R.id.view_divide,
            if (helper.adapterPosition == data.size - 1) false else true
        )

        // Rebinding replaces the listener, so a tap always reserves the cabin this row currently
        // shows.
        tvReserve.setOnClickListener { reserve(cabinInfo) }
    }

    /**
     * Builds a one-element rule list from the flight's route, departure time, carrier and vendor
     * data plus the cabin fields, then shows the dialog; the cast requires the adapter to be
     * hosted in ChangeCabinPriceListActivity.
     */
    private fun showRegressionRule(
        cabinBean: AirTicketChangeCabinInfo,
        cabinClass: AirTicketChangeCabinInfo
    ) {
        with(airTicket) {
            val arrivalAirportCode = arrivalAirportCode
            val departAirportCode = departAirportCode
            val departDateTime = departDateTime
            val rules: MutableList<CommonRegressionParam> = ArrayList()
            // A null channel, like a null carrier or vendor data below, is sent as an empty
            // string; the discount goes as its decimal text, so 85 is sent as "85".
            val checkedChannelType = cabinBean.supplyChannel ?: ""
            rules.add(
                CommonRegressionParam(
                    carrier = airTicket.airlineCode,
                    cabinClass = cabinBean.cabinType,
                    arrivalAirportCode = arrivalAirportCode,
                    departAirportCode = departAirportCode,
                    departDateTime = departDateTime.toString(),
                    supplyChannel = checkedChannelType,
                    flightNo = airTicket.flightNumber,
                    subCarrierCode = airTicket.carrier ?: "",
                    vendorResData = airTicket.vendorResData ?: "",
                    departCityCode = airTicket.departCityCode,
                    arrivalCityCode = airTicket.arrivalCityCode,
                    distcount = cabinClass.discount.toString(),
                    ticketPrice = cabinClass.basePrice,
                    "",
                    ""
                )
            )

            // The result of this call is shown on the host activity's fragment manager under a
            // fixed tag.
            RegressionRuleDialogFragment.k.a(rules, "OW", false).run {
                show((mContext as ChangeCabinPriceListActivity).supportFragmentManager, "javaClass")
            }
        }
    }

    /**
     * Throws if setReserveListener was never called, since the lateinit listener is still unset.
     */
    private fun reserve(cabinInfoBean: AirTicketChangeCabinInfo) {
        val airTicket = this.airTicket
        iReserveListener.reserveCabin(airTicket, cabinInfoBean)
    }

    fun setReserveListener(iReserveListener: ReserveListener) {
        this.iReserveListener = iReserveListener
    }
}
