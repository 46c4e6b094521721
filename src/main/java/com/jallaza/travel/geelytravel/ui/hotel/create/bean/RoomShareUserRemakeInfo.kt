/*
 * Mutable holder that ties a check-in code, name and scene id to the selected order remarks; every
 * field starts empty.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create.bean

import com.jallaza.travel.geelytravel.bean.BaseBean

class RoomShareUserRemakeInfo : BaseBean() {
    var checkInCode = ""
    var checkInName = ""
    var travelerSceneId = ""
    var orderRemarkResults: List<SelectOrderRemark> = mutableListOf()
}
