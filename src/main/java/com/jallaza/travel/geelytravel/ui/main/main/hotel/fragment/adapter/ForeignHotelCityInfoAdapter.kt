/*
 * Renders a mixed list of continent title rows and city rows for foreign hotel cities. A
 * HotelCityListBean item shows "<continent>热门城市" as a heading, and a City item shows either "更多"
 * or its own name. Clicking a city row sends that City to one of two callbacks, chosen by its
 * isLoadMore flag. Both callbacks are lateinit, so setOnItemLoadMoreCity and setOnItemChooseCity
 * must both be called before any city row is clicked.
 */
package com.jallaza.travel.geelytravel.ui.main.main.hotel.fragment.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.City
import com.jallaza.travel.geelytravel.bean.HotelCityListBean

class ForeignHotelCityInfoAdapter :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(ArrayList()) {

    private lateinit var entities: List<MultiItemEntity>

    /**
     * 点击“更多”时回调
     */
    private lateinit var onItemLoadMoreCity: ((city: City) -> Unit)

    /**
     * 点击城市时回调
     */
    private lateinit var onItemChooseCity: ((city: City) -> Unit)

    init {
        // 通过状态进行控制是标题还是普通的item
        addItemType(0, R.layout.item_foreign_city_info_title_layout)
        addItemType(1, R.layout.item_foreign_city_info_layout)
        entities = ArrayList()
    }

    fun setOnItemLoadMoreCity(onClick: (city: City) -> Unit) {
        onItemLoadMoreCity = onClick
    }

    fun setOnItemChooseCity(onClick: (city: City) -> Unit) {
        onItemChooseCity = onClick
    }

    override fun convert(
        holder: BaseViewHolder,
        item: MultiItemEntity
    ) {
        when (item) {
            is HotelCityListBean -> {
                val info: HotelCityListBean = item
                holder.setText(R.id.item_hot_city_title, "${info.continentName}热门城市")
            }
            is City -> {
                val city: City = item
                // 如果存在更多，则显示为更多
                city.isLoadMore.run {
                    if (this) {
                        holder.setText(R.id.text, "更多")
                    } else {
                        holder.setText(R.id.text, city.cityName.toString())
                    }
                }

                // Rows are recycled, so every bind replaces the listener. The flag is read again
                // at click time to pick the callback.
                holder.itemView.setOnClickListener {
                    city.isLoadMore.run {
                        if (this) {
                            // If this callback was never set, the lateinit access throws
                            // UninitializedPropertyAccessException.
                            this@ForeignHotelCityInfoAdapter.onItemLoadMoreCity.invoke(city)
                        } else {
                            this@ForeignHotelCityInfoAdapter.onItemChooseCity.invoke(city)
                        }
                    }
                }
            }
        }
    }

    override fun getData(): List<MultiItemEntity> = super.getData()
}
