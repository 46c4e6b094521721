/*
 * Shows one order's creation time, payment amount and a stacked list of departure and arrival legs
 * inside a vertical LinearLayout inflated from point_view_layout. The three child views are looked
 * up once in init. Each bindOrderInfo call then formats the time and rebuilds the leg rows.
 */
package com.jallaza.travel.geelytravel.ui.receipt.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.ui.receipt.bean.AddressInfoList
import com.jallaza.travel.geelytravel.utils.DateUtils

class TripReceiptArrivalView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    LinearLayout(context, attrs, defStyleAttr) {
    private val childContainer: LinearLayout
    private val orderTimeText: TextView
    private val amountText: TextView
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)


    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.point_view_layout, this, true)
        childContainer = findViewById(R.id.childReceiptContainer)
        orderTimeText = findViewById(R.id.tvOrderCreateTime)
        amountText = findViewById(R.id.tvReceiptAmount)
    }

    fun bindOrderInfo(orderTime: String, payMoney: String, addressInfoList: List<AddressInfoList>) {
        // orderTime must be a numeric string, or toLong throws NumberFormatException. The same
        // value is formatted three ways and joined as date, weekday and then HH:mm.
        val orderDate = DateUtils.formatDate(orderTime.toLong(), "yyyy/MM/dd")
        val weekDay = DateUtils.formatDateDefault(orderTime.toLong())
        val orderTimeFmt = DateUtils.formatDate(orderTime.toLong(), "HH:mm")
        orderTimeText.text = "$orderDate $weekDay $orderTimeFmt"
        amountText.text = payMoney
        // Cleared first so that binding again replaces the legs instead of appending to them; an
        // empty list leaves the container empty.
        childContainer.removeAllViews()
        addressInfoList.forEach { address ->
            LayoutInflater.from(context).inflate(R.layout.point_layout, null, false).apply {
                findViewById<TextView>(R.id.tvStart).text = address.departAirportName
                findViewById<TextView>(R.id.tvEnd).text = address.arriveAirportName
            }.also { childContainer.addView(it) }
        }
    }


}
