/*
 * Sends a SendWishParam object straight to dataCenterService.sendWish, without RequestUtils
 * conversion. It returns the NoneResult Observable with SchedulerUtil.ioToMain() composed, and the
 * class holds no state.
 */
package com.jallaza.travel.geelytravel.architecture.model

import com.jallaza.travel.geelytravel.bean.NoneResult
import com.jallaza.travel.geelytravel.bean.SendWishParam
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import com.jallaza.travel.geelytravel.utils.SchedulerUtil
import io.reactivex.Observable

class WishModel {
    fun sendWish2(params: SendWishParam): Observable<BaseResponse<NoneResult>> {
        return RetrofitManager.dataCenterService
                .sendWish(params)
                .compose(SchedulerUtil.ioToMain())
    }
}
