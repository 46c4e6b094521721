package com.jallaza.travel.geelytravel.ui.receipt.bean

import java.io.Serializable

/**
 * 默认发票抬头信息
 * */
data class DefaultReceiptTitleInfo(
    val invoiceTitleId: String,
    //用户ID
    val userCode: String,
    //类型
    val titleType: String,
    //抬头名称
    val titleName: String,
    //税号
    val taxpayerCode: String,
    //地址
    val address: String,
    //电话
    val telephone: String,
    //开户行
    val depositBank: String,
    //银行账号
    val bankAccount: String
):Serializable
