/*
 * Holds seckill data in LiveData for observers: each loader runs one SeckillRequest call on the IO
 * dispatcher, then passes the response to executeResponse with a block that publishes its result
 * and a block that publishes its message.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.ActivityInfo
import com.jallaza.travel.geelytravel.bean.CommodityInfoBean
import com.jallaza.travel.geelytravel.extend.executeResponse
import com.jallaza.travel.geelytravel.net.SeckillRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SeckillingViewModel : BaseViewModel() {
    val activityInfoList = MutableLiveData<List<ActivityInfo>>()
    val commodityInfo = MutableLiveData<CommodityInfoBean>()
    /**
     * Shared by both loaders, so a later failure overwrites an earlier message.
     */
    val errMsg = MutableLiveData<String>()

    fun fetchCommodityInfo(activityCode: String) {
        launch {
            // Only the network call leaves launch's context, since setting MutableLiveData.value
            // requires the main thread.
            val response = withContext(Dispatchers.IO) {
                SeckillRequest.getCommodityInfo(activityCode)
            }
            executeResponse(response, {
                commodityInfo.value = response.result
            }, {// 错误情况
                errMsg.value = response.message
            })
        }
    }

    fun loadActivityInfoList() {
        launch {
            val response = withContext(Dispatchers.IO) {
                SeckillRequest.getActivityList()
            }
            executeResponse(response, {
                activityInfoList.value = response.result
            }, {// 错误情况
                errMsg.value = response.message
            })
        }
    }
}
