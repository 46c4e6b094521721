/*
 * Paging request for hotel receipts, starting at page 1 with 10 items.
 */
package com.jallaza.travel.geelytravel.ui.receipt.params

import com.jallaza.travel.geelytravel.bean.BaseBean

class HotelReceiptListParam : BaseBean() {

    /**
     * A val fixed at 0, so callers cannot change it.
     */
    val invoiceFlag = 0
    var pageIndex = 1
    var pageSize = 10

}
