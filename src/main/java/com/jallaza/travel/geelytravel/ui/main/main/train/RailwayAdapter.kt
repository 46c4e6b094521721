/*
 * Binds Train items into item_railway rows through BaseQuickAdapter's convert callback, filling in
 * the times, stations, train number, duration with a minutes suffix, and a price. When a train has
 * seat entries, each row gets its own nested four-column grid of seats, and the inner SeatAdapter
 * fills that grid. SeatAdapter shows each seat's name and colours its availability text by code.
 * The outer adapter's mContext is used for the grid's layout manager and for the seat colours.
 */
package com.jallaza.travel.geelytravel.ui.main.main.train

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.Train
import com.jallaza.travel.geelytravel.bean.TrainSeat
import com.jallaza.travel.geelytravel.extend.isNotEmpty

class RailwayAdapter : BaseQuickAdapter<Train, BaseViewHolder>(R.layout.item_railway) {
    override fun convert(helper: BaseViewHolder, item: Train) {
        val rvSeats = helper.getView<RecyclerView>(R.id.rv_seats)
        helper.setText(R.id.tv_start_time, item.departureTime)
        helper.setText(R.id.tv_arrive_time, item.arrivalTime)
        helper.setText(R.id.tv_start_station, item.departureStation)
        helper.setText(R.id.tv_arrive_station, item.arrivalStation)
        helper.setText(R.id.tv_railway, item.trainNo)
        helper.setText(R.id.tv_journey_time, item.duration + " 分钟")
        // Only the first seat entry's price is shown, even when the train lists several seats.
        helper.setText(R.id.tv_price, "¥ " + item.trainSeat?.getOrNull(0)?.price)
        if (item.trainSeat.isNotEmpty()) {
            rvSeats.visibility = View.VISIBLE
            // A fresh SeatAdapter and GridLayoutManager are attached on every bind, so a recycled
            // row never keeps the previous train's seat list.
            val seatAdapter = SeatAdapter()
            rvSeats.adapter = seatAdapter
            rvSeats.layoutManager = GridLayoutManager(mContext, 4)
            seatAdapter.setNewData(item.trainSeat)
        } else {
            // The seat grid is hidden entirely when there are no seats, which also clears any grid
            // left visible by an earlier bind of this row.
            rvSeats.visibility = View.GONE
        }
    }

    private inner class SeatAdapter : BaseQuickAdapter<TrainSeat, BaseViewHolder>(R.layout.item_seat) {
        override fun convert(helper: BaseViewHolder, item: TrainSeat) {
            helper.setText(R.id.tv_seat_name, item.seatName)
            // Code "A" shows a fixed label in k333. Code "L" shows the code followed by the 张
            // suffix in kRedFF7100. Any other value is shown the same way in kGreen04BD02, so "5"
            // becomes "5张".
            when (item.available) {
                "A" -> {
                    helper.setText(R.id.tv_left_num, "有")
                    helper.setTextColor(R.id.tv_left_num, ContextCompat.getColor(mContext, R.color.k333))
                }
                "L" -> {
                    helper.setText(R.id.tv_left_num, "${item.available}张")
                    helper.setTextColor(R.id.tv_left_num, ContextCompat.getColor(mContext, R.color.kRedFF7100))
                }
                else -> {
                    helper.setText(R.id.tv_left_num, "${item.available}张")
                    helper.setTextColor(R.id.tv_left_num, ContextCompat.getColor(mContext, R.color.kGreen04BD02))
                }
            }
        }
    }
}
