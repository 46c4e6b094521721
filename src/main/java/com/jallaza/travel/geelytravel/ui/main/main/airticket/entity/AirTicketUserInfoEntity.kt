/*
 * Carries the data collected for an air-ticket booking flow: cabin, scene, trip, condition and
 * travel-range option lists, plus traveler, order and journey identifiers and nested order-trip
 * and hotel business info. The lists are read-only references that start empty, so callers fill
 * them in place. Strings default to empty and the nested objects start as fresh instances, so none
 * of them is null.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket.entity

import com.jallaza.travel.geelytravel.bean.BaseBean
import com.jallaza.travel.geelytravel.bean.Cabin
import com.jallaza.travel.geelytravel.bean.CreateOrderTripBean
import com.jallaza.travel.geelytravel.bean.SceneBean
import com.jallaza.travel.geelytravel.bean.TravelRange
import com.jallaza.travel.geelytravel.ui.main.main.airticket.ConditionEntity
import com.jallaza.travel.geelytravel.ui.main.main.airticket.SearchTrip

class AirTicketUserInfoEntity : BaseBean() {
    var pageIndex: Int = 0
    // 舱等列表
    val cabinList: MutableList<Cabin> = mutableListOf()
    // 出行场景
    val sceneList: MutableList<SceneBean> = mutableListOf()
    // 出差单
    val searchTripList: MutableList<SearchTrip> = mutableListOf()
    // 出行资质
    val conditionList: MutableList<ConditionEntity> = mutableListOf()
    /**
     * Like the other lists, it cannot be replaced, only cleared or appended to.
     */
    val travelRangeList: MutableList<TravelRange> = mutableListOf()

    // 常旅客id
    var travelerNo: String = ""

    var orderSeq: String = ""

    // 行程类型 (OW / MS)
    var journeyType: String = ""

    var createOrderTrip = CreateOrderTripBean()

    //酒店出差单信息
    var businessInfo = BusinessInfo()
}
