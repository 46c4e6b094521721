package com.jallaza.travel.geelytravel.ui.order.create

/**
 * The trips of the order being filled in, each with its price and compliance line: the same rows as the
 * trip details dialog's (CreateOrderRangeAdapter(orderAmounts, rangeRedisList)).
 */
typealias CreateOrderTripHeaderAdapter = CreateOrderRangeAdapter
