/*
 * Supplies a new HotelCreateOrderPresenter on every invocation, usable wherever a no-argument
 * function is expected.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create

import com.jallaza.travel.geelytravel.architecture.presenter.HotelCreateOrderPresenter

object HotelCreateOrderPresenterFactory : Function0<HotelCreateOrderPresenter> {
    override fun invoke(): HotelCreateOrderPresenter {
        return HotelCreateOrderPresenter()
    }
}
