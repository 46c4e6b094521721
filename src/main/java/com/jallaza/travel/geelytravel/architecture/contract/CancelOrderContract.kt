package com.jallaza.travel.geelytravel.architecture.contract

import com.jallaza.travel.geelytravel.bean.HotelCancelDetailBean

/**
 * The hotel cancellation detail: the presenter loads it (getCancelDetail) and hands it to the view, whose
 * HotelCancelView callbacks (showCancelDetail / showCancelStatus) land in initCancelDetailSuccess / initCancelDetailFail.
 */
interface CancelOrderContract {

    interface View : HotelCancelView {
        fun initCancelDetailSuccess(homeCancelDetailBean: HotelCancelDetailBean)

        fun initCancelDetailFail(msg: String)

        override fun showCancelDetail(hotelCancelDetailBean: HotelCancelDetailBean) = initCancelDetailSuccess(hotelCancelDetailBean)

        override fun showCancelStatus(msg: String) = initCancelDetailFail(msg)
    }

    interface Presenter {
        fun getCancelDetail(orderSeq: String, resource: String)
    }
}
