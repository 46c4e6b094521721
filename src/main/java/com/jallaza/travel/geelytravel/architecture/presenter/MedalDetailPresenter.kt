/*
 * Loads one medal's details and marks a medal as lit. Each method calls the medal model with the
 * medal ID and passes the outcome to the view. getMedalInfo passes the ID directly, while
 * lightMedal wraps it in a CommonRequestBody. Both read the view with a safe call when the
 * response arrives, so nothing is shown if the view is null at that moment.
 */
package com.jallaza.travel.geelytravel.architecture.presenter

import com.jallaza.travel.geelytravel.architecture.contract.MedalDetailContract
import com.jallaza.travel.geelytravel.architecture.model.MedalModel as MedalDetailModel
import com.jallaza.travel.geelytravel.base.BasePresenter
import com.jallaza.travel.geelytravel.bean.MedalInfo
import com.jallaza.travel.geelytravel.bean.NoneResult
import com.jallaza.travel.geelytravel.net.request.BaseObserver
import com.jallaza.travel.geelytravel.net.request.CommonRequestBody

class MedalDetailPresenter : BasePresenter<MedalDetailContract.View>(), MedalDetailContract.Presenter {

    /**
     * Created lazily on the first request and shared by both methods.
     */
    private val medalDetailModel: MedalDetailModel by lazy { MedalDetailModel() }

    /**
     * 获取勋章详情
     * @param medalId 勋章Id
     */
    override fun getMedalInfo(medalId: Long) {
        // The medal ID goes to the model as a plain Long, with no request body.
        medalDetailModel.getMedalInfo2(medalId)
                .subscribe(object : BaseObserver<MedalInfo>() {
                    override fun onSuccess(t: MedalInfo) {
                        view?.setMedalInfo(t)
                    }

                    override fun onFailure(message: String?, code: String?) {
                        // A null message becomes an empty string. Both medal requests report
                        // failures through showError.
                        view?.showError(message?:"")
                    }

                })
    }

    override fun lightMedal(medalId: Long) {
        // Only medalId is set on the body; every other field keeps the default value of
        // CommonRequestBody.
        val body = CommonRequestBody()
        body.medalId = medalId
        medalDetailModel.lightMedal2(body)
            .subscribe(object : BaseObserver<NoneResult>() {
                // NoneResult carries no data, so success only triggers lightSuccess.
                override fun onSuccess(t: NoneResult) {
                    view?.lightSuccess()
                }

                override fun onFailure(message: String?, code: String?) {
                    view?.showError(message?:"")
                }
            })
    }
}
