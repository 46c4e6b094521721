/*
 * Shows the bottom bar of the hotel order form: setData takes an order bean, writes the formatted
 * total and allowance into text views, and stores the pay type and allowance. It then picks the
 * pay-button text from those stored values plus the approver list. setData must run before
 * updatePayButton, which reads the fields rather than its own arguments.
 */
package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.FillHotelOrderBean
import com.jallaza.travel.geelytravel.bean.HotelApproveFlow
import com.jallaza.travel.geelytravel.bean.HotelSetting
import com.jallaza.travel.geelytravel.common.manager.TravelTextFormatter2
import com.jallaza.travel.geelytravel.extend.isNotEmpty
import com.jallaza.travel.geelytravel.utils.TextFormatter

class CreateHotelOrderBottomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    init {
        LayoutInflater.from(context).inflate(R.layout.view_create_hotel_order_bottom, this, true)
    }
    private var payType = ""
    private var allowPrice: String? = ""
    private fun showAllowPrice(price: String?) {
        // Only a non-empty price that does not start with "0" is shown and copied into the shared
        // HotelSetting.allowPrice, so both "0" and "0.80" are skipped.
        if (price.isNotEmpty() && !price!!.startsWith("0")) {
            val money = TextFormatter.formatMoney(price.toDouble())
            findViewById<TextView>(R.id.hotel_pay_type_money).text = "¥$money"
            HotelSetting.allowPrice = price
        }
    }
    fun setData(orderInfo: FillHotelOrderBean?) {
        orderInfo?.let {
            payType = it.payType;
            // These are stored first because updatePayButton reads these fields.
            allowPrice = it.allowPrice

            // A null totalPrice throws here, while a null orderInfo leaves the view unchanged.
            findViewById<TextView>(R.id.hotel_total_balance).text = "¥${TextFormatter.formatMoney(it.totalPrice!!.toDouble())}"
            val payTypeView = findViewById<TextView>(R.id.hotel_pay_type)
            TravelTextFormatter2.applyGradeText(it.payType, payTypeView)

            showAllowPrice(it.allowPrice)
            updatePayButton(it.approverPersons)
        }
    }
    private fun updatePayButton(approverPersons: List<HotelApproveFlow>?) {
        var changePrice = false
        // An allowPrice of "150" gives true and "0" gives false; non-numeric text throws
        // NumberFormatException.
        if(allowPrice.isNotEmpty()) {
            changePrice = allowPrice!!.toDouble() > 0
        }
        val changeFlow = approverPersons.isNotEmpty()
        // Pay types "1" and "4" use the pair formatter and every other type uses the two-flag one,
        // with the same two flags.
        if (payType == "1" || payType == "4") {
            TravelTextFormatter2.applyFlagPairText(changePrice, changeFlow, findViewById<MediumBoldTextView>(R.id.tv_hotel_to_pay))
        } else {
            TravelTextFormatter2.applyTwoFlagText(changePrice, changeFlow, findViewById<MediumBoldTextView>(R.id.tv_hotel_to_pay))
        }

    }
}
