package com.jallaza.travel.geelytravel.ui.main.main.train

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.ui.main.main.airticket.MonthEntity

/**
 * The train calendar's months: each row is a month title over a seven-column grid of its days
 * (DateAdapter). A day tap reports the month's position, the day's position and its date.
 */
class MonthAdapter(private val context: Context, private var list: List<MonthEntity>) :
    RecyclerView.Adapter<MonthAdapter.MonthViewHolder>() {

    private var monthChildClickListener: OnMonthChildClickListener? = null

    class MonthViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.month_title)
        val rvDays: RecyclerView = itemView.findViewById(R.id.day_list)
    }

    fun setNewData(data: List<MonthEntity>) {
        list = data
        notifyDataSetChanged()
    }

    fun setOnMonthChildClickListener(listener: OnMonthChildClickListener) {
        monthChildClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_train_calendar_month, parent, false)
        return MonthViewHolder(view)
    }

    override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
        val month = list[position]
        holder.tvTitle.text = month.title
        holder.rvDays.layoutManager = GridLayoutManager(context, 7)
        val dateAdapter = DateAdapter(context, month.items ?: mutableListOf())
        dateAdapter.setClickListener(object : DateAdapter.OnDateClickListener {
            // stopCount holds the month's position, minPrice the year, endHour the month and
            // startHour the day of month.
            override fun onDateClick(stopCount: Int, position: Int, minPrice: Int, endHour: Int, startHour: Int) {
                monthChildClickListener?.onMonthClick(stopCount, position, minPrice, endHour, startHour)
            }
        })
        holder.rvDays.adapter = dateAdapter
    }

    override fun getItemCount(): Int = list.size

    interface OnMonthChildClickListener {
        fun onMonthClick(parentPos: Int, pos: Int, year: Int, month: Int, date: Int)
    }
}
