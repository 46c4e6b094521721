/*
 * Binds trip segments as selectable rows, each showing its 1-based position, city and
 * check-in/check-out dates. Disabled segments are dimmed and only show a toast when tapped.
 * Enabled segments form a single-choice list: a tap checks the tapped row, unchecks all others and
 * resets the data so every row redraws.
 */
package com.jallaza.travel.geelytravel.ui.main.main.hotel

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.TripFlightList
import com.jallaza.travel.geelytravel.common.manager.TimeUtils
import com.jallaza.travel.geelytravel.utils.DateUtils2
import org.jetbrains.anko.textColorResource

class HotelTravelApplyRangeAdapter :
    BaseQuickAdapter<TripFlightList, BaseViewHolder>(R.layout.item_hotel_travel_apply_range) {
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: TripFlightList) {
        val img = helper.getView<ImageView>(R.id.item_hotel_select_img)
        val title = helper.getView<TextView>(R.id.item_hotel_select_title)


        val start = DateUtils2.formatDate(item.checkInDate, "")
        val end = DateUtils2.formatDate(item.checkOutDate, "")
        TimeUtils.elapsedDays(item.checkInDate, item.checkOutDate)
        // adapterPosition is 0-based, so the first row shows 1.
        helper.setText(R.id.item_hotel_select_index, "${helper.adapterPosition + 1}")
        helper.setText(R.id.item_hotel_select_title, "${item.cityName}$start -$end)")



        // Disabled rows ignore isChecked and always show the disabled image.
        if (item.disabled) {
            title.textColorResource = R.color.textHotelLight
            img.setImageResource(R.drawable.check_slice_disabled)

            helper.itemView.setOnClickListener {

                Toast.makeText(mContext, "当前行程不可预订", Toast.LENGTH_SHORT).show()
            }
        } else {

            title.textColorResource = R.color.colorPrimaryBlue14
            img.setImageResource(if (item.isChecked) R.drawable.check_slice_blue else R.drawable.check_slice)

            helper.itemView.setOnClickListener {
                // Clears isChecked on every other row so at most one segment stays selected;
                // tapping the second of three rows leaves only index 1 checked.
                data.forEachIndexed { index, bean ->
                    bean.isChecked = index == helper.adapterPosition
                }
                // Passing the same list back makes the adapter rebind every row with the new check
                // states.
                setNewData(data)
            }
        }

    }




}
