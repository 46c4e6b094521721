/*
 * Binds each reason row in a list of selectable reasons. A check icon and a text colour show
 * whether the ReasonItem is selected, and only a selected row whose reason is "其他" shows a text
 * box for a custom reason. Row clicks and every edit of that box go through the one callback set
 * by setOnSelectReasonListener. The callback gets false for a click and true for typed text, plus
 * the text and the row position. The box is capped at maxLength characters, and a live count is
 * shown next to it.
 */
package com.jallaza.travel.geelytravel.ui.order.detail.adapter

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
import com.jallaza.travel.geelytravel.ui.main.main.airticket.ReasonItem
import org.jetbrains.anko.textColorResource

class CarSelectAddressReasonAdapter : BaseQuickAdapter<ReasonItem, BaseViewHolder>(R.layout.popup_required_reason) {

    /**
     * Must be set through setOnSelectReasonListener before any row is clicked or edited, because
     * it is lateinit and reading it while unset throws UninitializedPropertyAccessException.
     */
    private lateinit var onSelectReason: (Boolean, String, Int) -> Unit

    /**
     * Cursor range captured during an edit; it is written and read only inside onInputChanged, so
     * it carries no meaning between rows or binds.
     */
    private var selectionStart: Int = 0
    private var selectionEnd: Int = 0

    private val maxLength = 50



    override fun convert(helper: BaseViewHolder, item: ReasonItem) {
        val ivCheckState = helper.getView<ImageView>(R.id.iv_select_status)
        val tvReasonContext = helper.getView<TextView>(R.id.tv_reason_content)
        val llReasonInputLayout = helper.getView<RelativeLayout>(R.id.rl_reason_input_layout)
        val etReason = helper.getView<EditText>(R.id.et_reason)
        val tvReasonWords = helper.getView<TextView>(R.id.tv_reason_words)

        tvReasonContext.text = item.reason

        if (item.isSelected) {
            ivCheckState.setImageResource(R.drawable.icon_choose_us)
            tvReasonContext.textColorResource = R.color.color_2DDBD5
        } else {
            ivCheckState?.setImageResource(R.drawable.dis_selected_ic)
            tvReasonContext.textColorResource = R.color.color_292930
        }
        if (item.reason == "其他" && item.isSelected) {
            llReasonInputLayout.visibility = View.VISIBLE
        } else {
            llReasonInputLayout.visibility = View.GONE
        }

        (etReason.getTag(R.id.et_reason) as? TextWatcher)?.let { etReason.removeTextChangedListener(it) }
        // The watcher from an earlier bind is kept in the view's tag under R.id.et_reason and
        // removed first, so a recycled EditText holds only one watcher, tied to the current holder
        // and position.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Every change to the box reports true with the full current text, before the
                // length check runs.
                onSelectReason.invoke(true, etReason.text.toString(), helper.adapterPosition)
                onInputChanged(etReason, tvReasonWords, s) // 输入长度改变
            }
        }
        etReason.addTextChangedListener(watcher)
        etReason.setTag(R.id.et_reason, watcher)

        // A click reports false; for the "其他" row it sends whatever is typed in its box instead of
        // the label, so the caller gets the custom text.
        helper.itemView.setOnClickListener {
            val isOther = item.reason == "其他"
            if (isOther) {
                onSelectReason.invoke(false, etReason.text.toString(), helper.adapterPosition)
            } else {
                onSelectReason.invoke(false, item.reason, helper.adapterPosition)
            }
        }
    }

    /**
     * 输入值改变
     */
    private fun onInputChanged(
        reasonEditText: EditText,
        tvHintRemind: TextView,
        s: Editable
    ) {
        // An empty box shows a count of 0 and skips trimming.
        if (TextUtils.isEmpty(s)) {
            showWordCount(tvHintRemind, 0)
            return
        }
        showWordCount(tvHintRemind, s.length)

        selectionStart = reasonEditText.selectionStart
        selectionEnd = reasonEditText.selectionEnd
        // If the text is over maxLength, the excess characters before the cursor are removed and
        // the cursor goes back to where they started.
        val excess = s.length - maxLength
        // Example: with 53 characters and the cursor at 20 after a paste, excess is 3, so
        // characters 17 to 20 are deleted and the cursor is put at 17.
        if (excess > 0) {
            val tempSelection = selectionStart - excess
            s.delete(tempSelection, selectionEnd)
            reasonEditText.text = s
            reasonEditText.setSelection(tempSelection)
        }
    }

    /**
     * 显示字的个数
     */
    private fun showWordCount(haveInputTv: TextView, count: Int) {
        //Html.fromHtml()富文本格式
        haveInputTv.text = Html.fromHtml(
            "<font color='#292930'>" + count.toString() +
                    "/" + maxLength + " " + "</font>" + "字 "
        )
    }

    fun setOnSelectReasonListener(onSelectReason: (Boolean, String, Int) -> Unit) {
        this.onSelectReason = onSelectReason
    }

}
