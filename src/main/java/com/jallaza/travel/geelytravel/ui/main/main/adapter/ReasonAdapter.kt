/*
 * Lists reason options, choosing a select or unselect icon and text colour from each item's
 * status. It reports a tapped row's text and adapter position to the callback set with
 * setOnSelectReason. The adapter never changes status itself, so the caller must update the items
 * and refresh the list for the mark to move.
 */
package com.jallaza.travel.geelytravel.ui.main.main.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.ui.main.main.airticket.ReasonItem
import com.jallaza.travel.geelytravel.extend.setTextColorRes

class ReasonAdapter :  BaseQuickAdapter<ReasonItem, BaseViewHolder>(R.layout.item_reason_layout) {

    /**
     * Lateinit: setOnSelectReason must run before any row can be tapped, or the click throws.
     */
    private lateinit var onSelectReason: (reason: String, index: Int) -> Unit

    override fun convert(helper: BaseViewHolder, item: ReasonItem) {
        val iv_status: ImageView? = helper.getView(R.id.iv_status)
        val tv_desc: TextView? = helper.getView(R.id.tv_desc)

        tv_desc?.text = item.reasonText

        if (item.status) {
            iv_status?.setImageResource(R.mipmap.select)
            tv_desc?.setTextColorRes(R.color.yellow_48)
        } else {
            iv_status?.setImageResource(R.mipmap.un_select)
            tv_desc?.setTextColorRes(R.color.grey_b7)
        }
        helper.itemView?.setOnClickListener { onReasonClicked(this, item, helper, it) }
    }

    fun setOnSelectReason(onSelectReason: (reason: String, index: Int) -> Unit) {
        this.onSelectReason = onSelectReason
    }

    private fun onReasonClicked(
        reasonAdapter: ReasonAdapter,
        item: ReasonItem,
        helper: BaseViewHolder,
        view: View
    ) {
        // adapterPosition is read at click time, so it gives the row's current place rather than
        // its position when it was bound.
        reasonAdapter.onSelectReason.invoke(item.reasonText, helper.adapterPosition)
    }
}
