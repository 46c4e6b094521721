/*
 * Loads one application's detail into detailData through launchRequest. The base view model's
 * errorMessage and error LiveData are exposed again under other property names and as getter
 * functions.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.ApplicationDetailBean
import com.jallaza.travel.geelytravel.net.BusinessTripRequest

/**
 * 申请单详情：出差申请（applyOrderType "8"）与用车申请（"7"）共用 getApplyOrderDetail。
 */
class ApplicationDetailViewModel : BaseViewModel() {

    val detailData = MutableLiveData<ApplicationDetailBean>()

    /** 服务端失败提示（code 不是 Z000） */
    @get:JvmName("errorMsgData")
    val errorMsg: MutableLiveData<String> = errorMessage

    /**
     * As with errorMsg above, JvmName is needed: the property's getter would otherwise be
     * getException(), the same JVM signature as the function below.
     */
    @get:JvmName("exceptionData")
    val exception: MutableLiveData<Throwable> = error

    fun getApplicationDetail(): MutableLiveData<ApplicationDetailBean> = detailData

    fun getErrorMsg(): MutableLiveData<String> = errorMsg

    fun getException(): MutableLiveData<Throwable> = exception

    fun requestApplicationDetail(applyId: Int, applyType: String) {
        launchRequest(request = {
            BusinessTripRequest.getBusinessTripApplyOrdersDetail(applyId, applyType)
        }, onSuccess = {
            detailData.value = it
        })
    }

    /** 用车申请单详情 */
    fun queryApplicationDetail(applyId: Int) {
        // Passes CAR_APPLY_TYPE, so callers supply only the id.
        requestApplicationDetail(applyId, CAR_APPLY_TYPE)
    }

    companion object {
        const val CAR_APPLY_TYPE = "7"
    }
}
