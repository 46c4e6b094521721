/*
 * Paging request for trip details of chosen orders; orderSeqList is a val, so callers fill it in
 * place.
 */
package com.jallaza.travel.geelytravel.ui.receipt.params

import com.jallaza.travel.geelytravel.bean.BaseBean
import java.util.ArrayList

class QueryReceiptTripDetailListParam : BaseBean() {

    var pageIndex = 1
    /**
     * Private and fixed at 10, so only pageIndex can change.
     */
    private val pageSize = 10
    val orderSeqList: MutableList<String> = ArrayList()

}
