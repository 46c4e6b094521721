/*
 * Shows a two-level list of foreign hotel cities in one RecyclerView. Rows of item type 0 use the
 * continent header layout, and type 1 rows use the city cell layout. convert fills each row
 * according to the entity's class. A city flagged isLoadMore shows "更多" and reports taps to the
 * load-more callback, while every other city goes to the choose-city callback. Both callbacks are
 * lateinit and must be set before any city cell is tapped.
 */
package com.jallaza.travel.geelytravel.ui.common.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.ui.common.entity.BusinessCityDetail
import com.jallaza.travel.geelytravel.ui.common.entity.HotelForeignCity

class BusinessForeignHotelCityInfoAdapter: BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(ArrayList()) {

    private val items = mutableListOf<MultiItemEntity>()

    /**
     * Receives the placeholder city whose isLoadMore flag is set.
     */
    private lateinit var onItemLoadMoreCity:(city: BusinessCityDetail)->Unit

    private lateinit var onItemChooseCity:(city: BusinessCityDetail) -> Unit

    /**
     * The numbers here must match the item types returned by the entities, or a row gets the wrong
     * layout.
     */
    init {
        addItemType(0, R.layout.item_business_city_parent_layout)
        addItemType(1,R.layout.item_business_city_layout)
    }
    override fun convert(viewHolder: BaseViewHolder, item: MultiItemEntity) {
        if (item is HotelForeignCity){
            // Headers read as the continent name followed by "热门城市".
            viewHolder.setText(R.id.cityParent,item.continentName+"热门城市")
        }
        if (item is BusinessCityDetail){
            if (item.isLoadMore){
                viewHolder.setText(R.id.cityText,"更多")
            }else {
                viewHolder.setText(R.id.cityText,item.cityName.toString())
            }
            // The flag is checked again at click time, using the item captured by this bind, so a
            // recycled cell routes taps for the city it currently shows.
            viewHolder.itemView.setOnClickListener {
                if (item.isLoadMore){
                    onItemLoadMoreCity.invoke(item)
                }else {
                    onItemChooseCity.invoke(item)
                }
            }
        }
    }

    override fun getData(): MutableList<MultiItemEntity> {
        return super.getData()
    }


    fun setOnItemLoadMoreCityListener(onItemLoadMoreCity:(city: BusinessCityDetail)->Unit){
        this.onItemLoadMoreCity = onItemLoadMoreCity
    }

    fun setOnItemChooseCityListener(onItemChooseCity:(city: BusinessCityDetail) -> Unit){
        this.onItemChooseCity = onItemChooseCity
    }
}
