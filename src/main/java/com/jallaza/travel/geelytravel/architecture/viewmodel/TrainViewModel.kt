/*
 * Loads train order-fill details and stop-station lists, and submits train orders, for screens
 * that observe its LiveData. Each request method runs its TrainRequest call on the IO dispatcher,
 * then passes the response to executeResponse with two lambdas: one publishes the result to that
 * method's LiveData, the other publishes the message. All three methods share errMsg, so one
 * observer sees failures from any request.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.FillTrainOrderBean
import com.jallaza.travel.geelytravel.bean.StopStation
import com.jallaza.travel.geelytravel.bean.params.CreateTrainOrderParam
import com.jallaza.travel.geelytravel.bean.params.TrainFillOrderParam
import com.jallaza.travel.geelytravel.extend.executeResponse
import com.jallaza.travel.geelytravel.net.TrainRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TrainViewModel : BaseViewModel() {
    val fillOrder = MutableLiveData<FillTrainOrderBean>()
    val stopStationList = MutableLiveData<StopStation>()
    /**
     * Set only by the failure lambdas; each new failure replaces the previous message.
     */
    val errMsg = MutableLiveData<String>()
    val orderNo = MutableLiveData<String>()

    fun requestFillOrderInfo(param: TrainFillOrderParam) {
        launchUI {
            val res = withContext(Dispatchers.IO) {
                TrainRequest.getTrainFillOrder(param)
            }
            // LiveData's setValue must run on the main thread, so results are assigned after
            // withContext returns, not inside the IO block.
            executeResponse(res, {
                fillOrder.value = res.result
            }, {
                errMsg.value = res.message
            })
        }
    }

    fun requestStopStaionList(trainNo: String, date: Long) {
        launchUI {
            val res = withContext(Dispatchers.IO) {
                TrainRequest.getStopStationList(trainNo, date)
            }
            executeResponse(res, {
                stopStationList.value = res.result
            }, {
                errMsg.value = res.message
            })
        }
    }

    fun commitOrder(param: CreateTrainOrderParam) {
        launchUI {
            val res = withContext(Dispatchers.IO) {
                TrainRequest.commitTrainOrder(param)
            }
            executeResponse(res, {
                orderNo.value = res.result
            }, {
                errMsg.value = res.message
            })
        }
    }
}
