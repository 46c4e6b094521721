/*
 * Fetches hotel-list data for a screen and publishes each result through LiveData. Each request
 * method launches a coroutine and runs a TripRequest or RegulationRequest call on the IO
 * dispatcher. Back on the launching context, it passes the response to executeResponse with two
 * handlers: one stores res.result in a LiveData, and the other copies res.message into
 * errorMessage. List pages go to one of two LiveData chosen by isRefresh. The methods after
 * getCityId only forward to the request methods or return the same LiveData objects under other
 * names.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.HotelBean
import com.jallaza.travel.geelytravel.bean.HotelFilterBean
import com.jallaza.travel.geelytravel.bean.HotelPolicy
import com.jallaza.travel.geelytravel.bean.params.QueryHotelListRequest
import com.jallaza.travel.geelytravel.extend.executeResponse
import com.jallaza.travel.geelytravel.net.RegulationRequest
import com.jallaza.travel.geelytravel.net.TripRequest
import com.jallaza.travel.geelytravel.net.request.CommonRequestBody
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HotelListViewModel : BaseViewModel() {
    val hotelPolicy: MutableLiveData<HotelPolicy> = MutableLiveData()
    val refreshHotelBean: MutableLiveData<HotelBean> = MutableLiveData()
    val loadMoreHotelBean: MutableLiveData<HotelBean> = MutableLiveData()
    val hotelFilter: MutableLiveData<HotelFilterBean> = MutableLiveData()
    var cityId: MutableLiveData<Long> = MutableLiveData()
    /**
     * A plain field, not LiveData, so nothing is notified when it changes; it is written only in
     * getCityId's success handler.
     */
    var poiAddress: String? = null

    fun queryHotelList(queryHotelListRequest: QueryHotelListRequest, isRefresh: Boolean) {
        launch {
            val res = withContext(Dispatchers.IO) {
                TripRequest.queryHotelList(queryHotelListRequest)
            }
            // isRefresh only picks which LiveData gets the page; the request itself is sent
            // unchanged either way.
            if (isRefresh) {
                executeResponse(res, {
                    // Refresh results use postValue, which queues delivery to the main thread,
                    // while load-more results use value, which sets and dispatches at once.
                    refreshHotelBean.postValue(res.result)
                }, {
                    errorMessage.value = res.message
                })
            } else {
                executeResponse(res, {
                    loadMoreHotelBean.value = res.result
                }, {
                    errorMessage.value = res.message
                })
            }
        }
    }

    /**
     * 获取酒店筛选项
     */
    fun getHotelSearchFilter(checkInCode: String, cityId: Long?, cityName: String, sceneId: Long) {
        launch {
            val res = withContext(Dispatchers.IO) {
                // cityId may be null here and is passed on as is; cityName travels alongside it.
                TripRequest.getHotelSearchInfo(checkInCode, cityId, cityName, sceneId)
            }
            executeResponse(res, {
                hotelFilter.value = res.result
            }, {
                errorMessage.value = res.message
            })
        }
    }

    /**
     * 根据cityId 获取住宿金额
     */
    fun getUserHotelPolicieListByCity(checkInCode: String, cityId: Long, sceneId: Long) {
        launch {
            // The fields are gathered into a CommonRequestBody first, and it is turned into a
            // request body inside the IO block before the call.
            val hotelPolicieListByCityParam = CommonRequestBody()
            hotelPolicieListByCityParam.checkInCode = checkInCode
            hotelPolicieListByCityParam.cityId = cityId
            hotelPolicieListByCityParam.sceneId = sceneId
            val res = withContext(Dispatchers.IO) {
                var body = RequestUtils.getRequestBody(hotelPolicieListByCityParam)
                RegulationRequest.getUserHotelPolicieListByCity(body)
            }
            executeResponse(res, {
                hotelPolicy.value = res.result
            }, {
                errorMessage.value = res.message
            })
        }
    }

    /**
     * 获取cityId
     */
    fun getCityId(
        adcode: String?,
        cityName: String,
        coordinate: String?,
        locationName: String,
        provinceName: String,
        poiAddressName: String
    ) {
        launch {
            val res = withContext(Dispatchers.IO) {
                TripRequest.getCityId(adcode, cityName, coordinate, locationName, provinceName)
            }
            executeResponse(res, {
                // cityId is set before poiAddress, so a cityId observer that runs during this
                // assignment still sees the earlier poiAddress.
                cityId.value = res.result.cityId
                poiAddress = poiAddressName
            }, {
                errorMessage.value = res.message
            })
        }
    }

    /** The screen's names for the calls and data above. */
    fun getHotelList(queryHotelListRequest: QueryHotelListRequest, isRefresh: Boolean) = queryHotelList(queryHotelListRequest, isRefresh)

    /**
     * Same arguments in the same order as getHotelSearchFilter.
     */
    fun getHotelFilter(checkInCode: String, cityId: Long?, cityName: String, sceneId: Long) =
        getHotelSearchFilter(checkInCode, cityId, cityName, sceneId)

    fun getHotelPolicy(checkInCode: String, cityId: Long, sceneId: Long) = getUserHotelPolicieListByCity(checkInCode, cityId, sceneId)

    fun getCityIdByLocation(adcode: String?, cityName: String, coordinate: String?, locationName: String, provinceName: String,
                            poiAddressName: String) = getCityId(adcode, cityName, coordinate, locationName, provinceName, poiAddressName)

    /**
     * Returns the very object held in refreshHotelBean, so observing it is the same as observing
     * that field.
     */
    fun refreshHotelData(): MutableLiveData<HotelBean> = refreshHotelBean

    fun loadMoreHotelData(): MutableLiveData<HotelBean> = loadMoreHotelBean

    fun hotelPolicyData(): MutableLiveData<HotelPolicy> = hotelPolicy

    fun hotelFilterData(): MutableLiveData<HotelFilterBean> = hotelFilter

    /**
     * Exposes the inherited error LiveData, which no method here writes to; failures in these
     * calls go to errorMessage.
     */
    fun exceptionData(): MutableLiveData<Throwable> = error

    fun cityIdData(): MutableLiveData<Long> = cityId
}
