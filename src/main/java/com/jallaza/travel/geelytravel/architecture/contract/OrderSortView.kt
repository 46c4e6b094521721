package com.jallaza.travel.geelytravel.architecture.contract

import com.jallaza.travel.geelytravel.base.BaseView
import com.jallaza.travel.geelytravel.bean.ListBean

/**
 * A hotel order filter bar: receives the order statuses that its screen popup offers.
 */
interface OrderSortView : BaseView {
    fun showOrderStatus(listBean: ListBean<String>)
}
