/*
 * uploadImage sends one photo per call and posts either the returned UploadFile or the failure
 * message. submitFeedback sends a map built from the text, one type and the picture list, and
 * posts true on success. Both run the request on IO and then let executeResponse choose the
 * branch.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.UploadFile
import com.jallaza.travel.geelytravel.extend.executeResponse
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody

/**
 * The hotel feedback screen: uploads the photos one by one, then sends the feedback with their
 * addresses.
 */
class HotelFeedBackViewModel : BaseViewModel() {
    val uploadImageLiveData = MutableLiveData<UploadFile>()
    val uploadFailedLiveData = MutableLiveData<String>()
    val submitFeedbackSuccessLiveData = MutableLiveData<Boolean>()

    fun uploadImage(file: MultipartBody.Part) {
        launch {
            val result = withContext(Dispatchers.IO) {
                RetrofitManager.dataCenterService.addFile1(file)
            }
            // Each upload posts its own UploadFile, so an observer collecting picture addresses
            // receives one value per call.
            executeResponse(result, { uploadImageLiveData.value = result.result }, {
                uploadFailedLiveData.value = result.message
            })
        }
    }

    fun submitFeedback(feedbackContent: String, feedbackType: String, picturesString: List<String>?) {
        launch {
            // feedbackTypes always holds one element, and a null picture list is sent as an empty
            // one. For example, type "2" with no photos gives ["2"] and [].
            val body = mapOf(
                "content" to feedbackContent,
                "feedbackTypes" to listOf(feedbackType),
                "pictures" to (picturesString ?: emptyList())
            )
            val result = withContext(Dispatchers.IO) {
                RetrofitManager.tripService.hotelFeedback(RequestUtils.getRequestBody(body))
            }
            executeResponse(result, { submitFeedbackSuccessLiveData.value = true }, {
                // Unlike an upload failure, a submit failure goes to the base errorMessage.
                errorMessage.value = result.message
            })
        }
    }
}
