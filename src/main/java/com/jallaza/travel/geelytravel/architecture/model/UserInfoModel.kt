/*
 * Fetches the user profile from the data-center service with no arguments and returns an
 * observable composed with the ioToMain transformer. The model keeps no state.
 */
package com.jallaza.travel.geelytravel.architecture.model

import com.jallaza.travel.geelytravel.bean.UserInfo
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import com.jallaza.travel.geelytravel.utils.RxSchedulers
import io.reactivex.Observable

/**
 * 个人信息model
 */
class UserInfoModel {

    fun getUserInfo2(): Observable<BaseResponse<UserInfo>> {
        return RetrofitManager.dataCenterService.getUserInfo()
                .compose(RxSchedulers.ComposeTransformers.ioToMain())
    }
}
