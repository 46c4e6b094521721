/*
 * Sends a wish through WishModel.sendWish2 and reports back. Success calls sendWishesSuccess on
 * the view, while failures go to the base presenter's disposeErrorCode.
 */
package com.jallaza.travel.geelytravel.architecture.presenter

import com.jallaza.travel.geelytravel.architecture.contract.SendWishContract
import com.jallaza.travel.geelytravel.architecture.model.WishModel
import com.jallaza.travel.geelytravel.base.BasePresenter
import com.jallaza.travel.geelytravel.bean.NoneResult
import com.jallaza.travel.geelytravel.bean.SendWishParam
import com.jallaza.travel.geelytravel.net.request.BaseObserver

/**
 * 发送祝福
 */
class SendWishPresenter: BasePresenter<SendWishContract.View>(),SendWishContract.Presenter{

    /**
     * One model instance, built on the first sendWishes call.
     */
    private val model by lazy { WishModel() }

    override fun sendWishes(params: SendWishParam) {
        model.sendWish2(params).subscribe(object : BaseObserver<NoneResult>() {
            override fun onSuccess(t: NoneResult) {
                view?.sendWishesSuccess()
            }

            // Code and message are passed on as they are, nulls included.
            override fun onFailure(code: String?, message: String?) {
                disposeErrorCode(code, message)
            }
        })
    }
}
