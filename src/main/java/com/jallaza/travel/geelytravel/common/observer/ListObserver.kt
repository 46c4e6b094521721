/*
 * Sends a list request's outcome to a ListPageView according to type. On success, type 1 calls
 * showList and type 2 calls appendList. A null listener turns both callbacks into no-ops. Any
 * other type throws IllegalArgumentException, but only when a listener is present.
 */
package com.jallaza.travel.geelytravel.common.observer

import com.jallaza.travel.geelytravel.bean.ListBean
import com.jallaza.travel.geelytravel.function.view.ListPageView
import com.jallaza.travel.geelytravel.net.request.BaseObserver

class ListObserver<T>(private val type: Int, private val mListener: ListPageView?) : BaseObserver<ListBean<T>>() {

    override fun onSuccess(t: ListBean<T>) {
        if (mListener != null) {
            when (type) {
                1 -> {
                    mListener.showList(t)
                }
                2 -> {
                    mListener.appendList(t)
                }
                else -> {
                    throw IllegalArgumentException("The lack of request list type")
                }
            }
        }
    }

    override fun onFailure(msg: String?, code: String?) {
        if (mListener != null) {
            when (type) {
                1 -> {
                    // Type 1 failures go to appendMessage and type 2 failures to showMessage; a
                    // null msg produces no call at all.
                    if (msg != null) {
                        mListener.appendMessage(msg)
                    }
                }
                2 -> {
                    if (msg != null) {
                        mListener.showMessage(msg)
                    }
                }
                else -> {
                    throw IllegalArgumentException("The lack of request list type")
                }
            }

        }
    }
}
