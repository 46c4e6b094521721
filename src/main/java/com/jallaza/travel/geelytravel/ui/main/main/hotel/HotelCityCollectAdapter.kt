/*
 * Shows one row per collected city: a header with the city name and its hotel count, and a nested
 * list of that city's hotels. A tap on any nested hotel reaches the caller as its
 * HotelCollectBean, through the single listener set with setOnHotelItemClickListener.
 */
package com.jallaza.travel.geelytravel.ui.main.main.hotel

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.CollectBean
import com.jallaza.travel.geelytravel.bean.HotelCollectBean

/**
 * 城市收藏酒店
 */
class HotelCityCollectAdapter :
    BaseQuickAdapter<CollectBean, BaseViewHolder>(
        R.layout.item_hotel_city_collect
    ) {

    private lateinit var mOnItemClickListener: (HotelCollectBean) -> Unit

    override fun convert(helper: BaseViewHolder, item: CollectBean) {
        helper.setText(
            R.id.city_name_text_view,
            item.cityName + "  （" + item.hotelListResponses?.size + "）"
        )
        val recyclerView = helper.getView<RecyclerView>(R.id.rvHotel)
        // A new inner adapter is built on every bind, so each tap reads the position from that
        // adapter's own data. The lateinit listener is read only when a hotel is tapped, so it
        // must be set before then.
        val hotelAdapter =
            HotelCollectAdapter().apply { setOnItemClickListener { _, _, position -> mOnItemClickListener(data[position]) } }
        hotelAdapter.setNewData(item.hotelListResponses)
        recyclerView.adapter = hotelAdapter
    }

    fun setOnHotelItemClickListener(onItemClickListener: (HotelCollectBean) -> Unit) {
        mOnItemClickListener = onItemClickListener
    }
}
