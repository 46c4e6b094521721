package com.jallaza.travel.geelytravel.common.adapter

/** The hotel cancellation's progress rows: the same rows as a refund or change request's progress. */
typealias HotelOrderActionFlowAdapter = OrderActionFlowAdapter
