/*
 * Loads the history order list through the model on the threads that RxSchedulers supplies, and
 * hands the result to whatever refresh2() returns, through showOrderStatus. A failure is shown as
 * a toast carrying the error text.
 */
package com.jallaza.travel.geelytravel.architecture.presenter

import com.jallaza.travel.geelytravel.bean.ListBean
import com.jallaza.travel.geelytravel.net.request.BaseObserver
import com.jallaza.travel.geelytravel.tinker.TripBaseApplication
import com.jallaza.travel.geelytravel.utils.RxSchedulers
import com.jallaza.travel.geelytravel.utils.ToastUtils
import com.jallaza.travel.geelytravel.architecture.contract.OrderSortView as HistoryPlaneOrderSortView
import com.jallaza.travel.geelytravel.architecture.model.OrderStatusModel as HistoryPlaneOrderModel
import com.jallaza.travel.geelytravel.base.BasePresenter

class HistoryPlaneOrderSortPresenter : BasePresenter<HistoryPlaneOrderSortView>() {

    private val model by lazy { HistoryPlaneOrderModel() }

    fun loadHistoryOrders() {
        model.fetchOrders()
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : BaseObserver<ListBean<String>>() {

                override fun onSuccess(t: ListBean<String>) {
                    refresh2()?.showOrderStatus(t)
                }

                override fun onFailure(error: String?, code: String?) {
                    // error.toString() turns a missing message into the text "null" instead of
                    // skipping the toast.
                    ToastUtils.showToast(TripBaseApplication.LoginRedirector, error.toString())
                }
            })
    }
}
