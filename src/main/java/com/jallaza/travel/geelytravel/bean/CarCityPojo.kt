/*
 * One initial letter and its cities, as a serializable top-level list entry; cityInitial is used
 * as both the index field and the suspension tag.
 */
package com.jallaza.travel.geelytravel.bean

import com.jallaza.travel.geelytravel.widget.selectcity.suspension.ISuspensionInterface as SuspensionInterface
import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jallaza.travel.geelytravel.widget.FieldIndexable
import java.io.Serializable

data class CarCityPojo( var cityInitial: String,val cityList : List<CarCityInfo>) : AbstractExpandableItem<CarCityInfo>(), SuspensionInterface, MultiItemEntity ,
    Serializable, FieldIndexable {

    /**
     * Returns false for every group, whatever its initial.
     */
    override fun isShowSuspension(): Boolean {
        return false
    }

    /**
     * Item type and level are both fixed at 0 for every group.
     */
    override fun getItemType(): Int {
        return 0
    }

    override fun getLevel(): Int {
        return 0
    }

    /**
     * Reads and writes cityInitial directly, so reindexing also changes the suspension tag.
     */
    override var fieldIndexBy: String
        get() = cityInitial
        set(indexField) {
            cityInitial = indexField
        }

    /**
     * Empty body: the pinyin argument is ignored and cityInitial stays unchanged.
     */
    override fun setFieldPinyinIndexBy(pinyin: String?) {
    }

    override fun getSuspensionTag(): String {
        return cityInitial
    }
}
