/*
 * Pairs the wish-sending view with its presenter. sendWishes takes one SendWishParam, and the view
 * reports the outcome through sendWishesSuccess; it also offers showLoading and dismissLoading.
 */
package com.jallaza.travel.geelytravel.architecture.contract

import com.jallaza.travel.geelytravel.base.BasePresenter2
import com.jallaza.travel.geelytravel.base.BaseView
import com.jallaza.travel.geelytravel.bean.SendWishParam

/**
 * 生日祝福：发送祝福
 */
interface SendWishContract {

    interface View : BaseView {
        /** 祝福已发送 */
        fun sendWishesSuccess()

        fun showLoading()

        fun dismissLoading()
    }

    interface Presenter : BasePresenter2<View> {
        fun sendWishes(params: SendWishParam)
    }
}
