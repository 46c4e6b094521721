/*
 * Holds the personalised hotel recommendation state for the settings screen. getRecommendStatus
 * fetches the stored flag from hotelService and publishes it as a Boolean. setRecommendStatus
 * sends the user code and the new flag, then publishes the server's result.
 */
package com.jallaza.travel.geelytravel.ui.main.mine.setting

import androidx.lifecycle.MutableLiveData

import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.LoginSetting
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.net.request.RetrofitManager

class ServiceProtocolViewModel : BaseViewModel() {
    val recommendStatusLiveData = MutableLiveData<Boolean>()
    val setResultLiveData = MutableLiveData<Boolean>()
    fun setRecommendStatus(status:Int){
        // recommendFlg uses 1 for on and 0 for off, matching the callers in the settings screen.
        val param = mapOf(
            "userCode" to LoginSetting.userCode,
            "recommendFlg" to status,
        )
        // The progress text depends on the direction: status 1 shows the opening message, and any
        // other value shows the closing one.
        launchRequest(true,if(status==1)"开启中..." else "关闭中...",{
            RetrofitManager.hotelService.setRecommendStatus(RequestUtils.getRequestBody(param))
        },{
            setResultLiveData.postValue(it)
        })
    }

    fun getRecommendStatus(){
        launchRequest(request = {
            RetrofitManager.hotelService.getRecommendStatus()
        }) {
            // Only a response of exactly 1 counts as on; for example, 0 or any other number
            // becomes false.
            recommendStatusLiveData.postValue(it == 1)
        }
    }
}
