/*
 * Sends an operation-log map through DataCenterRequest on the Default dispatcher and publishes the
 * outcome to HomeViewModel's LiveData.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import com.jallaza.travel.geelytravel.extend.executeResponse
import com.jallaza.travel.geelytravel.net.DataCenterRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 记录运营日志
 */
suspend fun HomeViewModel.recordOperationLog(map: HashMap<String, Any>) {
    val response = withContext(Dispatchers.Default){
        DataCenterRequest.recordOperationLog(map)
    }
    // postValue accepts updates from any thread; the first block posts the result, the second
    // posts the message.
    response.executeResponse({
        resultLiveData.postValue(response.result)
    }, {
        messageLiveData.postValue(response.message)
    })
}
