package com.jallaza.travel.geelytravel.ui.main.main.airticket

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallaza.travel.geelytravel.R

/**
 * The air date pickers' months: each row is a month title over a seven-column grid of its day
 * cells (DateAdapter). A day tap reports the month's position, the cell's position and the date.
 */
class MonthAdapter(private val context: Context, private var list: List<MonthEntity?>) :
    RecyclerView.Adapter<MonthAdapter.MonthViewHolder>() {

    /** The listener of this adapter's day taps. */
    var onMonthChildClickListener: OnMonthChildClickListener? = null
        get() = field ?: sListener
        set(value) {
            field = value
        }

    class MonthViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tv_month_title)
        val rvDays: RecyclerView = itemView.findViewById(R.id.rv_days)
    }

    fun setNewData(data: List<MonthEntity?>) {
        list = data
        notifyDataSetChanged()
    }

    fun setOnMonthListener(listener: OnMonthChildClickListener?) {
        onMonthChildClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder =
        MonthViewHolder(LayoutInflater.from(context).inflate(R.layout.item_air_month, parent, false))

    override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
        val month = list[position] ?: return
        holder.tvTitle.text = month.title
        holder.rvDays.layoutManager = GridLayoutManager(context, 7)
        val dateAdapter = DateAdapter(context, month.items ?: mutableListOf())
        // stopCount holds the month's position, minPrice the year, endHour the month and
        // startHour the day of month.
        dateAdapter.setClickListener(object : DateAdapter.OnDateClickListener {
            override fun onDateClick(stopCount: Int, position: Int, minPrice: Int, endHour: Int, minStartHour: Int) {
                onMonthChildClickListener?.onMonthClick(stopCount, position, minPrice, endHour, minStartHour)
            }
        })
        holder.rvDays.adapter = dateAdapter
    }

    override fun getItemCount(): Int = list.size

    interface OnMonthChildClickListener {
        fun onMonthClick(parentPos: Int, pos: Int, year: Int, month: Int, date: Int)
    }

    companion object {
        /** One listener for all the pickers' month lists, as for their day cells. */
        private var sListener: OnMonthChildClickListener? = null

        fun setSharedListener(listener: OnMonthChildClickListener?) {
            sListener = listener
        }
    }
}
