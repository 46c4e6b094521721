/*
 * Fetches the birthday user list from dataCenterService without parameters and returns that
 * Observable with SchedulerUtil.ioToMain() composed; the class keeps no state between calls.
 */
package com.jallaza.travel.geelytravel.architecture.model

import com.jallaza.travel.geelytravel.bean.BirthdayUserBean
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import com.jallaza.travel.geelytravel.utils.SchedulerUtil
import io.reactivex.Observable

class BirthdayUsersModel {

    fun getBirthdayUsers(): Observable<BaseResponse<List<BirthdayUserBean>>> {
        return RetrofitManager.dataCenterService
                .getBirthdayUsersList()
                .compose(SchedulerUtil.ioToMain())
    }

}
