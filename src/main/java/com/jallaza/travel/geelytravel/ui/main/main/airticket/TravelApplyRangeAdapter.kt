/*
 * Binds each TripFlight to a numbered row showing its route and formatted departure date, a
 * display-only checkbox for isSelected, and a divider on every row except the last.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import android.view.View
import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.TripFlight
import com.jallaza.travel.geelytravel.utils.DateUtils2

class TravelApplyRangeAdapter : BaseQuickAdapter<TripFlight, BaseViewHolder>(R.layout.item_trip_flight) {
    override fun convert(helper: BaseViewHolder, item: TripFlight) {

        val checkbox: CheckBox = helper.getView(R.id.checkBox)
        // Numbering is 1-based, so the row at position 0 shows "1".
        helper.setText(R.id.tvNumber, "${helper.adapterPosition + 1}")
        helper.setText(R.id.tvFlight, "${item.originCityName} - ${item.arrivalCityName} (${DateUtils2.formatMillisWithPattern(item.departDate, "")})")
        helper.setChecked(R.id.checkBox, item.isSelected)
        // The checkbox only mirrors isSelected and takes no clicks itself.
        checkbox.setClickable(false)

        // Disabled flights dim the ivUp view and hide the checkbox completely.
        if (item.disabled) {
            helper.setAlpha(R.id.ivUp, 0.4f)
            checkbox.setVisibility(View.GONE)
        } else {
            helper.setAlpha(R.id.ivUp, 1.4f)
            checkbox.setVisibility(View.VISIBLE)
        }

        // With 3 items, only position 2 hides its divider.
        helper.setVisible(R.id.viewLine, helper.adapterPosition != data.size - 1)
    }
}
