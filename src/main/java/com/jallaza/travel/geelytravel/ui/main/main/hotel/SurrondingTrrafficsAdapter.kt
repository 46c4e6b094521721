/*
 * Binds each nearby-traffic group to a row that shows an icon, a label and a nested list of its
 * places with their distances. Each bind creates a new inner adapter and layout manager, so the
 * nested RecyclerView is rebuilt every time a row is bound.
 */
package com.jallaza.travel.geelytravel.ui.main.main.hotel

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.SurroundingTraffic
import com.jallaza.travel.geelytravel.bean.TrafficContentInfo

class SurrondingTrrafficsAdapter :
    BaseQuickAdapter<SurroundingTraffic, BaseViewHolder>(R.layout.rv_surronding_traffic_item) {
    override fun convert(helper: BaseViewHolder, item: SurroundingTraffic?) {
        val contentRv = helper.getView<RecyclerView>(R.id.rv_surronding_traffic_info_item)
        // Known type codes pick both icon and label: "2" shows the plane icon with 机场, "9" the
        // subway icon with 地铁站, and "3" the train icon with 火车站. Any other value is shown as the
        // label itself, and no icon is set here.
        helper.setText(
            R.id.tv_surronding_traffic_name_item, when (item?.trafficName) {
                "2" -> {
                    helper.setImageResource(
                        R.id.img_surronding_traffic_item,
                        R.drawable.icon_hotel_nearby_traffic_plane
                    )
                    "机场"
                }
                "9" -> {
                    helper.setImageResource(
                        R.id.img_surronding_traffic_item,
                        R.drawable.icon_hotel_nearby_traffic_subway
                    )
                    "地铁站"
                }
                "3" -> {
                    helper.setImageResource(
                        R.id.img_surronding_traffic_item,
                        R.drawable.icon_hotel_nearby_traffic_train
                    )
                    "火车站"
                }
                else -> item?.trafficName
            }
        )

        val trrafficItemAdapter =
            object : BaseQuickAdapter<TrafficContentInfo, BaseViewHolder>(R.layout.rv_traffic_item,item?.trafficContentInfos) {
                override fun convert(helper: BaseViewHolder, item: TrafficContentInfo?) {
                    // Name and distance are joined with no separator, and a null field prints as
                    // "null".
                    helper.setText(R.id.tv_traffic_item, "${item?.trafficInfoName}${item?.trafficInfoDistance}")
                }
            }

        contentRv.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = trrafficItemAdapter
        }

    }


}
