/*
 * Immutable paging request for hotel receipt details; only selectedOrderSeqList has no default, so
 * every caller must supply it.
 */
package com.jallaza.travel.geelytravel.ui.receipt.params

import com.jallaza.travel.geelytravel.bean.BaseBean

data class HotelReceiptDetailListParam constructor(

    /** 页码 */
    val pageIndex: Int = 1,
    /** 条数 */
    val pageSize: Int = 10,
    /** 订单号列表 */
    val selectedOrderSeqList: List<String>,

): BaseBean()
