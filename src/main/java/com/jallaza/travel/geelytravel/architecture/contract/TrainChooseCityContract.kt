package com.jallaza.travel.geelytravel.architecture.contract

/**
 * The train city chooser: the view shows the cities with their stations; the presenter loads them.
 */
interface TrainChooseCityContract {

    interface View : CityStationView

    interface Presenter {
        fun getCityStation()
    }
}
