/*
 * Loads and submits data for completing a car trip: a trip ticket, the user's scene count, the
 * default scene, car prices and a booking. Each public method starts a coroutine through launchUI
 * and runs one request on Dispatchers.IO. It then hands the response to executeResponse, whose
 * first block publishes the result into that method's own LiveData and whose second posts
 * response.message to the inherited errorMessage. Every method shares errorMessage, so an observer
 * cannot tell from it alone which call failed. No call order is enforced between the methods.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.BookingCar
import com.jallaza.travel.geelytravel.bean.CarPriceListBean
import com.jallaza.travel.geelytravel.bean.CarSearchTicket
import com.jallaza.travel.geelytravel.bean.DefaultScene
import com.jallaza.travel.geelytravel.bean.SceneBean
import com.jallaza.travel.geelytravel.bean.params.BookingCarRequestParam
import com.jallaza.travel.geelytravel.bean.params.QueryCarPriceParam
import com.jallaza.travel.geelytravel.extend.executeResponse
import com.jallaza.travel.geelytravel.net.CarRequest
import com.jallaza.travel.geelytravel.net.RegulationRequest
import com.jallaza.travel.geelytravel.net.TripRequest
import com.jallaza.travel.geelytravel.net.request.CommonRequestBody
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CarCompleteItineraryViewModel : BaseViewModel() {
    val defaultScene = MutableLiveData<DefaultScene>()
    val sceneSize = MutableLiveData<Int>()//用户场景数量
    val carSearchTicket = MutableLiveData<CarSearchTicket>()
    val isSetUserDefaultSceneSuccess = MutableLiveData<Boolean>()
    //订车回调
    val bookingCar = MutableLiveData<BookingCar>()
    //车辆价格列表
    val carList = MutableLiveData<List<CarPriceListBean>>()

    //获取 行程订单信息
    fun searchTicket(passengerCode: String, sceneType: String, sceneId: String) {
        launchUI({
            // The request runs on the IO pool, and withContext suspends until it returns before
            // resuming on launchUI's context, so the network work stays off the launching thread.
            val response = withContext(Dispatchers.IO) {
                CarRequest.searchTicket(passengerCode, sceneType, sceneId)
            }
            response.executeResponse({
                carSearchTicket.postValue(response.result)
            }, {
                errorMessage.postValue(response.message)
            })

        })
    }

    /**
     *  获取用户 场景 数量
     */
    fun getUserSceneSize(userCode: String) {
        launchUI({
            val response = withContext(Dispatchers.IO) {
                RegulationRequest.getUserDefaultScene1(userCode)
            }
            response.executeResponse({
                // Only the count of sceneResults is kept, not the scenes. setValue, unlike the
                // postValue used elsewhere, must be called on the main thread, so this relies on
                // launchUI resuming there.
                sceneSize.setValue(response.result.sceneResults.size)
            }, {
                errorMessage.postValue(response.message)
            })

        })

    }

    /**
     * 设置用户场景
     */
    fun setUserDefaultScene(sceneBean: SceneBean, passengerCode: String) {
        launchUI({
            // Only passengerCode and sceneBean.sceneId are set on the body before RequestUtils
            // converts it into the request body.
            val body = CommonRequestBody()
            body.passengerCode = passengerCode
            body.sceneId = sceneBean.sceneId

            val response = withContext(Dispatchers.IO) {
                RegulationRequest.setUserDefaultScene1(RequestUtils.getRequestBody(body))
            }

            response.executeResponse({
                // Even inside the success block, observers get true only when response.code equals
                // "Z000", and false for any other code.
                isSetUserDefaultSceneSuccess.postValue(response.code == "Z000")
            }, {
                errorMessage.postValue(response.message)
            })

        })
    }

    //获取车辆列表
    fun getCarList(param: QueryCarPriceParam?) {
        launchUI({
            val response = withContext(Dispatchers.IO) {
                // param is passed through as is, including when it is null.
                CarRequest.getCarList(param)
            }
            response.executeResponse({
                carList.postValue(response.result.list)
            }, {
                errorMessage.postValue(response.message)
            })
        })
    }

    /**
     * 订车
     */
    fun bookingCar(param: BookingCarRequestParam) {
        launchUI({
            val response = withContext(Dispatchers.IO) {
                TripRequest.bookingCar(param)
            }
            response.executeResponse({
                // The LiveData and this method share the name bookingCar, and Kotlin tells them
                // apart by whether they are called.
                bookingCar.postValue(response.result)
            }, {
                errorMessage.postValue(response.message)
            })
        })

    }

}
