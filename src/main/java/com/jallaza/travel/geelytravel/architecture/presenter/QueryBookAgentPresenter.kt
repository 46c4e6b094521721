/*
 * Looks up aircraft cabins for a passenger and searches booking agents by name, passing each
 * result list to the view from refresh2(). Neither stream here is composed with
 * RxSchedulers.transformer(), so both run on whatever threads the model's streams set.
 */
package com.jallaza.travel.geelytravel.architecture.presenter

import com.jallaza.travel.geelytravel.architecture.contract.QueryBookAgentContract
import com.jallaza.travel.geelytravel.architecture.model.BookAgentModel as QueryBookAgentModel
import com.jallaza.travel.geelytravel.base.BasePresenter
import com.jallaza.travel.geelytravel.bean.BookAgent
import com.jallaza.travel.geelytravel.bean.Cabin
import com.jallaza.travel.geelytravel.bean.SceneBean
import com.jallaza.travel.geelytravel.net.request.BaseObserver

class QueryBookAgentPresenter : BasePresenter<QueryBookAgentContract.View>(), QueryBookAgentContract.Presenter {

    private val queryBookAgentModelDelegate = lazy { QueryBookAgentModel() }

    private val queryBookAgentModel: QueryBookAgentModel get() = queryBookAgentModelDelegate.value

    /**
     * Only passengerCode and sceneId are sent to the model. sceneBean and passengerName are passed
     * back to setAircraftCabins together with the fetched cabins.
     */
    override fun getAircraftCabins(
        sceneBean: SceneBean,
        passengerCode: String,
        passengerName: String,
        sceneId: Long
    ) {
        queryBookAgentModel.getAircraftCabins3(
            passengerCode,
            sceneId
        )
            .subscribe(object : BaseObserver<List<Cabin>>() {
                override fun onSuccess(t: List<Cabin>) {
                    refresh2()?.setAircraftCabins(sceneBean, passengerCode, passengerName, t)
                }

                override fun onFailure(msg: String?, errorLog: String?) {
                    // A null msg becomes an empty string, so showTips always receives a non-null
                    // value.
                    refresh2()?.showTips(msg ?: "")
                }
            })
    }

    /**
     * bookName and userStatus go to the model unchanged, and the list that comes back is forwarded
     * as-is to setAgentList.
     */
    override fun searchAgent(bookName: String, userStatus: Int) {
        queryBookAgentModel.queryBookAgentList2(bookName, userStatus)
            .subscribe(object : BaseObserver<List<BookAgent>>() {
                override fun onSuccess(t: List<BookAgent>) {
                    refresh2()?.setAgentList(t)
                }

                override fun onFailure(msg: String?, errorLog: String?) {

                }
            })
    }
}
