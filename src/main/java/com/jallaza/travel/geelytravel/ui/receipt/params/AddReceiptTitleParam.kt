/*
 * Holds the fields of a new receipt title as mutable strings, each starting empty until the caller
 * sets it.
 */
package com.jallaza.travel.geelytravel.ui.receipt.params

import com.jallaza.travel.geelytravel.bean.BaseBean

class AddReceiptTitleParam : BaseBean() {

    var titleType = ""
    var titleName = ""
    var taxpayerCode = "" //税号
    var address = ""
    var telephone = ""
    var depositBank = ""
    var bankAccount = ""
    /**
     * isDefault is a String rather than a Boolean, so its accepted values are up to the caller.
     */
    var isDefault = ""

}
