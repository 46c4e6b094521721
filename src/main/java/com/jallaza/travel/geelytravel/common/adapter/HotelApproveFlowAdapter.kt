package com.jallaza.travel.geelytravel.common.adapter

/**
 * The order details' approval flow list (car, train) is the same list as ApproveFlowAdapter's
 * (ApproveManager.convertApproveFlowList groups).
 */
typealias HotelApproveFlowAdapter = ApproveFlowAdapter
