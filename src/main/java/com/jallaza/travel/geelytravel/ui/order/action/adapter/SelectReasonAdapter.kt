/*
 * Binds selectable change or refund reasons and highlights the checked one. When the checked
 * reason contains "其他", it shows a free-text box with a character count capped at maxLength. Row
 * clicks and every edit of that box go through one callback. Its Boolean is true for a text edit
 * and false for a click. The adapter never changes isChecked itself.
 */
package com.jallaza.travel.geelytravel.ui.order.action.adapter

import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.GaugeReason
import vb.a_2

class SelectReasonAdapter : BaseQuickAdapter<GaugeReason, BaseViewHolder>(R.layout.item_change_reason) {
    /**
     * Takes the text-edit flag, the reason and the adapter position; it must be set through
     * setSelectReasonListener before any click or edit.
     */
    private lateinit var onSelectReason: (Boolean, GaugeReason, Int) -> Unit

    private var selectionStart = 0
    private var selectionEnd = 0

    private val maxLength = 50

    /**
     * Reports a row click with false, the bound item and the position read when the click happens.
     */
    private fun onReasonItemClick(item: GaugeReason, helper: BaseViewHolder, view: View) {
        if (item.reason.contains("其他")) {
            onSelectReason(false, item, helper.adapterPosition)
        } else {
            onSelectReason(false, item, helper.adapterPosition)
        }
    }

    // Updates the word count and cuts the input back once it exceeds maxLength
    private fun handleTextChanged(text: EditText, view: TextView, editable: Editable) {
        if (TextUtils.isEmpty(editable)) {
            showWordCount(view, 0)
            return
        }
        showWordCount(view, editable.length)

        selectionStart = text.selectionStart
        selectionEnd = text.selectionEnd
        // For example, 52 characters with the cursor at the end give an excess of 2, so characters
        // 50 to 52 are deleted and the cursor goes to 50.
        val excess = editable.length - maxLength
        if (excess > 0) {
            // With no selection this drops the excess characters just before the cursor.
            val tempSelection = selectionStart - excess
            editable.delete(tempSelection, selectionEnd)
            // The change events raised by the delete and setText find at most 50 characters, so
            // excess is no longer positive and trimming does not repeat.
            text.setText(editable)
            text.setSelection(tempSelection)
        }
    }


    /**
     * Shows the count as, for example, "12/50 字", with the numbers in a fixed dark colour.
     */
    private fun showWordCount(view: TextView, before: Int) {
        view.text =
            Html.fromHtml("<font color='#292930'>$before" + "/$maxLength </font>字 ")
    }

    override fun convert(helper: BaseViewHolder, item: GaugeReason) {
        val ivSelect = helper.getView<ImageView>(R.id.iv_select)
        val tvReason = helper.getView<TextView>(R.id.tv_reason)
        val rlOtherContainer = helper.getView<RelativeLayout>(R.id.rl_edit_container)
        val etOtherReason = helper.getView<EditText>(R.id.et_other)
        val tvOtherWord = helper.getView<TextView>(R.id.tv_other_word)

        tvReason.text = item.reason


        if (item.isChecked) {
            ivSelect.setImageResource(R.drawable.ic_item_selected)
            a_2.c(tvReason, R.color.color_blue_0057b8)
        } else {
            ivSelect?.setImageResource(R.drawable.ic_item_select)
            a_2.c(tvReason, R.color.color_dark_60727b)
        }

        // Every other row hides the box, which resets its visibility on recycled views.
        if (item.reason.contains("其他") && item.isChecked) {
            rlOtherContainer.visibility = View.VISIBLE
        } else {
            rlOtherContainer.visibility = View.GONE
        }

        (etOtherReason.getTag(R.id.et_other) as? TextWatcher)?.let { etOtherReason.removeTextChangedListener(it) }
        // The earlier watcher is removed first, using the view tag, because rows are recycled.
        // Without that, an old watcher would keep reporting edits for the item it was first bound
        // to.
        val watcher = object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                val cr = item
                // Sends a new GaugeReason that copies the item's other fields and uses the typed
                // text as the reason, so item itself is left unchanged.
                onSelectReason(true, GaugeReason(cr.tag, s.toString(), cr.refundImages, cr.willType, cr.code), helper.adapterPosition)
                handleTextChanged(etOtherReason, tvOtherWord, s)
            }
        }
        etOtherReason.addTextChangedListener(watcher)
        // The watcher is stored under the et_other id as its tag key, so the next bind of this
        // view can find and remove it.
        etOtherReason.setTag(R.id.et_other, watcher)

        helper.itemView.setOnClickListener { onReasonItemClick(item, helper, it) }
    }

    fun setSelectReasonListener(onSelectReason: (Boolean, GaugeReason, Int) -> Unit) {
        this.onSelectReason = onSelectReason
    }
}
