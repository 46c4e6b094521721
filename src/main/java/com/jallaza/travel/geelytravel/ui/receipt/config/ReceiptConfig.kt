package com.jallaza.travel.geelytravel.ui.receipt.config

/**
 * 发票相关的配置参数
 */
object ReceiptConfig
