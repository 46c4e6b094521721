/*
 * Hotel order-fill service fee, held as a string, paired with a flag for showing it.
 */
package com.jallaza.travel.geelytravel.bean

data class HotelFillOrderServerFee(val serviceFee : String,val showServerFee : Boolean)
