package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

//确认机票提交参数
class ConfirmFlightParam  : BaseBean(){
    //是否绿色通道
    var greenPassFlag = false
    //是否合规
    var selectComplianceFlag = false
    //是否个人支付
    var selectPersonPayFlag = false
    //选择的差标key
    var flightRuleKey = ""
    //选择的差标舱位key
    var selectCabinSign = ""
    //选择的服务信息
    var selectedMessage = ""


}
