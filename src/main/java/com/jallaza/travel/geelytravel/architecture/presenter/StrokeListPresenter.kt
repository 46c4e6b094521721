/*
 * Loads pages of itineraries for two kinds of screen, which attach separately. A
 * StrokeListContract.View is served by getTrip and getItineraryList, and a TripListView by
 * loadItineraryList. Both paths share load, which shows and hides the contract view's loading
 * state and turns any failed reply, or one with no result, into an empty ListTrip. All
 * subscriptions collect in one CompositeDisposable, which detachView clears while dropping both
 * views.
 */
package com.jallaza.travel.geelytravel.architecture.presenter

import com.jallaza.travel.geelytravel.architecture.contract.StrokeListContract
import com.jallaza.travel.geelytravel.architecture.contract.TripListView
import com.jallaza.travel.geelytravel.architecture.model.ItineraryListModel
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.ListTrip
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import io.reactivex.disposables.CompositeDisposable

/**
 * 我的行程分页加载：第 1 页交给 View 显示，后续页交给 View 追加
 */
class StrokeListPresenter : StrokeListContract.Presenter {

    private val model by lazy { ItineraryListModel() }

    /**
     * Holds every pending request. clear() disposes them but leaves the container usable, so loads
     * can start again after a later attach.
     */
    private val disposables = CompositeDisposable()

    private var view: StrokeListContract.View? = null

    private var tripListView: TripListView? = null

    fun attachView(view: StrokeListContract.View) {
        this.view = view
    }

    fun attachView(view: TripListView) {
        this.tripListView = view
    }

    fun detachView() {
        view = null
        tripListView = null
        disposables.clear()
    }

    /**
     * A page of 1 or lower, for example 0, goes to setItineraryList. Page 2 and beyond go to
     * loadMore.
     */
    override fun getTrip(type: String, page: Int, pageSize: Int) {
        load(type, page, pageSize) { listTrip ->
            if (page <= 1) view?.setItineraryList(listTrip) else view?.loadMore(listTrip)
        }
    }

    /**
     * Behaves exactly like getTrip under the contract's other name.
     */
    override fun getItineraryList(type: String, page: Int, pageSize: Int) {
        getTrip(type, page, pageSize)
    }

    /**
     * 第 1 页替换列表（showFinishedTrips），后续页追加（showOngoingTrips）
     */
    override fun loadItineraryList(type: String, page: Int, pageSize: Int) {
        load(type, page, pageSize) { listTrip ->
            if (page <= 1) tripListView?.showFinishedTrips(listTrip) else tripListView?.showOngoingTrips(listTrip)
        }
    }

    private fun load(type: String, page: Int, pageSize: Int, onSuccess: (ListTrip) -> Unit) {
        // The loading indicator belongs to the contract view. With only a TripListView attached,
        // this call and the dismiss calls do nothing.
        view?.showLoading()
        disposables.add(model.getItineraryList(type, page, pageSize)
            .subscribe({ response: BaseResponse<ListTrip> ->
                view?.dismissLoading()
                // A failed page shows as an empty one, which ends paging.
                onSuccess(if (response.code == BaseViewModel.SUCCESS_CODE && response.result != null) response.result else ListTrip())
            }, {
                // An error is handled like an empty page, so the page callback still runs with an
                // empty ListTrip.
                view?.dismissLoading()
                onSuccess(ListTrip())
            }))
    }
}
