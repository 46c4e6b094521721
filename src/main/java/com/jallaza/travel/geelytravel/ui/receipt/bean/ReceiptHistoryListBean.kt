/*
 * Pairs a list of history records with a total held as a Double.
 */
package com.jallaza.travel.geelytravel.ui.receipt.bean

data class ReceiptHistoryListBean(val list: List<ReceiptHistoryDetail>,val total: Double)
