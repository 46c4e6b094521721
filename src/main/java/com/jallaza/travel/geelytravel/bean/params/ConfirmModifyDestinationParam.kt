package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

/**
 * 确认修改行程目的地接口参数
 */
class ConfirmModifyDestinationParam : BaseBean() {

    // 违规理由
    var selectedViolationReason: String = ""

    // 违规支付类型
    var selectedViolationPayType: String = ""

    // 用户确认信息编码
    var modifyInfoCode: String = ""
}
