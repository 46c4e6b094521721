/*
 * Paging request for air ticket receipt orders, defaulting to page 1 of 10.
 */
package com.jallaza.travel.geelytravel.ui.receipt.params

import com.jallaza.travel.geelytravel.bean.BaseBean

class QueryAirTicketReceiptOrderListParam : BaseBean() {

    var pageIndex = 1
    var pageSize = 10

}
