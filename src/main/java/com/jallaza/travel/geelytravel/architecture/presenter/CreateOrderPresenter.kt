/*
 * Drives the order-filling screen through TripOrderModel. Each method builds one Observable, runs
 * it through RxSchedulers.transformer and hands the result to the view that refresh2 returns. The
 * fill-order, trip date and commit requests start only if a view is attached, and they pass that
 * view to RequestDialogObserver. The trip list request has no such check. Every callback looks the
 * view up again, so a view that detaches mid-request receives nothing.
 */
package com.jallaza.travel.geelytravel.architecture.presenter

import com.jallaza.travel.geelytravel.architecture.contract.TripDatePresenter
import com.jallaza.travel.geelytravel.architecture.contract.TripDateView
import com.jallaza.travel.geelytravel.architecture.model.TripOrderModel
import com.jallaza.travel.geelytravel.base.BasePresenter
import com.jallaza.travel.geelytravel.bean.CheckTripDateBean
import com.jallaza.travel.geelytravel.bean.CommitOrderBaen
import com.jallaza.travel.geelytravel.bean.FillOrderBean
import com.jallaza.travel.geelytravel.bean.TripListBean
import com.jallaza.travel.geelytravel.bean.params.CheckParam
import com.jallaza.travel.geelytravel.bean.params.CreateOrderParams
import com.jallaza.travel.geelytravel.bean.params.FullOrderParams
import com.jallaza.travel.geelytravel.net.request.BaseObserver
import com.jallaza.travel.geelytravel.net.request.RequestDialogObserver
import com.jallaza.travel.geelytravel.utils.RxSchedulers

/**
 * 填写机票订单：订单填写信息、出差单列表与校验、提交订单
 */
class CreateOrderPresenter : BasePresenter<TripDateView>(), TripDatePresenter {

    private val model by lazy { TripOrderModel() }

    fun requestFillOrderInfo(params: FullOrderParams) {
        // If no view is attached, nothing is requested; the view is also the argument given to the
        // dialog observer below.
        val view = refresh2() ?: return
        model.getFillOrder2(params)
            .compose(RxSchedulers.transformer())
            .subscribe(object : RequestDialogObserver<FillOrderBean>(view) {
                override fun onSuccess(t: FillOrderBean) {
                    // super.onSuccess runs first, so the observer's own success handling comes
                    // before the view update.
                    super.onSuccess(t)
                    refresh2()?.showFillOrderInfo(t)
                }
            })
    }

    fun checkTripDate(param: CheckParam) {
        val view = refresh2() ?: return
        model.getCheckTrip2(param)
            .compose(RxSchedulers.transformer())
            .subscribe(object : RequestDialogObserver<CheckTripDateBean>(view) {
                override fun onSuccess(t: CheckTripDateBean) {
                    super.onSuccess(t)
                    refresh2()?.showTripDate(t)
                }
            })
    }

    /** The passenger's business trip applications; none (or a failure) ends the waiting state. */
    fun requestBusinessTripList(secretKey: String?, passengerCode: String?, sceneId: String?, serviceType: String?) {
        // Unlike the other methods, this one sends the request even with no view attached; the
        // results are then dropped by the null-safe calls.
        model.getTripList2(secretKey, passengerCode, sceneId, serviceType)
            .compose(RxSchedulers.transformer())
            .subscribe(object : BaseObserver<List<TripListBean>>() {
                override fun onSuccess(t: List<TripListBean>) {
                    refresh2()?.showTripList(t)
                }

                override fun onSuccessNull() {
                    refresh2()?.showTripEmpty()
                }

                // A failure is shown exactly like an empty reply, and its message and code are
                // discarded, so the screen cannot tell the two apart.
                override fun onFailure(msg: String?, code: String?) {
                    refresh2()?.showTripEmpty()
                }
            })
    }

    /** A refused order (price changed, trip out of range ...) is told to the user with its code. */
    fun commitOrder(params: CreateOrderParams) {
        val view = refresh2() ?: return
        model.commitOrder2(params)
            .compose(RxSchedulers.transformer())
            .subscribe(object : RequestDialogObserver<CommitOrderBaen>(view, true) {
                override fun onSuccess(t: CommitOrderBaen) {
                    super.onSuccess(t)
                    refresh2()?.showCommitResult(t)
                }

                // The observer's own failure handling runs first. Then the view gets the message
                // and errorLog, with a null errorLog turned into an empty string: onFailure("x",
                // null) leads to showTripRange("x", "").
                override fun onFailure(msg: String?, errorLog: String?) {
                    super.onFailure(msg, errorLog)
                    refresh2()?.showTripRange(msg, errorLog ?: "")
                }
            })
    }
}
