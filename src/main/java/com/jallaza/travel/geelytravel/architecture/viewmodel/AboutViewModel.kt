/*
 * Fetches the latest app version off the main thread and publishes either the result or the
 * response message through two observable LiveData fields.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.LastestVersion
import com.jallaza.travel.geelytravel.extend.executeResponse
import com.jallaza.travel.geelytravel.net.DataCenterRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 关于我们
 * 获取最新版本
 */

class AboutViewModel : BaseViewModel() {

    val lastestVersion = MutableLiveData<LastestVersion>()

    val errMsg = MutableLiveData<String>()

    /**
     * 获取最新app
     */
    fun getUpdate() {
        // 使用launch启动协程
        launch {
            // The request runs on the IO dispatcher, then execution returns to the launching
            // context before the LiveData values below are set.
            val response = withContext(Dispatchers.IO) {
                DataCenterRequest.findLatestVersion1()
            }
            // 请求结果处理
            response.executeResponse({
                lastestVersion.value = response.result
            }, {
                errMsg.value = response.message
            })
        }
    }

}
