/*
 * Scene id as Int and trip code for an order form, both nullable.
 */
package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

data class FillOrderParams(
    var sceneId: Int? = null,
    var tripCode: String? = null
) : BaseBean()
