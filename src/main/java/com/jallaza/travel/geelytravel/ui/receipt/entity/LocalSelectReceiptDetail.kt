package com.jallaza.travel.geelytravel.ui.receipt.entity

import java.io.Serializable

/**
 * 表示(用户在本地选中的)需要穿过去用于开票的请求数据
 */
data class LocalSelectReceiptDetail(
        val totalAmount: String,
        var selectedOrderSeqList: List<String> = mutableListOf()
) : Serializable
