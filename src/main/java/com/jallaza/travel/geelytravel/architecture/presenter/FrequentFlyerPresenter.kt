/*
 * Lists travel cards and deletes one by id through a lazily created FrequentFlyerModel, showing
 * results on the nullable view.
 */
package com.jallaza.travel.geelytravel.architecture.presenter

import com.jallaza.travel.geelytravel.architecture.contract.FrequentFlyerContract
import com.jallaza.travel.geelytravel.architecture.model.FrequentFlyerModel
import com.jallaza.travel.geelytravel.base.BasePresenter
import com.jallaza.travel.geelytravel.bean.NoneResult
import com.jallaza.travel.geelytravel.bean.TravelCard
import com.jallaza.travel.geelytravel.net.request.BaseObserver

class FrequentFlyerPresenter : BasePresenter<FrequentFlyerContract.View>(), FrequentFlyerContract.Presenter {

    private val frequentFlyerModel by lazy { FrequentFlyerModel() }

    override fun getTravelCards() {
        frequentFlyerModel.queryTravelCard().subscribe(object : BaseObserver<List<TravelCard>>() {
            override fun onSuccess(data: List<TravelCard>) {
                view?.showTravelCards(data)
            }

            // Errors are ignored, leaving the last shown list in place.
            override fun onFailure(code: String?, message: String?) {
            }
        })
    }

    override fun deleteTravelCard(id: String) {
        frequentFlyerModel.deleteTravelCard(id).subscribe(object: BaseObserver<NoneResult>(){
            override fun onSuccess(data: NoneResult) {
                // After a delete succeeds, the list is fetched again rather than edited locally,
                // so the view shows the cards the server now returns.
                getTravelCards()
            }

            override fun onFailure(code: String?, message: String?) {
            }

        })
    }
}
