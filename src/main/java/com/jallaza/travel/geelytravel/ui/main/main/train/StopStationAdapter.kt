/*
 * Binds each StopStationNode of a train's stop list to one item_stop_station row, with one text
 * view per field.
 */
package com.jallaza.travel.geelytravel.ui.main.main.train

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.StopStationNode

/**
 * A train's timetable rows: stop number, station, arrival, departure and stop length.
 */
class StopStationAdapter : BaseQuickAdapter<StopStationNode, BaseViewHolder>(R.layout.item_stop_station) {
    override fun convert(helper: BaseViewHolder, item: StopStationNode) {
        // stationNo is turned into a string first, because an Int passed to setText would be taken
        // as a string resource id.
        helper.setText(R.id.tv_station_no, item.stationNo.toString())
        helper.setText(R.id.tv_station_name, item.stationName)
        helper.setText(R.id.tv_arrival_time, item.arrivalTime)
        helper.setText(R.id.tv_departure_time, item.departureTime)
        helper.setText(R.id.tv_stopover_time, item.stopoverTime)
    }
}
