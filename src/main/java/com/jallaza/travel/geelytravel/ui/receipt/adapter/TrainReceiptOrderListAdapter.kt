package com.jallaza.travel.geelytravel.ui.receipt.adapter

/**
 * 开票拉取到的高铁列表信息
 * 高铁、机票的列表信息一样，直接复用机票列表的适配器
 */
class TrainReceiptOrderListAdapter: AirTicketReceiptOrderListAdapter()
