/*
 * Loads hotel cancellation details for an order and shows them. The subscriber is a
 * RequestDialogObserver built from the current view. Each override calls super before updating the
 * screen, so the observer's own handling runs before showCancelDetail or showCancelStatus.
 */
package com.jallaza.travel.geelytravel.architecture.presenter

import com.jallaza.travel.geelytravel.architecture.contract.CancelOrderContract
import com.jallaza.travel.geelytravel.architecture.model.HotelCancelModel as CancelDetailModel
import com.jallaza.travel.geelytravel.base.BasePresenter
import com.jallaza.travel.geelytravel.bean.HotelCancelDetailBean
import com.jallaza.travel.geelytravel.net.request.RequestDialogObserver
import com.jallaza.travel.geelytravel.utils.RxSchedulers

class CancelOrderPresenter : BasePresenter<CancelOrderContract.View>(), CancelOrderContract.Presenter {

    private val mModel by lazy { CancelDetailModel() }

    override fun getCancelDetail(orderSeq: String, resource: String) {
        mModel.getCancelDetail2(orderSeq, resource)
                .compose(RxSchedulers.io_main())
                .subscribe(object : RequestDialogObserver<HotelCancelDetailBean>(view as CancelOrderContract.View) {
                    override fun onSuccess(t: HotelCancelDetailBean) {
                        super.onSuccess(t)
                        view?.showCancelDetail(t)
                    }

                    override fun onFailure(code: String?, msg: String?) {
                        super.onFailure(code, msg)
                        // The code is passed as text, so a null code arrives as the string "null".
                        view?.showCancelStatus(code.toString())
                    }
                })
    }
}
