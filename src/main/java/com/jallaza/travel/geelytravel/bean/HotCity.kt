/*
 * City station subtype whose only change is reporting the fixed item type 999.
 */
package com.jallaza.travel.geelytravel.bean

/**
 * description: 热门城市数据类
 */
class HotCity : CityStation() {

    override fun getItemType(): Int {
        return 999
    }
}
