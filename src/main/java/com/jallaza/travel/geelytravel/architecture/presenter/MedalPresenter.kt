/*
 * Loads the user's medal data on each getMedals call and passes it to the attached view. On
 * failure, the message and code go to the base presenter's disposeErrorCode.
 */
package com.jallaza.travel.geelytravel.architecture.presenter

import com.jallaza.travel.geelytravel.architecture.contract.MedalCntract
import com.jallaza.travel.geelytravel.architecture.model.MedalMainModel
import com.jallaza.travel.geelytravel.base.BasePresenter
import com.jallaza.travel.geelytravel.bean.MedalBean
import com.jallaza.travel.geelytravel.net.request.BaseObserver

/**
 * 我的勋章
 */
class MedalPresenter : BasePresenter<MedalCntract.View>(), MedalCntract.Presenter {

    /**
     * The model is created on first use, so a presenter that never calls getMedals builds no
     * model.
     */
    private val model by lazy { MedalMainModel() }

    override fun getMedals() {
        model.getMedalMainInfo2().subscribe(object : BaseObserver<MedalBean>() {
            override fun onSuccess(t: MedalBean) {
                view?.setData(t)
            }

            override fun onFailure(message: String?, code: String?) {
                disposeErrorCode(message, code)
            }
        })
    }
}
