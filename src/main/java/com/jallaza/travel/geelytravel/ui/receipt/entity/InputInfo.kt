package com.jallaza.travel.geelytravel.ui.receipt.entity

import com.jallaza.travel.geelytravel.bean.BaseBean

/**
 * 提交输入框信息的类
 */
class InputInfo : BaseBean() {
    /**
     * 实体
     */
    var inputMap: MutableMap<String, String> = mutableMapOf()
}
