/*
 * Builds a mixed list of continent headers and foreign city entries for choosing an airport city.
 * Item type 0 uses the plate city layout and type 1 the continent child layout, and convert
 * branches on the item's class: it writes the continent name for headers, and either a "更多" entry
 * or the city name for cities. A tap on a city goes to the load-more or the choose callback. Both
 * are lateinit, so both setters must run before the first tap.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.ForeignAirPortCity
import com.jallaza.travel.geelytravel.bean.IntercontinentalPlateName

class AirTicketForeignCityInfoAdapter :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(arrayListOf()) {

    init {
        addItemType(0, R.layout.item_plate_city_layout)
        addItemType(1, R.layout.item_plate_continent_child_layout)
    }

    private lateinit var onItemLoadMoreCity: (ForeignAirPortCity) -> Unit //更多
    private lateinit var onItemChooseCity: (ForeignAirPortCity) -> Unit //选择的
    override fun convert(viewHolder: BaseViewHolder, item: MultiItemEntity) {
        when (item) {
            is IntercontinentalPlateName -> viewHolder.setText(R.id.plateName, item.continentName.toString())
            is ForeignAirPortCity -> {
                // A load-more entry shows the fixed label instead of cityName, and plateBackPic
                // gets the opposite setGone flag from a regular city.
                if (item.isLoadMore) {
                    viewHolder.setText(R.id.foreignCityText, "更多")
                    viewHolder.setGone(R.id.plateBackPic, true)
                } else {
                    viewHolder.setText(R.id.foreignCityText, item.cityName.toString())
                    viewHolder.setGone(R.id.plateBackPic, false)
                }
                viewHolder.itemView.setOnClickListener {
                    // isLoadMore is read at tap time, not at bind time.
                    if (item.isLoadMore) {
                        onItemLoadMoreCity(item)
                    } else onItemChooseCity.invoke(item)
                }
            }
        }
    }

    fun setLoadMoreListener(onItemLoadMoreCity: (ForeignAirPortCity) -> Unit) {
        this.onItemLoadMoreCity = onItemLoadMoreCity
    }

    fun setChooseListener(onItemChooseCity: (ForeignAirPortCity) -> Unit) {
        this.onItemChooseCity = onItemChooseCity
    }

    /**
     * Only delegates to the base adapter.
     */
    override fun getData(): MutableList<MultiItemEntity> {
        return super.getData()
    }


    private var dataList = mutableListOf<MultiItemEntity>()

}
