/*
 * Loads trip lists, vehicle recommendations and a car link through RetrofitManager services and
 * posts each result into its own LiveData for observers. Every method starts its request through a
 * BaseViewModel launch helper and posts only in the success callback. businessType is the one
 * piece of state kept beside the LiveData fields.
 */
package com.jallaza.travel.geelytravel.architecture.model

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.CarLinkerBean
import com.jallaza.travel.geelytravel.bean.CarRecommend
import com.jallaza.travel.geelytravel.bean.LinkerToCarParam
import com.jallaza.travel.geelytravel.bean.ListTrip
import com.jallaza.travel.geelytravel.bean.params.RecommendOrder
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.utils.DateUtils

/**
 *  行程相关的数据管理
 */
class StrokeModel : BaseViewModel() {

    // 区域行程
    val zoneTrips = MutableLiveData<ListTrip>()

    // 我的行程
    val itineraryTrips = MutableLiveData<ListTrip>()

    val carRecommends = MutableLiveData<List<CarRecommend>>()

    /**
     * Filled by getCarH5Url; read it together with businessType.
     */
    val carLinker = MutableLiveData<CarLinkerBean>()

    /**
     * Empty until getCarH5Url runs; the private setter leaves that method as its only writer.
     */
    var businessType = ""
        private set

    /**
     * 获取车载链接
     */
    fun getCarH5Url(param: LinkerToCarParam) {
        // Stored before the request starts, so it holds the type of the latest call.
        businessType = param.businessType
        launchResult(block = {
            RetrofitManager.orderFormService.getCarH5Url1(param)
        }, success = {
            carLinker.postValue(it)
        })
    }

    /**
     * 获取 我的行程
     */
    fun getItineraryList(type: String, page: Int, pageSize: Int, zone: Boolean = true) {
        // The zone flag does not change the request, which always sends DateUtils.getZone(); it
        // only picks the target, so zone=false posts to itineraryTrips.
        launchRequest(block = {
            RetrofitManager.tripService.getMyItineraryListByZone(type, page, pageSize,
                DateUtils.getZone())
        }, success = {
            if (zone)
                zoneTrips.postValue(it)
            else
                itineraryTrips.postValue(it)
        })
    }

    /**
     * 获取 详情车辆推荐
     */
    fun showAllCarRecommend(recommendOrderList: List<RecommendOrder>) {
        // The list is sent wrapped under the key recommendOrderList rather than as a bare array.
        val map = mutableMapOf<String, List<RecommendOrder>>()
        map["recommendOrderList"] = recommendOrderList
        // The error callback ignores both arguments, so after a failure carRecommends keeps its
        // previous value.
        launchRequestWithError(block = {
            RetrofitManager.orderFormService.showAllCarRecommend(RequestUtils.getRequestBody(map))
        }, success = {
            carRecommends.postValue(it)
        }, error = { _, _ -> })
    }

}
