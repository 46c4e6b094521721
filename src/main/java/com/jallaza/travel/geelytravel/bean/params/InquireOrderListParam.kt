/*
 * Paging and status filter for an order-list request, starting at page 1 with 10 items per page.
 */
package com.jallaza.travel.geelytravel.bean.params

import androidx.collection.ArraySet
import com.jallaza.travel.geelytravel.bean.BaseBean

class InquireOrderListParam : BaseBean() {
    var pageIndex: Int = 1
    var pageSize: Int = 10
    /**
     * ArraySet drops duplicate status strings, and the set starts empty.
     */
    var inquireOrderStatusList: ArraySet<String> = ArraySet()
}
