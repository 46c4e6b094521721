/*
 * Fetches the list of order states and hands it to the view as tags. getOrderStates runs the
 * model's fetchOrderStatus stream through RxSchedulers.transformer(). A plain BaseObserver then
 * either passes the ListBean to showTagList or shows the failure message with CustomToast.
 */
package com.jallaza.travel.geelytravel.architecture.presenter

import com.jallaza.travel.geelytravel.architecture.contract.PlaneOrderSortContract
import com.jallaza.travel.geelytravel.architecture.model.PlaneOrderSortModel
import com.jallaza.travel.geelytravel.base.BasePresenter
import com.jallaza.travel.geelytravel.bean.ListBean
import com.jallaza.travel.geelytravel.net.request.BaseObserver
import com.jallaza.travel.geelytravel.tinker.SessionRedirector
import com.jallaza.travel.geelytravel.utils.CustomToast
import com.jallaza.travel.geelytravel.utils.RxSchedulers

class PlaneOrderSortPresenter : BasePresenter<PlaneOrderSortContract.View>(), PlaneOrderSortContract.Presenter {

    private val mModelDelegate = lazy { PlaneOrderSortModel() }
    private val mModel: PlaneOrderSortModel get() = mModelDelegate.value

    override fun getOrderStates() {
        mModel.fetchOrderStatus()
            .compose(RxSchedulers.transformer())
            .subscribe(object : BaseObserver<ListBean<String>>() {
                override fun onSuccess(t: ListBean<String>) {
                    // Skipped when refresh() yields null, so a response that arrives after the
                    // view is gone updates nothing.
                    refresh()?.showTagList(t)
                }

                override fun onFailure(msg: String?, errorLog: String?) {
                    // Calling toString() on a null msg yields "null", so a toast appears on every
                    // failure.
                    CustomToast.instance.showToast(SessionRedirector.INSTANCE, msg.toString())
                }
            })
    }
}
