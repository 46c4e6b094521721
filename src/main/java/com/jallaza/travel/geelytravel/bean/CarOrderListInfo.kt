/*
 * One row of the car order list: scene, airline, landmarks, status code and name, subtitle, car
 * type name, order number, and nullable create and start times.
 */
package com.jallaza.travel.geelytravel.bean


data class CarOrderListInfo(
    var sceneType: String = "",
    var airline: String = "",
    var arrivalLandMark: String = "",
    var departureLandMark: String = "",
    var orderStatusCode: String = "",
    var orderStatusName: String = "",
    var subtitle: String = "",
    var useCarTypeName: String = "",
    var createTime: Long? = null,
    var resourceStartTime: Long? = null,
    var orderNumber: String = ""
) : BaseBean()
