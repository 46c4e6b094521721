package com.jallaza.travel.geelytravel.ui.hotel.create.bean

import com.jallaza.travel.geelytravel.bean.BaseBean

/**
 * @desc:   出差住宿人员成本中心选择伴随值
 */
data class SelectPersonHotelSceneCostCenter(
    val checkInCode: String, //员工工号
    val checkInName: String, //员工名称
    val travelerSceneId: String, //场景id
    val travelerSceneName: String, //回显输入项（场景名称）
    val travelerCompanyCode: String, //公司code
    val travelerCompanyName: String,//公司name
    val costCenterCode: String,//成本中心code
    val costCenterName: String//成本中心name

) : BaseBean()
