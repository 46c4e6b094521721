package com.jallaza.travel.geelytravel.bean

/**
 * 是否开启账户确认
 *
 * airticketFlag 机票
 * hotelFlag    酒店
 * trainFlag    火车
 * */
data class ConfirmBill(val airticketFlag:Int ,val hotelFlag:Int ,val trainFlag:Int)
