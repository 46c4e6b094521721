/*
 * Subclass of CityStation whose only change is reporting item type 3.
 */
package com.jallaza.travel.geelytravel.bean

class HistoryCity : CityStation() {

    override fun getFieldIndexBy(): String{
        return super.getFieldIndexBy()
    }

    override fun getItemType(): Int {
        return 3
    }
}
