package com.jallaza.travel.geelytravel.architecture.contract

import com.jallaza.travel.geelytravel.base.BasePresenter2
import com.jallaza.travel.geelytravel.base.BaseView
import com.jallaza.travel.geelytravel.bean.BookAgent
import com.jallaza.travel.geelytravel.bean.Cabin
import com.jallaza.travel.geelytravel.bean.SceneBean

/**
 * Booking for a colleague: the presenter finds the colleagues by name and loads the cabins the
 * chosen travel scene allows them.
 */
interface QueryBookAgentContract {

    interface View : BaseView {
        fun setAgentList(bookAgentList: List<BookAgent>)

        fun setAircraftCabins(sceneBean: SceneBean, passengerCode: String, passengerName: String, cabins: List<Cabin>)

        fun showTips(message: String)
    }

    interface Presenter : BasePresenter2<View> {
        fun searchAgent(bookName: String, userStatus: Int)

        fun getAircraftCabins(sceneBean: SceneBean, passengerCode: String, passengerName: String, sceneId: Long)
    }
}
