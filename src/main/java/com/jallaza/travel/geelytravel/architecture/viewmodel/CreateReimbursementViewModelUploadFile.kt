/*
 * Uploads one multipart file for the reimbursement view model: the request runs on the Default
 * dispatcher, then executeResponse's first callback stores result.result in uploadFileResult and
 * its second posts false to uploadFileState.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import com.jallaza.travel.geelytravel.extend.executeResponse
import com.jallaza.travel.geelytravel.net.DataCenterRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody

/**
 * @Description 报销创建-上传文件
 */

internal suspend fun CreateReimbursementViewModel.uploadFileCoroutine(file: MultipartBody.Part) {
    // withContext switches only for the request, so the response handling below runs back on the
    // caller's context.
    val result = withContext(Dispatchers.Default) {
        DataCenterRequest.addFile1(file)
    }
    executeResponse(result, {
        // 响应结果
        uploadFileResult().setValue(result.result)
    }, {
        uploadFileState().postValue(false)
    })
}
