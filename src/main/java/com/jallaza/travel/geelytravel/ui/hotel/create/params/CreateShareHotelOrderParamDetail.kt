/*
 * Carries the fields for creating a shared hotel order: trip and scene ids, approvers, cost
 * center, remarks and arrival time. Travelers and SMS receivers are held as lists of lists.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create.params

import com.jallaza.travel.geelytravel.bean.BaseBean
import com.jallaza.travel.geelytravel.bean.SpecialRequestOptionListBean
import com.jallaza.travel.geelytravel.bean.params.ApprovePersonParams

class CreateShareHotelOrderParamDetail : BaseBean() {

    /**
     * 出行单号
     */
    var tripCode: String? = null

    /**
     * 场景id
     */
    var sceneId: String? = null

    /**
     * 预定代理
     */
    var bookAgent: String? = null

    /**
     * 保留预定金
     */
    var depositPayment: String? = null

    var remark: String? = null

    /**
     * 审批人
     */
    var approverPersons: List<ApprovePersonParams> = arrayListOf()

    /**
     * 短信接收人
     */
    var smsReceptions: MutableList<MutableList<SmsReceptionsParam>> = arrayListOf()

    /**
     * 入住人英文姓名（拼音）
     */
    var checkInSurName: String? = null

    /**
     * 入住人英文姓名（名）
     */
    var checkInGivenName: String? = null

    /**
     * 场景名称
     */
    var sceneName: String? = null

    /**
     * 成本中心代码
     */
    var costCenterCode: String? = null

    var costCenterName: String? = null

    /**
     * Special-request options; declared non-null and starting as an empty list.
     */
    var bookingRemark: MutableList<SpecialRequestOptionListBean> = arrayListOf()

    var userRemark: String? = null

    /**
     * Unlike most fields in this class, it is non-null and defaults to an empty string.
     */
    var roomSharingType: String = ""

    /**
     * Each inner list is one traveler group; inner lists are read-only through this type, unlike
     * the inner lists of smsReceptions.
     */
    var travelers: MutableList<List<TravelerUserInfoParam>> = arrayListOf()

    var arrivalTime: String? = null

    var arrivalTimeNum: String? = null
}
