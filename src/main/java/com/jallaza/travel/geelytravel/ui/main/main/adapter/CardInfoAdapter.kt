/*
 * Binds each CardInfo to an editable row and writes edits into that object, so the list itself
 * holds the current values. The delete, number and country events go to optional lambdas. Each
 * pair of overloaded setters wraps either listener interface into the same stored lambda. The
 * validity picker needs no listener and redraws its own row.
 */
package com.jallaza.travel.geelytravel.ui.main.main.adapter

import android.app.DatePickerDialog
import android.text.Editable
import android.view.View
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.CardInfo
import com.jallaza.travel.geelytravel.common.manager.TravelTextFormatter
import com.jallaza.travel.geelytravel.utils.SimpleTextWatcher
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Editable document rows: the type, the number, the validity date (every type but 5 and 6) and the
 * issuing country (types 2 and 8, picked by the caller). A row's number and validity are written
 * back into its CardInfo; number edits and country taps are also reported to the listeners.
 */
class CardInfoAdapter : BaseQuickAdapter<CardInfo, BaseViewHolder>(R.layout.item_card_info_edit) {

    interface OnNumberChangeListener {
        fun onNumberChange(position: Int, num: String)
    }

    interface OnCountryClickListener {
        fun onCountryClick(position: Int)
    }

    /** The same number callback under the name the proxy screens use. */
    interface CardNumberListener {
        fun onNumberChanged(position: Int, num: String)
    }

    /** The same country callback under the name the proxy screens use. */
    interface CardCountryListener {
        fun onCountryPickRequested(position: Int)
    }

    /**
     * Every event is dropped while its lambda is null.
     */
    private var onDelete: ((CardInfo) -> Unit)? = null
    private var onNumberChange: ((Int, String) -> Unit)? = null
    private var onCountryClick: ((Int) -> Unit)? = null

    fun setOnDeleteListener(listener: (CardInfo) -> Unit) {
        onDelete = listener
    }

    /**
     * Both overloads write the same field, so setting either interface replaces whatever was set
     * before.
     */
    fun setOnNumberChangeListener(listener: OnNumberChangeListener) {
        onNumberChange = { position, num -> listener.onNumberChange(position, num) }
    }

    fun setOnNumberChangeListener(listener: CardNumberListener) {
        onNumberChange = { position, num -> listener.onNumberChanged(position, num) }
    }

    fun setOnCountryClickListener(listener: OnCountryClickListener) {
        onCountryClick = { position -> listener.onCountryClick(position) }
    }

    fun setOnCountryClickListener(listener: CardCountryListener) {
        onCountryClick = { position -> listener.onCountryPickRequested(position) }
    }

    override fun convert(helper: BaseViewHolder, item: CardInfo) {
        helper.setText(R.id.tv_card_type, TravelTextFormatter.getCertificateTypeName(item.cardType))
        // The bound CardInfo itself is passed, not a position.
        helper.getView<View>(R.id.iv_delete).setOnClickListener { onDelete?.invoke(item) }

        // A recycled row still carries the watcher of the card it showed before: drop it first.
        val etNumber = helper.getView<EditText>(R.id.et_card_number)
        (etNumber.tag as? SimpleTextWatcher)?.let { etNumber.removeTextChangedListener(it) }
        // setText runs before the new watcher is added, so filling the row neither reports a
        // change nor rewrites the item.
        etNumber.setText(item.identificationNumber)
        val watcher = object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                val num = editable?.toString()?.trim().orEmpty()
                item.identificationNumber = num
                // adapterPosition is -1 (NO_POSITION) while the row is being removed or the data
                // changed without a new layout. The edit is then still stored in the item but not
                // reported.
                val position = helper.adapterPosition
                if (position != -1) onNumberChange?.invoke(position, num)
            }
        }
        etNumber.addTextChangedListener(watcher)
        // The tag keeps this watcher so the next bind of the same view can remove it.
        etNumber.tag = watcher

        val needValidity = item.cardType != "5" && item.cardType != "6"
        helper.setGone(R.id.rl_validity, needValidity)
        helper.setText(
            R.id.tv_validity,
            if (item.periodValidity > 0) SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(item.periodValidity) else ""
        )
        helper.getView<View>(R.id.rl_validity).setOnClickListener { v ->
            val calendar = Calendar.getInstance()
            // The picker opens on the stored date, or on today when none is set.
            if (item.periodValidity > 0) calendar.timeInMillis = item.periodValidity
            DatePickerDialog(v.context, { _, year, month, day ->
                val picked = Calendar.getInstance()
                // clear() zeroes the time fields, so the stored value is midnight of the picked
                // day in the default time zone.
                picked.clear()
                picked.set(year, month, day)
                item.periodValidity = picked.timeInMillis
                val position = helper.adapterPosition
                // Rebinds just this row to show the new date; the number watcher is swapped again
                // during that rebind.
                if (position != -1) notifyItemChanged(position)
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
        }

        val needCountry = item.cardType == "2" || item.cardType == "8"
        helper.setGone(R.id.rl_country, needCountry)
        helper.setText(R.id.tv_country, item.cardCountryName)
        helper.getView<View>(R.id.rl_country).setOnClickListener {
            val position = helper.adapterPosition
            // Only the position goes out. The adapter never writes the country itself, and
            // tv_country shows cardCountryName again at the next bind.
            if (position != -1) onCountryClick?.invoke(position)
        }
    }
}
