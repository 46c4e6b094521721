/*
 * Loads one page of hotel orders through OrderListModel on ioToMain. param.type decides whether
 * the view's first-page methods or next-page methods receive the result or the error.
 */
package com.jallaza.travel.geelytravel.architecture.presenter

import com.jallaza.travel.geelytravel.architecture.contract.HotelOrderListContract
import com.jallaza.travel.geelytravel.architecture.model.OrderListModel
import com.jallaza.travel.geelytravel.base.BasePresenter
import com.jallaza.travel.geelytravel.bean.HotelOrderSimpleBean
import com.jallaza.travel.geelytravel.bean.ListBean
import com.jallaza.travel.geelytravel.bean.params.QueryOrderListParam
import com.jallaza.travel.geelytravel.net.request.BaseObserver
import com.jallaza.travel.geelytravel.utils.RxSchedulers

class HotelOrderListPresenter : BasePresenter<HotelOrderListContract.View>(), HotelOrderListContract.Presenter {

    private val model by lazy { OrderListModel() }

    override fun queryOrderList(param: QueryOrderListParam) {
        // Read once before the request, so the callbacks use the type given at call time. Any type
        // other than 1, for example 2, is handled as loading more.
        val refresh = param.type == 1
        model.getOrderList2(param)
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : BaseObserver<ListBean<HotelOrderSimpleBean>>() {
                override fun onSuccess(t: ListBean<HotelOrderSimpleBean>) {
                    // The cast to ListBean<Any> lets the page be passed to initData and loadData.
                    // It is unchecked and succeeds at runtime through type erasure.
                    @Suppress("UNCHECKED_CAST")
                    val list = t as ListBean<Any>
                    if (refresh) refresh2()?.initData(list) else refresh2()?.loadData(list)
                }

                override fun onFailure(msg: String?, code: String?) {
                    // msg.toString() turns a null message into the text "null", which then reaches
                    // initDataError or loadDataError.
                    if (refresh) refresh2()?.initDataError(msg.toString()) else refresh2()?.loadDataError(msg.toString())
                }
            })
    }
}
