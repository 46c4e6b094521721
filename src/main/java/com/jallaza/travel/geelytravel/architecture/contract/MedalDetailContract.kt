/*
 * Pairs the medal detail view with its presenter. getMedalInfo and lightMedal both take the
 * numeric medal id. The info goes to setMedalInfo, a successful light goes to lightSuccess, and
 * errors reach showError as a message.
 */
package com.jallaza.travel.geelytravel.architecture.contract

import com.jallaza.travel.geelytravel.base.BasePresenter2
import com.jallaza.travel.geelytravel.base.BaseView
import com.jallaza.travel.geelytravel.bean.MedalInfo

/**
 * 勋章详情：查看与点亮
 */
interface MedalDetailContract {

    interface View : BaseView {
        fun showError(message: String)

        fun setMedalInfo(medalInfo: MedalInfo)

        /** 点亮成功 */
        fun lightSuccess()
    }

    interface Presenter : BasePresenter2<View> {
        fun getMedalInfo(medalId: Long)

        fun lightMedal(medalId: Long)
    }
}
