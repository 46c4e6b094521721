/*
 * Carries an order number and the new arrival's name, coordinates and POI for a destination-change
 * fee estimate.
 */
package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

/**
 * 改变目的地-费用预计
 */
class ModifyDestinationEstimateParam : BaseBean() {
    var orderNumber: String = ""
    var frontModifyCode: String = ""
    var newArrivalName: String = ""
    /**
     * Longitude and latitude are stored as strings and stay empty until set.
     */
    var newArrivalLongitude: String = ""
    var newArrivalLatitude: String = ""
    var newArrivalPoi: String = ""
}
