/*
 * Order fill request: range codes, travel request code, book type, passenger code and scene id,
 * all nullable so any may be absent.
 */
package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean
import com.jallaza.travel.geelytravel.bean.RangeCode

data class FullOrderParams(
    var rangeCodeList: List<String>? = null,
    var travelRequestCode: String? = null,
    var bookType: String? = null,
    var passengerCode: String? = null,
    var sceneId: Long? = null
) : BaseBean()
