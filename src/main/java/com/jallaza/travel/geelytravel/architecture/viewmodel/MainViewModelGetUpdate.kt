/*
 * Fetches the latest version record off the calling thread, then hands the response to
 * executeResponse with two blocks built from that same response. The success block publishes the
 * result into the view model's latest-version data, and the error block publishes the message into
 * its error text.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import com.jallaza.travel.geelytravel.bean.LastestVersion
import com.jallaza.travel.geelytravel.extend.executeResponse
import com.jallaza.travel.geelytravel.net.DataCenterRequest
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 检查更新的协程体：在后台线程取得结果后交给 executeResponse 处理
 */
class MainViewModelGetUpdate(
    private val viewModel: MainViewModel
) {

    suspend fun checkUpdate(scope: CoroutineScope) {
        // Only the request runs on Dispatchers.Default, and the code after it resumes on the
        // caller's context.
        val response = withContext(Dispatchers.Default) {
            fetchUpdate()
        }
        executeResponse(
            response,
            successBlock(response),
            errorBlock(response)
        )
    }

    private suspend fun fetchUpdate(): BaseResponse<LastestVersion> {
        return DataCenterRequest.findLatestVersion1()
    }

    private fun successBlock(response: BaseResponse<LastestVersion>): suspend CoroutineScope.() -> Unit = {
        viewModel.latestVersionData.value = response.result
    }

    private fun errorBlock(response: BaseResponse<LastestVersion>): suspend CoroutineScope.() -> Unit = {
        viewModel.errorMsg.value = response.message
    }
}
