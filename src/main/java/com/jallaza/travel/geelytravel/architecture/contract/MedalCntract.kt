/*
 * Pairs the medal wall view with its presenter. getMedals takes no arguments, and the whole wall
 * comes back as one MedalBean through setData.
 */
package com.jallaza.travel.geelytravel.architecture.contract

import com.jallaza.travel.geelytravel.base.BasePresenter2
import com.jallaza.travel.geelytravel.base.BaseView
import com.jallaza.travel.geelytravel.bean.MedalBean

/**
 * 我的勋章
 */
interface MedalCntract {

    interface View : BaseView {
        /** 勋章墙：排名、乘机次数与全部勋章 */
        fun setData(medalBean: MedalBean)
    }

    interface Presenter : BasePresenter2<View> {
        fun getMedals()
    }
}
