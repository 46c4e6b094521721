/*
 * Asks HotelPhotoModel for a hotel's photos between the check-in and check-out dates and passes a
 * successful list to the attached view.
 */
package com.jallaza.travel.geelytravel.architecture.presenter

import com.jallaza.travel.geelytravel.architecture.contract.HotelPhotoPresenter
import com.jallaza.travel.geelytravel.architecture.contract.HotelPhotoView
import com.jallaza.travel.geelytravel.architecture.model.HotelPhotoModel
import com.jallaza.travel.geelytravel.base.BasePresenter
import com.jallaza.travel.geelytravel.bean.HotelPhotoBean
import com.jallaza.travel.geelytravel.net.request.BaseObserver

/**
 * Loads a hotel's photos, grouped by type, for the attached view.
 */
class HotelAllPicturePresenter : BasePresenter<HotelPhotoView>(), HotelPhotoPresenter {

    private val hotelPhotoModel: HotelPhotoModel by lazy { HotelPhotoModel() }

    fun loadPictures(checkInDate: Long, checkOutDate: Long, hotelId: String) {
        // hotelId is parsed with toLong, so a non-numeric id throws NumberFormatException before
        // any request exists. onFailure is not overridden, so failures get only BaseObserver's own
        // handling.
        hotelPhotoModel.queryHotelPhotoList2(checkInDate, checkOutDate, hotelId.toLong())
            .subscribe(object : BaseObserver<List<HotelPhotoBean>>() {
                override fun onSuccess(t: List<HotelPhotoBean>) {
                    // view is null once detached, and the photos are then dropped.
                    view?.showHotelPhotos(t)
                }
            })
    }
}
