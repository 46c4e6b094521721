package com.jallaza.travel.geelytravel.architecture.contract

import com.jallaza.travel.geelytravel.base.BasePresenter2
import com.jallaza.travel.geelytravel.base.BaseView
import com.jallaza.travel.geelytravel.bean.CityPojo

/**
 * The air city chooser: the presenter loads the domestic cities with their airports.
 */
interface ChooseCityContract {

    interface View : BaseView {
        fun setCityAirport(cityAirports: List<CityPojo>)
    }

    interface Presenter : BasePresenter2<View> {
        fun getCityAirPort()
    }
}
