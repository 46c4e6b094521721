/*
 * Groups an order's approval flow, business trip application, company and cost center codes and
 * names, and extended order info into one bean.
 */
package com.jallaza.travel.geelytravel.bean

/**
 * Every property is a non-null val, so all must be supplied at construction; businessTripList is
 * typed Any and needs a cast before use.
 */
data class OrderItem(
        /**
         * 审批流
         */
        val approvalConfig: ApprovalConfig,
        /**
         * 出差申请列表
         */
        val businessTripList: Any,
        /**
         * 出差申请名称
         */
        val businessTripName: String,
        /**
         * 出差申请单号
         */
        val businessTripNo: String,
        val businessTripRes: String,
        /**
         * 公司代码
         */
        val companyCode: String,
        /**
         * 公司
         */
        val companyName: String,
        /**
         * 公司成本中心代码
         */
        val costCenterCode: String,
        /**
         * 公司成本中心
         */
        val costCenterName: String,
        val orderExtendInfo: OrderExtendInfo
) : BaseBean()
