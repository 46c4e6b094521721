/*
 * Holds one selectable SMS recipient as mutable fields, with roomId at -1 and strings empty until
 * a caller fills them.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create.bean

import com.jallaza.travel.geelytravel.bean.BaseBean

/**
 * @desc:   选择接收人
 */
class SelectSmsReceptionsDetail : BaseBean(){
    //酒店本地连住roomId
    var roomId = -1

    //接收人
    var notifyType:String=""
    var receptionCode:String=""
    var receptionName:String=""
    var receptionPhoneNumber:String=""
    var receptionType:String=""

    //选中
    var isSelect:Boolean =false
}
