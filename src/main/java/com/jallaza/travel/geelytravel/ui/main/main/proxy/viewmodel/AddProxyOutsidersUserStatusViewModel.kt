/*
 * Fetches the scene markers for one outside user through the proxy outsiders service and publishes
 * them as LiveData for an observing screen. Each successful call to getUserScenesInfo replaces the
 * list published before.
 */
package com.jallaza.travel.geelytravel.ui.main.main.proxy.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.OutsidersUserScene
import com.jallaza.travel.geelytravel.net.request.RetrofitManager

/**
 * 包名称: com.jallaza.travel.geelytravel.ui.main.main.proxy.viewmodel
 * 类描述: 外部人员替单 用户人员扩展状态信息viewModel
 */

class AddProxyOutsidersUserStatusViewModel : BaseViewModel() {


    private val userScenesData = MutableLiveData<List<OutsidersUserScene>>()
    /**
     * The getter returns the backing MutableLiveData itself, so observers can also write to it.
     */
    val userScenes: MutableLiveData<List<OutsidersUserScene>> get() = userScenesData

    /**
     * 获取外部用户场景标记
     */
    fun getUserScenesInfo(userCode: String) {
        request(request = {
            RetrofitManager.proxyOutsidersService.getUserSceneInfo(userCode)
        }, onSuccess = {
            userScenesData.postValue(it)
        })
    }
}
