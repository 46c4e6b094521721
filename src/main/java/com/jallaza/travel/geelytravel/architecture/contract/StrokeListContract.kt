/*
 * Pairs the trip list view with a presenter whose three methods all take the same type, page and
 * pageSize. The first page goes to setItineraryList and later pages go to loadMore. Neither
 * interface extends BaseView.
 */
package com.jallaza.travel.geelytravel.architecture.contract

import com.jallaza.travel.geelytravel.bean.ListTrip

/**
 * 我的行程列表：行程页的列表与历史行程页共用的 View 与 Presenter
 */
interface StrokeListContract {

    interface View {
        /** 第一页行程 */
        fun setItineraryList(listTrip: ListTrip)

        /** 加载更多得到的后续页 */
        fun loadMore(listTrip: ListTrip)

        fun showLoading()

        fun dismissLoading()
    }

    interface Presenter {
        /**
         * @param type 1 当前及未来的行程，2 历史行程
         */
        fun getTrip(type: String, page: Int, pageSize: Int)

        fun getItineraryList(type: String, page: Int, pageSize: Int)

        fun loadItineraryList(type: String, page: Int, pageSize: Int)
    }
}
