/*
 * Renders invoice history as date header rows and invoice rows, and forwards taps on a row to a
 * ReceiptHistoryListener. Each invoice row shows its issue time, a resource type label, the
 * invoice kind, the amount and a status message. It then sets the resend, no-resend and exchange
 * controls from the status string and the retry count. Rows are recycled, so defaults are reset
 * before the status switch and each branch overrides only what it changes.
 */
package com.jallaza.travel.geelytravel.ui.receipt.adapter

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.extend.throttleClick
import com.jallaza.travel.geelytravel.ui.receipt.entity.LocalReceiptHistoryDetail
import com.jallaza.travel.geelytravel.ui.receipt.entity.LocalReceiptHistoryOrderCreateTime
import com.jallaza.travel.geelytravel.utils.DateUtils
import com.jallaza.travel.geelytravel.utils.MoneyUtils
import org.jetbrains.anko.textColor

class ReceiptHistoryAdapter(data: List<MultiItemEntity>?): BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    init {
        addItemType(TYPE_TIME, R.layout.item_receipt_history_time)
        addItemType(TYPE_DETAIL, R.layout.item_receipt_history_detail)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        // An entity of any other class matches neither branch and leaves the recycled view as it
        // was.
        when (item) {
            is LocalReceiptHistoryOrderCreateTime -> {
                helper.getView<TextView>(R.id.tvAirTicketReceiptOrderCreateTime).text = item.createTime
            }

            is LocalReceiptHistoryDetail -> {
                helper.getView<TextView>(R.id.tvAirTicketReceiptOrderCreateTime).apply {
                    // invoiceTime arrives as yyyy-MM-dd HH:mm:ss text. It is converted to a
                    // millisecond string, then reformatted as yyyy/MM/dd, weekday and HH:mm, the
                    // same layout the hotel order list uses.
                    val timestamp = DateUtils.toMillisString(item.invoiceTime, "yyyy-MM-dd HH:mm:ss")
                    val day = DateUtils.formatDate(timestamp.toLong(), "yyyy/MM/dd")
                    val weekDay = DateUtils.getWeekDay(timestamp.toLong())
                    val time = DateUtils.formatDate(timestamp.toLong(), "HH:mm")
                    text = "$day $weekDay $time"
                }

                // One-letter resource codes map to the labels for hotel, flight, high-speed rail
                // and taxi. Any other code leaves the label empty.
                helper.getView<TextView>(R.id.tvReceiptHistoryType).text = when (item.resourceType) {
                    "H" -> "酒店"
                    "A" -> "机票"
                    "S" -> "高铁"
                    "C" -> "打车"
                    else -> ""
                }
                helper.getView<TextView>(R.id.tvReceiptHistoryInvoiceKindName).text = item.invoiceKind
                helper.getView<TextView>(R.id.tvReceiptHistoryTotalMoney).text = MoneyUtils.formatMoney(item.orderAmount)

                val status = item.status
                val statusMsgTv = helper.getView<TextView>(R.id.tvReceiptHistoryStatusMsg)
                statusMsgTv.text = item.statusMsg
                val resentButton = helper.getView<Button>(R.id.btReSend)
                val cannotResentButton = helper.getView<TextView>(R.id.tvNoResendReceipt)
                val exChangeBtn = helper.getView<Button>(R.id.cbExChange)
                // setGone shows the view when the condition is true and hides it otherwise, so the
                // exchange button appears only for FINISHED and EXFAILURE.
                helper.setGone(R.id.cbExChange, ( item.status == "FINISHED" || item.status == "EXFAILURE" ))
                resentButton.text = "重发发票"
                // 默认，不显示
                helper.setGone(R.id.btReSend, false)
                // The status colour and the no-resend label are reset here, so a recycled row does
                // not keep the colour or visibility from an earlier status.
                statusMsgTv.textColor = ContextCompat.getColor(mContext, android.R.color.black)
                cannotResentButton.visibility = View.GONE
                // A status without a branch keeps the defaults set above: resend hidden, no-resend
                // hidden and black status text.
                when (status) {
                    "FINISHED" -> {
                        // FINISHED, and FAILURE under three retries, show the resend button.
                        resentButton.visibility = View.VISIBLE
                        resentButton.text = "重发发票"
                        resentButton.textColor = ContextCompat.getColor(mContext, android.R.color.black)
                        resentButton.setBackgroundResource(R.drawable.selector_geely_submit_button_bg)
                        cannotResentButton.visibility = View.GONE
                        statusMsgTv.textColor = ContextCompat.getColor(mContext, android.R.color.black)
                    }

                    // 开票中
                    "EXCHANGEING" -> {
                        resentButton.visibility = View.GONE
                        statusMsgTv.textColor = ContextCompat.getColor(mContext, R.color.color_receipt_history_status_msg)
                    }

                    // 已确认
                    "CONFIRMED" -> {
                        resentButton.visibility = View.GONE
                        cannotResentButton.visibility = View.VISIBLE
                        statusMsgTv.textColor = ContextCompat.getColor(mContext, R.color.color_receipt_history_status_msg)
                    }

                    // 开票失败
                    "FAILURE" -> {
                        // The limit message is set only in this branch, and the no-resend view
                        // shows whatever text it already holds in the CONFIRMED branch.
                        statusMsgTv.textColor = ContextCompat.getColor(mContext, R.color.color_untreated_status_msg)
                        // 重发发票 点击不能超过3次
                        if (item.retries.toInt() >= 3) {
                            resentButton.visibility = View.GONE
                            cannotResentButton.visibility = View.VISIBLE
                            cannotResentButton.text = "已超过最大重开发票次数3次"
                        } else {
                            resentButton.visibility = View.VISIBLE
                        }
                    }

                    "EXFAILURE" -> {
                        statusMsgTv.textColor = ContextCompat.getColor(mContext, R.color.color_untreated_status_msg)
                    }
                }

                // Handlers are registered again on every bind, so each one captures the current
                // item rather than the item the recycled view was first bound to.
                with(helper.getView<View>(R.id.child_invoice_history)) {
                    throttleClick(1L) { listener?.onDetailClick(item) }
                }
                resentButton.throttleClick(1L) {
                    listener?.onResendClick(item)
                }
                exChangeBtn.throttleClick(1L) {
                    listener?.onExchangeClick(item)
                }
            }
        }
    }
    /**
     * The listener is nullable and every click handler calls it through a safe call, so taps do
     * nothing until it is assigned.
     */
    var listener: ReceiptHistoryListener? = null
    interface ReceiptHistoryListener {
        fun onDetailClick(receiptHistoryDetail: LocalReceiptHistoryDetail)
        fun onResendClick(receiptHistoryDetail: LocalReceiptHistoryDetail)
        fun onExchangeClick(receiptHistoryDetail: LocalReceiptHistoryDetail)
    }

    /**
     * These are the keys passed to addItemType. Entities must report the same values to get the
     * time layout or the detail layout.
     */
    companion object {
        private const val TYPE_TIME = 0
        private const val TYPE_DETAIL = 1
    }
}
