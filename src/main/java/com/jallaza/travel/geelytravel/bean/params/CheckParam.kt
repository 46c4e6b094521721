/*
 * Check request fields: passenger, scene, service and source type, secret key and two trip
 * application ids; only serviceType is non-nullable.
 */
package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

data class CheckParam(
    var ocTripApplicationId: String? = null,
    var passengerCode: String? = null,
    var sceneId: String? = null,
    var secretKey: String? = null,
    var serviceType: String = "",
    var sourceType: String? = null,
    var tripApplicationId: String? = null
) : BaseBean()
