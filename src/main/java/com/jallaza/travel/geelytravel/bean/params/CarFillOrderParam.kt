/*
 * Scene id and trip code for a car order form, both nullable.
 */
package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

data class CarFillOrderParam(
    var sceneId: Long? = null,
    var tripCode: String? = null
) : BaseBean()
