package com.jallaza.travel.geelytravel.common.adapter

/**
 * 国际机票改签审批：改签前后的 PNR 与航段，与订单审批的 PNR 列表同样展示
 */
typealias ApproveInterChangeAdapter = ApprovePnrFlightAdapter
