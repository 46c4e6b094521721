/*
 * Shows a RecyclerView of date cells, styles each cell from its item's state code, and reports a
 * tapped cell's values to a registered listener. onCreateViewHolder inflates item_date, and each
 * holder makes itself the click handler of its whole item view. onBindViewHolder stores the item's
 * values as view tags and sets text, colour, background and clickability. onClick reads the tags
 * back and forwards them to the listener. Taps made before setClickListener is called do nothing.
 */
package com.jallaza.travel.geelytravel.ui.main.main.train

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.ui.main.main.airticket.DateEntity

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textColorResource

/**
 * Item count is list.size, and each bound position reads list[position], so the list and the
 * positions stay in step.
 */
class DateAdapter(private val context: Context, private val list: List<DateEntity>) : RecyclerView.Adapter<DateAdapter.DateViewHolder>() {
    /**
     * The listener belongs to this DateAdapter instance; the last setClickListener call on it wins.
     */
    private var clickListener: OnDateClickListener? = null

    inner class DateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        override fun onClick(v: View?) {
            // A tap is dropped when no listener is set or when the stopCount or position tag is
            // missing, which is the case for a view that has never been bound.
            if (clickListener != null && v?.getTag(R.id.stopCount) != null && v.getTag(R.id.position) != null) {
                val stopCount = v.getTag(R.id.stopCount) as Int
                val position = v.getTag(R.id.position) as Int
                val minPrice = v.getTag(R.id.minPrice) as Int
                val endHour = v.getTag(R.id.endHour) as Int
                val startHour = v.getTag(R.id.startHour) as Int
                // The values go out in the interface's order: stopCount, position, minPrice,
                // endHour, startHour.
                clickListener!!.onDateClick(stopCount, position, minPrice, endHour, startHour)
            }
        }

        var mTvDate: TextView = itemView.findViewById<View>(R.id.tv_date) as TextView

        init {
            // The whole row is the click target, and onBindViewHolder can switch its clickability
            // off for some states so that taps never reach onClick.
            itemView.setOnClickListener(this)
        }
    }


    override fun onBindViewHolder(holder: DateViewHolder, position: Int) {
        val dateEntity = list[position]
        // The item's values travel in view tags and are read back in onClick
        holder.itemView.setTag(R.id.stopCount, dateEntity.stopCount)
        holder.itemView.setTag(R.id.position, position)
        holder.itemView.setTag(R.id.minPrice, dateEntity.minPrice)
        holder.itemView.setTag(R.id.endHour, dateEntity.endHour)
        holder.itemView.setTag(R.id.startHour, dateEntity.startHour)
        // maxPrice is read as a state code that picks the styling below. A reused holder keeps
        // whatever a previous bind set unless a branch here overrides it; its frame is cleared here.
        val state = dateEntity.maxPrice
        val isDirectOnly = dateEntity.isDirectOnly
        // Clickability and background are reset on every bind so that a recycled view does not
        // keep a previous item's disabled state or frame.
        holder.itemView.isClickable = true
        holder.mTvDate.background = null
        // Direct-only cells first get the red frame, the hour and red text, and a state branch
        // below may then override them. For example, with state 4 the text turns gray but the red
        // frame stays, and with state 5 the frame is swapped for bg_shape_red_stroke.
        if (isDirectOnly) {
            holder.mTvDate.backgroundResource = R.drawable.bg_shape_red_stroke_transp_solid
            holder.mTvDate.text = dateEntity.startHour.toString()
            holder.mTvDate.textColorResource = R.color.kRedFF0100
        }
        // State 0 shows the hour in red for direct-only cells and in k333 otherwise. Codes such as
        // 2, or any code above 6, match no branch here.
        if (state == 0) {
            holder.mTvDate.text = dateEntity.startHour.toString()
            holder.mTvDate.setTextColor(if (isDirectOnly) ContextCompat.getColor(context, R.color.kRedFF0100) else ContextCompat.getColor(context, R.color.k333))
        } else if (state == 1) {
            // State 1 blanks the text and blocks taps but leaves the text colour as it was.
            holder.itemView.isClickable = false
            holder.mTvDate.text = ""
        } else if (state == 3) {
            holder.mTvDate.text = dateEntity.startHour.toString()
            holder.mTvDate.setTextColor(ContextCompat.getColor(context, R.color.kRedFF0100))
        } else if (state == 4) {
            holder.itemView.isClickable = false
            holder.mTvDate.text = dateEntity.startHour.toString()
            holder.mTvDate.setTextColor(ContextCompat.getColor(context, R.color.gray))
        } else if (state == 5) {
            holder.mTvDate.text = dateEntity.startHour.toString()
            holder.mTvDate.setTextColor(ContextCompat.getColor(holder.mTvDate.context, R.color.kRedFF0100))
            holder.mTvDate.setBackgroundResource(R.drawable.bg_shape_red_stroke)
        } else if (state == 6) {
            holder.itemView.isClickable = false
            holder.mTvDate.text = dateEntity.startHour.toString()
            holder.mTvDate.setTextColor(ContextCompat.getColor(holder.mTvDate.context, R.color.kRedFF0100))
            holder.mTvDate.setBackgroundResource(R.drawable.bg_shape_red_stroke)
        }
    }


    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_date, parent, false)
        return DateViewHolder(view)
    }

    fun setClickListener(listener: OnDateClickListener) {
        clickListener = listener
    }

    /**
     * Implemented by the screen hosting the calendar, which receives the tag values of the tapped
     * cell.
     */
    interface OnDateClickListener {
        fun onDateClick(stopCount: Int, position: Int, minPrice: Int, endHour: Int, startHour: Int)
    }
}
