/*
 * Binds a list of DateEntity rows to day cells in a RecyclerView and reports taps to a listener.
 * onBindViewHolder styles each cell's text, colour, background and clickability from the row's
 * isDirectOnly and maxPrice fields. It also stores four row values and the adapter position as
 * view tags. Each holder is its own item's click listener, and onClick reads those tags back and
 * passes them to the OnDateClickListener given through setClickListener. The tags are the only
 * link between bind and click, so a tap reports whatever values the last bind of that cell wrote.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jallaza.travel.geelytravel.R
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textColorResource

/**
 * Each bind reads the list by index, and getItemCount uses its size, so changes to it show up only
 * after the caller notifies the adapter.
 */
class DateAdapter(
    private val context: Context,
    private val list: MutableList<DateEntity>
) : RecyclerView.Adapter<DateAdapter.DateViewHolder>() {


    override fun onBindViewHolder(holder: DateViewHolder, position: Int) {
        val filterState = list[position]
        // Row values travel to onClick as view tags. A click is reported only when stopCount
        // and position are non-null. The other three are cast to Int there, so a null in one of
        // them makes that cast throw.
        holder.itemView.setTag(R.id.tag_date_stop_count, filterState.stopCount)
        holder.itemView.setTag(R.id.tag_date_position, position)
        holder.itemView.setTag(R.id.tag_date_min_price, filterState.minPrice)
        holder.itemView.setTag(R.id.tag_date_end_hour, filterState.endHour)
        holder.itemView.setTag(R.id.tag_date_start_hour, filterState.startHour)

        // maxPrice is used as a state code that picks one of the branches below.
        val state = filterState.maxPrice
        val canChoose = filterState.isDirectOnly
        // This styling is applied first, so the state branch below can override its text, colour
        // or background; a reused cell's frame is cleared before it.
        holder.mTvDate.background = null
        if (canChoose) {
            holder.mTvDate.backgroundResource = R.drawable.bg_main_start_btn_selected
            holder.mTvDate.text = filterState.startHour.toString()
            holder.mTvDate.textColorResource = R.color.tv_theme_black_color
        }

        // Holders are reused, so clickability is reset on every bind; states 1, 4 and 6 turn it
        // off, and without this reset a recycled cell would stay unclickable.
        holder.itemView.isClickable = true
        // Any other value, such as 2, matches no branch, so the cell keeps the styling above and
        // stays clickable.
        when (state) {
            0 -> {
                holder.mTvDate.text = filterState.startHour.toString()
                // For example, state 0 with canChoose true gives black text on the selected
                // background, and with canChoose false it gives dark gray text with no background.
                holder.mTvDate.setTextColor(
                    if (canChoose) ContextCompat.getColor(context, R.color.tv_theme_black_color) else
                        ContextCompat.getColor(context, R.color.tv_theme_dark_gray_color)
                )
            }

            1 -> {
                holder.itemView.isClickable = false
                // This gives a blank cell, and turning off clickable keeps its taps from reaching
                // onClick.
                holder.mTvDate.text = ""
            }

            3 -> {
                // State 3 sets only the colour, so its text comes from the canChoose block above
                // when that block ran.
                holder.mTvDate.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.tv_theme_black_color
                    )
                )
            }

            4 -> {
                holder.itemView.isClickable = false
                holder.mTvDate.text = filterState.startHour.toString()
                holder.mTvDate.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.tv_theme_gray_color
                    )
                )
            }
            5 -> {
                holder.mTvDate.text = filterState.startHour.toString()
                holder.mTvDate.setTextColor(ContextCompat.getColor(holder.mTvDate.context, R.color.tv_theme_black_color))
                // setBackgroundResource replaces the selected background applied above, so states
                // 5 and 6 show bg_main_start_btn whatever canChoose is.
                holder.mTvDate.setBackgroundResource(R.drawable.bg_main_start_btn)
            }
            // Styled the same as state 5, but the cell cannot be clicked.
            6 -> {
                holder.itemView.isClickable = false
                holder.mTvDate.text = filterState.startHour.toString()
                holder.mTvDate.setTextColor(ContextCompat.getColor(holder.mTvDate.context, R.color.tv_theme_black_color))
                holder.mTvDate.setBackgroundResource(R.drawable.bg_main_start_btn)
            }
        }
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateViewHolder =
        DateViewHolder(LayoutInflater.from(context).inflate(R.layout.item_air_date, parent, false))

    /**
     * Stays null until setClickListener runs; onClick uses a safe call, so taps before then are
     * ignored.
     */
    private var clickListener: OnDateClickListener? = null

    /** The listener belongs to this adapter, so each month's days report to their own listener. */
    fun setClickListener(clickListener: OnDateClickListener) {
        this.clickListener = clickListener
    }

    inner class DateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        init {
            // The listener is registered once, when the holder is created, and reads the tags at
            // tap time, so a reused holder reports its current row.
            itemView.setOnClickListener(this)
        }

        val mTvDate: TextView = itemView.findViewById(R.id.tv_date)

        override fun onClick(view: View?) {
            clickListener?.let {
                if (null != view?.getTag(R.id.tag_date_stop_count) && null != view.getTag(R.id.tag_date_position)) {
                    it.onDateClick(
                        view.getTag(R.id.tag_date_stop_count) as Int,
                        view.getTag(R.id.tag_date_position) as Int,
                        view.getTag(R.id.tag_date_min_price) as Int,
                        view.getTag(R.id.tag_date_end_hour) as Int,
                        view.getTag(R.id.tag_date_start_hour) as Int
                    )
                }
            }
        }
    }

    /**
     * The argument order must match the tag reads in onClick; the row's startHour arrives here as
     * minStartHour.
     */
    interface OnDateClickListener {
        fun onDateClick(
            stopCount: Int,
            position: Int,
            minPrice: Int,
            endHour: Int,
            minStartHour: Int
        )
    }

}
