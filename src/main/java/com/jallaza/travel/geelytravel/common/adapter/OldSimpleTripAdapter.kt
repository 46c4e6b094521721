/*
 * Binds legacy trip rows for order actions: an optional trip label and a flight title that
 * TravelTextFormatter2 builds from the whole bean.
 */
package com.jallaza.travel.geelytravel.common.adapter

import com.jallaza.travel.geelytravel.common.manager.TravelTextFormatter2
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.OrderActionFlightBean

/**
 * 描述:旧版地点、时间、行程
 */
class OldSimpleTripAdapter : BaseQuickAdapter<OrderActionFlightBean, BaseViewHolder>(R.layout.old_simple_trip_layout) {
    override fun convert(helper: BaseViewHolder, bean: OrderActionFlightBean?) {
        val travelName = helper.getView<TextView>(R.id.travelName)
        val tripTypeText = helper.getView<TextView>(R.id.tripTypeText)
        bean?.run {
            // A "单程" label is hidden entirely; any other value makes the label visible and shows
            // that value.
            if (bean.travelName == "单程"){
                travelName.visibility = View.GONE
            }else{
                travelName.visibility = View.VISIBLE
                travelName.text = bean.travelName
            }
            // Inside run, this is the bean, so the formatter receives the whole item.
            tripTypeText.text = TravelTextFormatter2.buildFlightTitle(this)
        }

    }

}
