/*
 * Supports refunds: it uploads a multipart file to the data-center service and asks the order-bill
 * service for the refund fees of a set of tickets.
 */
package com.jallaza.travel.geelytravel.architecture.model

import com.jallaza.travel.geelytravel.bean.RefundFeeBean
import com.jallaza.travel.geelytravel.bean.UploadFile
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import com.jallaza.travel.geelytravel.utils.RxSchedulers
import io.reactivex.Observable
import java.util.HashMap
import okhttp3.MultipartBody

class RefundModel2 {

    fun uploadFile(file: MultipartBody.Part): Observable<BaseResponse<UploadFile>> {
        return RetrofitManager.dataCenterService.addFile(file)
                .compose(RxSchedulers.ComposeTransformers.ioToMain())
    }


    fun getRefundFee2(ticketIds: List<String>): Observable<BaseResponse<RefundFeeBean>> {
        // The ticket ids go under the single key "ticketIdS". An empty list still sends that key,
        // with an empty value.
        val map = HashMap<String, List<String>>()
        map["ticketIdS"] = ticketIds
        // Only the upload is composed with the ioToMain transformer; this call returns the raw
        // observable.
        return RetrofitManager.orderBillService.getRefundFee(map)
    }
}
