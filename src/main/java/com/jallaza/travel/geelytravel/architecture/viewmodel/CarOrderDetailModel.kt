/*
 * Drives a car order detail screen: each public action launches a coroutine, runs one CarRequest
 * call on the IO dispatcher, then hands the response to executeResponse with two blocks. The first
 * block publishes the result into that action's LiveData. The second writes response.message into
 * the single errMsg holder, so failures from all four actions reach one observer. Callers observe
 * the getters and then trigger the actions. mPayType is plain state, not LiveData, and only
 * payCarFee fills it.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.CarCancelFeeInfo
import com.jallaza.travel.geelytravel.bean.CarOrderDetailInfoBean
import com.jallaza.travel.geelytravel.bean.CarPayInfoBean
import com.jallaza.travel.geelytravel.bean.params.CarCancelOrderParam
import com.jallaza.travel.geelytravel.bean.params.PayCarParam
import com.jallaza.travel.geelytravel.extend.executeResponse
import com.jallaza.travel.geelytravel.net.CarRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CarOrderDetailModel: BaseViewModel() {

    private val orderDetailInfo = MutableLiveData<CarOrderDetailInfoBean>()

    private val urgeSuccess = MutableLiveData<Boolean>()

    private val cancelSuccess = MutableLiveData<Boolean>()

    private val errMsg = MutableLiveData<String>()
    private val carPayInfoBean = MutableLiveData<CarPayInfoBean>()
    /**
     * Not observable, so read it with getMPayType once carPayInfoBean changes; payCarFee sets it
     * just before that value.
     */
    private var mPayType :String? = null

    private val cancelFeeInfo = MutableLiveData<CarCancelFeeInfo>()

    fun commitCancelOrder(params: CarCancelOrderParam) {
        launch {
            val response = withContext(Dispatchers.IO) {
                CarRequest.commitCancelOrder(params)
            }
            response.executeResponse(
                {
                    // "Z000" marks a successful cancellation
                    isCancelSuccess().value = response.code == "Z000"
                },
                {
                    getErrMsg().value =  response.message
                })

        }
    }

    fun getOrderDetail(orderSeq: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                CarRequest.getOrderDetailInfo(orderSeq)
            }
            response.executeResponse(
                {
                    getOrderDetailInfo().value = response.result
                },
                {
                    getErrMsg().value = response.message
                })

        }
    }

    fun  setMPayType(payType: String?){
        this.mPayType = payType
    }
    fun getCarPayInfoBean(): MutableLiveData<CarPayInfoBean> {
        return carPayInfoBean
    }
    fun getErrMsg() = errMsg

    fun getMPayType() : String?{
        return mPayType
    }
    fun getOrderDetailInfo(): MutableLiveData<CarOrderDetailInfoBean> = orderDetailInfo


    fun isCancelSuccess(): MutableLiveData<Boolean> = cancelSuccess

    fun isUrgeSuccess(): MutableLiveData<Boolean> = urgeSuccess

    fun payCarFee(params: PayCarParam) {
        launch {
            val response =withContext(Dispatchers.IO) {
                CarRequest.payCarFee(params)
            }
            response.executeResponse(
                {
                    // Set before carPayInfoBean, so an observer of that LiveData already sees the
                    // pay type from this request.
                    setMPayType(params.selectedViolationPayType)

                    getCarPayInfoBean().value = response.result },
                {
                    getErrMsg().value = response.message
                })

        }
    }

    fun getCancelFeeInfo() = cancelFeeInfo

    fun getCarCancelFee(orderNumber: String) {
        launch {
            val response =  withContext(Dispatchers.IO) {
                CarRequest.getCarCancelFee(orderNumber)
            }
            response.executeResponse(
                { getCancelFeeInfo().postValue(response.result) },
                {
                    getErrMsg().postValue(response.message)
                })

        }
    }
}
