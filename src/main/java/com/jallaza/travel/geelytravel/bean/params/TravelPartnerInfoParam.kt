/*
 * Holds one partner's company, scene, service person code and user type, each empty by default.
 */
package com.jallaza.travel.geelytravel.bean.params

/**
 * 同行人信息
 */
class TravelPartnerInfoParam {

    var companyCode: String = ""
    var sceneId: String = ""
    var servicePersonCode: String = ""
    var userType: String = ""
}
