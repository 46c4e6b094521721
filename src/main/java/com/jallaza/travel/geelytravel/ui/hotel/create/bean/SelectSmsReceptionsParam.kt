/*
 * Groups a list of SmsReceptionsParam entries under one room number.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create.bean

import com.jallaza.travel.geelytravel.bean.BaseBean
import com.jallaza.travel.geelytravel.ui.hotel.create.params.SmsReceptionsParam

class SelectSmsReceptionsParam : BaseBean() {
    /**
     * -1 marks no room set.
     */
    var rooId = -1
    var mSmsReceptionsList = mutableListOf<SmsReceptionsParam>()
}
