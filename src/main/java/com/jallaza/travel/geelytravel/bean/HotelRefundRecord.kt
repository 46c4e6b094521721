/*
 * Holds one hotel refund record entry, with every field nullable.
 */
package com.jallaza.travel.geelytravel.bean

data class HotelRefundRecord(val content: String?, val operationTime: Long?, val process: String?, val title: String?) : com.jallaza.travel.geelytravel.bean.BaseBean()
