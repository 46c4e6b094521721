/*
 * Requests a hotel's detail from HotelDetailModel by numeric id. On both success and failure it
 * first dismisses the view's loading state; on success it then shows the detail.
 */
package com.jallaza.travel.geelytravel.architecture.presenter

import com.jallaza.travel.geelytravel.architecture.contract.HotelDetailContract
import com.jallaza.travel.geelytravel.architecture.model.HotelDetailModel
import com.jallaza.travel.geelytravel.base.BasePresenter
import com.jallaza.travel.geelytravel.bean.HotelDetailBean
import com.jallaza.travel.geelytravel.net.request.BaseObserver

/**
 * Loads a hotel's detail (introduction, check-in rules, facilities, traffic) for the attached view.
 */
class HotelDetailPresenter : BasePresenter<HotelDetailContract.View>() {

    private val hotelDetailModel: HotelDetailModel by lazy { HotelDetailModel() }

    fun loadHotelDetail(hotelId: Long) {
        hotelDetailModel.queryHotelInfo2(hotelId)
            .subscribe(object : BaseObserver<HotelDetailBean>() {
                override fun onSuccess(t: HotelDetailBean) {
                    // Loading is dismissed before showHotelDetail, which the contract's View
                    // forwards to setHotelDetail.
                    view?.dismissLoading()
                    view?.showHotelDetail(t)
                }

                // A failure only dismisses loading. The message and code are dropped, so nothing
                // here tells the user what went wrong.
                override fun onFailure(msg: String?, code: String?) {
                    view?.dismissLoading()
                }
            })
    }
}
