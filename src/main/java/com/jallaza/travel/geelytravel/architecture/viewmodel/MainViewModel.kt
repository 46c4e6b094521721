/*
 * Runs the home screen's version and patch checks on viewModelScope. checkVersion hands its work
 * to MainViewModelGetUpdate, which fills latestVersionData, while checkPatch fetches on IO and
 * fills patchData. A failed check of either kind posts its server message to errorMsg.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.LastestPatchVersion
import com.jallaza.travel.geelytravel.bean.LastestVersion
import com.jallaza.travel.geelytravel.extend.executeResponse
import com.jallaza.travel.geelytravel.net.DataCenterRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 首页框架：版本检查与补丁检查
 */
class MainViewModel : BaseViewModel() {

    /** 最新版本 */
    val latestVersionData = MutableLiveData<LastestVersion>()

    /** 最新补丁 */
    val patchData = MutableLiveData<LastestPatchVersion>()

    val errorMsg = MutableLiveData<String>()

    /**
     * 检查更新
     */
    fun checkVersion() {
        viewModelScope.launch {
            // Passes this view model so the update object can set its LiveData. The scope argument
            // is the launched coroutine.
            MainViewModelGetUpdate(this@MainViewModel).checkUpdate(this)
        }
    }

    /**
     * 检查补丁
     */
    fun checkPatch() {
        viewModelScope.launch {
            // The patch fetch runs on Dispatchers.IO, while the version check uses
            // Dispatchers.Default.
            val response = withContext(Dispatchers.IO) {
                DataCenterRequest.findLatestPatchVersion()
            }
            executeResponse(response, {
                patchData.value = response.result
            }, {
                errorMsg.value = response.message
            })
        }
    }
}
