/*
 * Fetches the order statuses from OrderStatusModel on ioToMain and sends them to the attached
 * OrderSortView. Failures go to a toast instead of the view.
 */
package com.jallaza.travel.geelytravel.architecture.presenter

import com.jallaza.travel.geelytravel.architecture.contract.OrderSortView
import com.jallaza.travel.geelytravel.architecture.model.OrderStatusModel
import com.jallaza.travel.geelytravel.base.BasePresenter
import com.jallaza.travel.geelytravel.bean.ListBean
import com.jallaza.travel.geelytravel.net.request.BaseObserver
import com.jallaza.travel.geelytravel.tinker.SessionRedirector
import com.jallaza.travel.geelytravel.utils.CustomToast
import com.jallaza.travel.geelytravel.utils.RxSchedulers

/**
 * Loads the hotel order statuses (resource "2" domestic, "9" foreign) for the filter bar.
 */
class HotelOrderSortPresenter : BasePresenter<OrderSortView>() {

    private val model by lazy { OrderStatusModel() }

    /**
     * resource, pageNo and pageSize go to the model unchanged.
     */
    fun loadOrders(resource: String, pageNo: Int, pageSize: Int) {
        model.getOrderStatus2(resource, pageNo, pageSize)
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : BaseObserver<ListBean<String>>() {
                override fun onSuccess(t: ListBean<String>) {
                    refresh2()?.showOrderStatus(t)
                }

                override fun onFailure(msg: String?, code: String?) {
                    // The toast takes SessionRedirector.INSTANCE as its first argument, so it
                    // appears even when no view is attached. A null message shows as "null".
                    CustomToast.showToast(SessionRedirector.INSTANCE, msg.toString())
                }
            })
    }
}
