/*
 * Pairs the frequent-flyer card view with its presenter. getTravelCards loads the cards for
 * showTravelCards, and deleteTravelCard removes one card by its id.
 */
package com.jallaza.travel.geelytravel.architecture.contract

import com.jallaza.travel.geelytravel.base.BasePresenter2
import com.jallaza.travel.geelytravel.base.BaseView
import com.jallaza.travel.geelytravel.bean.TravelCard

/**
 * 常旅客卡
 */
interface FrequentFlyerContract {

    interface View : BaseView {
        fun showTravelCards(travelCards: List<TravelCard>)
    }

    interface Presenter : BasePresenter2<View> {
        fun getTravelCards()

        fun deleteTravelCard(id: String)
    }
}
