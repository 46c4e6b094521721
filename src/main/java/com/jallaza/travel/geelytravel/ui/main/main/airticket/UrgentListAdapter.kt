/*
 * Lists urgent notices, each with a title, content and an acknowledge button. Pressing the button
 * removes that notice and every row above it, notifies the RecyclerView, and then calls the onKnow
 * callback. setOnKnowListener must be called before any press.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.UrgentNotice

class UrgentListAdapter : BaseQuickAdapter<UrgentNotice, BaseViewHolder>(R.layout.item_urgent_list) {

    /**
     * lateinit, so a button press before setOnKnowListener throws.
     */
    private lateinit var onKnow: () -> Unit
    fun setOnKnowListener(onKnow: () -> Unit) {
        this.onKnow = onKnow
    }

    override fun convert(helper: BaseViewHolder, item: UrgentNotice) {

        val tvTitle: TextView = helper.getView(R.id.tvUrgentContent)
        val tvContent: TextView = helper.getView(R.id.tvWrapContent)
        val btnKnow: Button = helper.getView(R.id.btnKnow)
        tvTitle.text = item.title
        tvContent.text = item.content

        btnKnow.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // A negative position means the row has no current adapter index, so the click
                // does nothing.
                if (helper.adapterPosition >= 0) {
                    var adapterPosition = helper.adapterPosition
                    // 移除当前条目及其之前的所有条目
                    for (i in data.size - 1 downTo 0) {
                        if (i <= adapterPosition) {
                            data.removeAt(i)
                            this@UrgentListAdapter.notifyItemRemoved(i)
                            // Marks the rows from i onward as shifted, with a payload for a
                            // partial rebind.
                            this@UrgentListAdapter.notifyItemRangeChanged(i, data.size, "payload")
                        }
                    }
                    onKnow.invoke()
                }
            }
        })
    }
}
