/*
 * Holds an applicant code, approval config ID and approval process list, each defaulting to empty
 * rather than null.
 */
package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.ApprovalProcessParam

class CancelDetailParam {
    /**
     * 申请人code
     */
    var userCode:String = ""
    /**
     * 审批配置ID
     */
    var approvalConfigId:String = ""
    /**
     * 审核流程集合
     */
    var approvalStartProcessList:List<ApprovalProcessParam> = arrayListOf()
}
