/*
 * Provides two medal calls on the data-center service: reading one medal by its id, and lighting a
 * medal with a caller-built request body. Both results are composed with the ioToMain transformer,
 * and the class keeps no state.
 */
package com.jallaza.travel.geelytravel.architecture.model

import com.jallaza.travel.geelytravel.bean.MedalInfo
import com.jallaza.travel.geelytravel.bean.NoneResult
import com.jallaza.travel.geelytravel.net.request.CommonRequestBody
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import com.jallaza.travel.geelytravel.utils.RxSchedulers
import io.reactivex.Observable

class MedalModel {

    fun getMedalInfo2(id: Long): Observable<BaseResponse<MedalInfo>>{
        return RetrofitManager.dataCenterService.getMedalInfo(id)
                .compose(RxSchedulers.ComposeTransformers.ioToMain())
    }

    fun lightMedal2(requestBody: CommonRequestBody): Observable<BaseResponse<NoneResult>> {
        // The CommonRequestBody goes through RequestUtils.getRequestBody before it is sent, and
        // the response carries NoneResult as its data.
        return RetrofitManager.dataCenterService.lightMedal(RequestUtils.getRequestBody(requestBody))
                .compose(RxSchedulers.ComposeTransformers.ioToMain())
    }
}
