package com.jallaza.travel.geelytravel.architecture.presenter

import com.jallaza.travel.geelytravel.architecture.contract.OrderListContract
import com.jallaza.travel.geelytravel.architecture.model.OrderListModel2
import com.jallaza.travel.geelytravel.base.BasePresenter
import com.jallaza.travel.geelytravel.bean.ListBean
import com.jallaza.travel.geelytravel.bean.OrderSimpleBean
import com.jallaza.travel.geelytravel.net.request.BaseObserver
import com.jallaza.travel.geelytravel.utils.RxSchedulers

/**
 * Queries one page of orders with the given sort, order status and invalid-order filter, and
 * delivers the reply on the main thread. The result goes to the view returned by refresh2(). A
 * type of 1 starts the list over with initData, and any other value appends with loadData.
 * Failures go to the matching error callback with the message as text.
 */
class OrderListPresenter : BasePresenter<OrderListContract.View>(), OrderListContract.Presenter {

    private val model by lazy { OrderListModel2() }

    override fun queryOrderList(type: Int, orderBy: String?, orderStatus: String?, filterInvalid: Boolean?, pageIndex: Int, pageSize: Int) {
        // Only type 1 counts as the first page. For example, 0 or 2 both take the
        // loadData/loadDataError path.
        val refresh = type == 1
        model.fetchOrderList(orderBy, orderStatus, filterInvalid, pageIndex, pageSize)
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : BaseObserver<ListBean<OrderSimpleBean>>() {
                override fun onSuccess(t: ListBean<OrderSimpleBean>) {
                    // The view's list callbacks take ListBean<Any>, so the typed page is cast
                    // without a run-time check.
                    @Suppress("UNCHECKED_CAST")
                    val list = t as ListBean<Any>
                    if (refresh) refresh2()?.initData(list) else refresh2()?.loadData(list)
                }

                override fun onFailure(msg: String?, code: String?) {
                    if (refresh) refresh2()?.initDataError(msg.toString()) else refresh2()?.loadDataError(msg.toString())
                }
            })
    }
}
