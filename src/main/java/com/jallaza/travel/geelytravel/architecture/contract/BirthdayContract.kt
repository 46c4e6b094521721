/*
 * Pairs the birthday view with its presenter. getBirthdayUsersList takes no arguments, and its
 * list goes to setBirthdayUsersList; the view also offers showLoading and dismissLoading.
 */
package com.jallaza.travel.geelytravel.architecture.contract

import com.jallaza.travel.geelytravel.base.BasePresenter2
import com.jallaza.travel.geelytravel.base.BaseView
import com.jallaza.travel.geelytravel.bean.BirthdayUserBean

/**
 * 生日祝福：今日过生日的用户
 */
interface BirthdayContract {

    interface View : BaseView {
        /** 今日过生日的用户 */
        fun setBirthdayUsersList(birthdayList: List<BirthdayUserBean>)

        fun showLoading()

        fun dismissLoading()
    }

    interface Presenter : BasePresenter2<View> {
        fun getBirthdayUsersList()
    }
}
