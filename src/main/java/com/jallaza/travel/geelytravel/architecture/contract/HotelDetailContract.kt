package com.jallaza.travel.geelytravel.architecture.contract

import com.jallaza.travel.geelytravel.bean.HotelDetailBean

/**
 * The hotel detail screen: a [HotelDetailView] that shows the detail through setHotelDetail.
 */
interface HotelDetailContract {

    interface View : HotelDetailView {
        fun setHotelDetail(hotelDetailBean: HotelDetailBean)

        fun dismissLoading()

        override fun showHotelDetail(hotelDetailBean: HotelDetailBean) = setHotelDetail(hotelDetailBean)
    }
}
