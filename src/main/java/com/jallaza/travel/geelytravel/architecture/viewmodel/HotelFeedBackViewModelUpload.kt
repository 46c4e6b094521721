/*
 * Uploads one multipart file part in viewModelScope, then lets executeResponse pick between
 * handleUploadSuccess and posting false to uploadResult.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import androidx.lifecycle.viewModelScope
import com.jallaza.travel.geelytravel.extend.executeResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody

fun HotelFeedBackViewModel.uploadFile(f: MultipartBody.Part) {
    viewModelScope.launch {
        // The request runs on Dispatchers.Default, and the launch resumes in viewModelScope's
        // context once it returns.
        val response = withContext(Dispatchers.Default) {
            uploadFileRequest(f)
        }
        // 上传失败时回传 false
        executeResponse(response, {
            handleUploadSuccess(response)
        }, { uploadResult.postValue(false) })
    }
}
