/*
 * Binds OrderOutsideHotel records into rows of item_reimbursement_hotel, showing hotel name, stay
 * dates and submission time, then styling each row by its status string. The host registers two
 * callbacks through setOnDownloadListener and setOnCopyListener; the adapter stores them, and the
 * per-row click listeners call them back through their adapter reference. The copy view on every
 * row passes the whole record, while the action view passes the record's id only on completed
 * rows. Both setters must run before any row is tapped, because the fields are lateinit.
 */
package com.jallaza.travel.geelytravel.ui.main.mine.setting.reimbursement

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.OrderOutsideHotel
import com.jallaza.travel.geelytravel.utils.DateUtils2

class ReimbursementAdapter : BaseQuickAdapter<OrderOutsideHotel, BaseViewHolder>(
    R.layout.item_reimbursement_hotel) {

    /**
     * Holds the callback that receives an order id; invoking it before setOnDownloadListener runs
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var onDownload: (Long) -> Unit
    /**
     * Holds the callback that receives the full record when any row's copy view is clicked; it has
     * the same lateinit precondition as onDownload.
     */
    private lateinit var onCopy: (OrderOutsideHotel) -> Unit

    override fun convert(helper: BaseViewHolder, item: OrderOutsideHotel) {
        helper.setText(R.id.tvHotelName, item.hotelName)
        // The start and end times are both formatted as month and day only and joined by a hyphen,
        // so the year does not appear in this line.
        val time = "入离店日期 ${DateUtils2.formatMillisWithPattern(item.startTime, "MM月dd日")}-${DateUtils2.formatMillisWithPattern(item.endTime, "MM月dd日")}"
        helper.setText(R.id.tvTime, time)

        val commitTime = "提交日期 ${DateUtils2.formatMillisWithPattern(item.createTime, "yyyy/MM/dd  HH:mm")}"
        helper.setText(R.id.tvCommitTime, commitTime)

        // A new listener is created on every bind, so a recycled row always captures the record it
        // currently shows.
        helper.getView<TextView>(R.id.tvCopy).setOnClickListener(CopyClickListener(helper, this, item))

        // Rows are recycled, so each branch sets alpha, text colour, background and reason
        // visibility again rather than keeping whatever an earlier binding left.
        when (item.status) {
            "1" -> {
                // 已完成
                helper.setText(R.id.tvStatus, "已完成")
                helper.setAlpha(R.id.tvHotelName, 1f)
                helper.setAlpha(R.id.tvTime, 1f)
                helper.setAlpha(R.id.tvCommitTime, 1f)
                helper.setAlpha(R.id.tvAction, 1f)
                helper.setTextColor(R.id.tvStatus, ContextCompat.getColor(mContext, R.color.c_999999))
                helper.setBackgroundRes(R.id.tvStatus, R.drawable.bg_status_grey)
                helper.setGone(R.id.tvReason, false)
                // Completed rows are the only ones whose action view triggers a download; the
                // other statuses install listeners that do nothing.
                helper.getView<TextView>(R.id.tvAction).setOnClickListener(DownloadClickListener(helper, this, item))
            }
            "0" -> {
                // 已关闭
                helper.setText(R.id.tvStatus, "已关闭")
                // A closed row dims every detail, including the action view, to 40% opacity.
                helper.setAlpha(R.id.tvHotelName, 0.4f)
                helper.setAlpha(R.id.tvTime, 0.4f)
                helper.setAlpha(R.id.tvCommitTime, 0.4f)
                helper.setAlpha(R.id.tvAction, 0.4f)
                helper.setTextColor(R.id.tvStatus, ContextCompat.getColor(mContext, R.color.c_999999))
                helper.setBackgroundRes(R.id.tvStatus, R.drawable.bg_status_grey)
                helper.setGone(R.id.tvReason, false)
                helper.getView<TextView>(R.id.tvAction).setOnClickListener(ClosedClickListener)
            }
            "2" -> {
                // 审核中
                helper.setText(R.id.tvStatus, "审核中")
                helper.setTextColor(R.id.tvStatus, ContextCompat.getColor(mContext, R.color.default_yellow))
                helper.setBackgroundRes(R.id.tvStatus, R.drawable.bg_status_yellow)
                helper.setGone(R.id.tvReason, false)
                helper.setAlpha(R.id.tvHotelName, 1f)
                helper.setAlpha(R.id.tvTime, 1f)
                helper.setAlpha(R.id.tvCommitTime, 1f)
                // While the row is under review, its details stay fully opaque and only the action
                // view is dimmed.
                helper.setAlpha(R.id.tvAction, 0.4f)
                helper.getView<TextView>(R.id.tvAction).setOnClickListener(ReviewingClickListener)
            }
            "3" -> {
                // 已驳回
                helper.setText(R.id.tvStatus, "已驳回")
                // Rejected rows are the only ones that show the reason view, and its text comes
                // from remark.
                helper.setText(R.id.tvReason, item.remark)
                helper.setTextColor(R.id.tvStatus, ContextCompat.getColor(mContext, R.color.default_red))
                helper.setBackgroundRes(R.id.tvStatus, R.drawable.bg_status_red)
                helper.setGone(R.id.tvReason, true)
                helper.setAlpha(R.id.tvHotelName, 1f)
                helper.setAlpha(R.id.tvTime, 1f)
                helper.setAlpha(R.id.tvCommitTime, 1f)
                helper.setAlpha(R.id.tvAction, 0.4f)
                helper.getView<TextView>(R.id.tvAction).setOnClickListener(RejectedClickListener)
            }
        }
    }

    fun setOnDownloadListener(onDownload: (Long) -> Unit) {
        this.onDownload = onDownload
    }

    fun setOnCopyListener(onCopy: (OrderOutsideHotel) -> Unit) {
        this.onCopy = onCopy
    }

    /**
     * The shared no-op listeners replace any download listener that a recycled row may still hold
     * from an earlier completed binding.
     */
    private object ClosedClickListener : View.OnClickListener {
        override fun onClick(v: View?) { }
    }

    /**
     * This listener reads onDownload through the adapter at click time, so a callback set after
     * the row was bound still applies.
     */
    private class DownloadClickListener(holder: BaseViewHolder, val adapter: ReimbursementAdapter, val itemData: OrderOutsideHotel) : View.OnClickListener {
        override fun onClick(v: View?) {
            adapter.onDownload.invoke(itemData.id)
        }
    }

    private class CopyClickListener(holder: BaseViewHolder, val adapter: ReimbursementAdapter, val itemData: OrderOutsideHotel) : View.OnClickListener {
        override fun onClick(v: View?) {
            adapter.onCopy.invoke(itemData)
        }
    }

    private object ReviewingClickListener : View.OnClickListener {
        override fun onClick(v: View?) { }
    }
    private object RejectedClickListener : View.OnClickListener {
        override fun onClick(v: View?) { }
    }
}
