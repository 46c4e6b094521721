/*
 * Binds a receipt order list that mixes date header rows (type 0) and hotel order rows (type 1)
 * through BaseReceiptAdapter. A header row shows its createTime text as it is. An order row shows
 * its selection state, a formatted creation timestamp, the hotel name, the paid amount and the
 * stay range. The row divider is hidden on the row whose adapter position equals the item's
 * lastIndex.
 */
package com.jallaza.travel.geelytravel.ui.receipt.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.ui.receipt.entity.BaseMultiItemEntity
import com.jallaza.travel.geelytravel.ui.receipt.entity.LocalHotelReceiptOrderEntity
import com.jallaza.travel.geelytravel.ui.receipt.entity.LocalReceiptOrderCreateTime
import com.jallaza.travel.geelytravel.utils.DateUtils
import com.jallaza.travel.geelytravel.utils.MoneyUtils
import com.jallaza.travel.geelytravel.widget.CancelReasonView

class HotelReceiptOrderListAdapter(data: MutableList<BaseMultiItemEntity>): BaseReceiptAdapter<BaseMultiItemEntity>(data) {

    /**
     * Each entity must report the type key that matches its layout. Type 0 reuses the air ticket
     * header layout for the date rows.
     */
    init {
        addItemType(0, R.layout.item_air_ticket_receipt_order_create_time)
        addItemType(1, R.layout.item_hotel_receipt_order_detail)
    }

    override fun bindContent(helper: BaseViewHolder, item: BaseMultiItemEntity) {
        when (item) {
            is LocalReceiptOrderCreateTime -> {
                helper.getView<TextView>(R.id.tvAirTicketReceiptOrderCreateTime).text = item.createTime
            }

            is LocalHotelReceiptOrderEntity -> {
                with(helper.getView<CancelReasonView>(R.id.clHotelReceiptParent)) {
                    setSelectStatus(item.isSelected)
                }
                with(item) {
                    // createTime holds epoch milliseconds as text and is parsed three times to
                    // build "yyyy/MM/dd weekday HH:mm". A non-numeric value makes toLong throw
                    // NumberFormatException.
                    val day = DateUtils.formatDate(createTime.toLong(), "yyyy/MM/dd")
                    val weekDay = DateUtils.getWeekDay(createTime.toLong())
                    val time = DateUtils.formatDate(createTime.toLong(), "HH:mm")
                    helper.getView<TextView>(R.id.tvHotelReceiptOrderItemCreateTime).text = "$day $weekDay $time"
                    helper.getView<TextView>(R.id.tvHotelReceiptOrderHotelName).text = hotelName
                    helper.getView<TextView>(R.id.tvHotelReceiptOrderTotalMoney).text = MoneyUtils.formatMoney(payMoney)
                    // Only month and day are shown for check-in and check-out, so the year is left
                    // out of the stay range.
                    helper.getView<TextView>(R.id.tvHotelReceiptOrderStayDate).text = "入住日期：" + DateUtils.formatDate(checkInDate, "MM/dd") + " - " + DateUtils.formatDate(checkOutDate, "MM/dd")
                }
                val divideView = helper.getView<View>(R.id.divideView)
                // Both branches set visibility because rows are recycled. Setting only GONE would
                // leave the divider hidden on a reused row that needs it.
                if (helper.adapterPosition == item.lastIndex) {
                    divideView.visibility = View.GONE
                } else {
                    divideView.visibility = View.VISIBLE
                }
            }

        }
    }
}
