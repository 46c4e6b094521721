/*
 * Fetches the medal main-page data from the data-center service as one observable composed with
 * the ioToMain transformer. The request takes no arguments and the class holds no state.
 */
package com.jallaza.travel.geelytravel.architecture.model

import com.jallaza.travel.geelytravel.bean.MedalBean
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import com.jallaza.travel.geelytravel.utils.RxSchedulers
import io.reactivex.Observable

class MedalMainModel {

    fun getMedalMainInfo2(): Observable<BaseResponse<MedalBean>> {
        return RetrofitManager.dataCenterService.getMedalMainInfo()
                .compose(RxSchedulers.ComposeTransformers.ioToMain())
    }
}
