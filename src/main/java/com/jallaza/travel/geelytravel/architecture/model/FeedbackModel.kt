/*
 * Sends feedback data to dataCenterService. uploadFile passes a ready multipart part straight to
 * addFile, while addFeedback first converts a CommonRequestBody with RequestUtils.getRequestBody.
 * Both results get SchedulerUtil.ioToMain() composed. The two calls share no state, and nothing
 * here links an uploaded file to a later feedback call.
 */
package com.jallaza.travel.geelytravel.architecture.model

import com.jallaza.travel.geelytravel.bean.NoneResult
import com.jallaza.travel.geelytravel.bean.UploadFile
import com.jallaza.travel.geelytravel.net.request.CommonRequestBody
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import com.jallaza.travel.geelytravel.utils.SchedulerUtil
import io.reactivex.Observable

class FeedbackModel {

    fun uploadFile(file: okhttp3.MultipartBody.Part): Observable<BaseResponse<UploadFile>> {
        return RetrofitManager.dataCenterService
                .addFile(file)
                .compose(SchedulerUtil.ioToMain())
    }

    fun addFeedback(requestBody: CommonRequestBody): Observable<BaseResponse<NoneResult>> {
        return RetrofitManager.dataCenterService
                .addFeedBack(RequestUtils.getRequestBody(requestBody))
                .compose(SchedulerUtil.ioToMain())
    }
}
