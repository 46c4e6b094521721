/*
 * Loads hotel-booking data from the backend and publishes each result into its own LiveData field
 * for the screen to observe. Each request method starts a coroutine with launch and runs the
 * network call on Dispatchers.IO. It then passes the response to executeResponse with two
 * callbacks: the first writes the matching LiveData, and the second copies the server message into
 * errorMessage. The getter functions at the end hand out those same MutableLiveData instances
 * under separate names.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.BookingTimeBean
import com.jallaza.travel.geelytravel.bean.CityId
import com.jallaza.travel.geelytravel.bean.DefaultScene
import com.jallaza.travel.geelytravel.bean.HotelOaListBean
import com.jallaza.travel.geelytravel.bean.SceneBean
import com.jallaza.travel.geelytravel.extend.executeResponse
import com.jallaza.travel.geelytravel.net.RegulationRequest
import com.jallaza.travel.geelytravel.net.TripRequest
import com.jallaza.travel.geelytravel.net.request.CommonRequestBody
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HotelCompleteItineraryViewModel : BaseViewModel() {
    val defaultScene = MutableLiveData<DefaultScene>()
    val sceneSize = MutableLiveData<Int>()
    /**
     * Because cityId is a var, assigning a new MutableLiveData to it would leave existing
     * observers watching the old instance, which no longer gets updates.
     */
    var cityId = MutableLiveData<Long>()

    /**
     * 设置默认场景是否成功
     */
    val isSetUserDefaultSceneSuccess = MutableLiveData<Boolean>()

    var isBusinessServiceOpen = MutableLiveData<Boolean>()

    /**
     * OA
     */
    val oaList = MutableLiveData<HotelOaListBean>()

    /**
     * 预定时间
     */
    val bookingTimeBean = MutableLiveData<BookingTimeBean>()

    /**
     * 获取用户场景数量
     */
    fun getUserSceneSize(userCode: String) {
        launch {
            // withContext suspends until the IO call finishes, then resumes on the launching
            // coroutine's dispatcher before the LiveData is written.
            val result = withContext(Dispatchers.IO) {
                RegulationRequest.getUserDefaultScene1(userCode)
            }
            executeResponse(
                result,
                {
                    // Publishes only the count of sceneResults, not the scenes themselves; a
                    // response with three scenes sets 3.
                    sceneSize.value = result.result.sceneResults.size
                },
                {
                    errorMessage.value = result.message
                }
            )
        }
    }

    fun setUserDefaultScene(sceneBean: SceneBean, passengerCode: String) {
        launch {
            val req = CommonRequestBody()
            req.passengerCode = passengerCode
            // Only the scene id is taken from sceneBean; the body is built from these two fields
            // through RequestUtils.getRequestBody.
            req.sceneId = sceneBean.sceneId
            val result = withContext(Dispatchers.IO) {
                RegulationRequest.setUserDefaultScene1(RequestUtils.getRequestBody(req))
            }
            executeResponse(
                result,
                {
                    // Unlike the other success paths, this uses postValue, which delivers the
                    // value asynchronously. It posts true only when the code equals "Z000"; any
                    // other code reaching this branch posts false.
                    isSetUserDefaultSceneSuccess.postValue(result.code == "Z000")
                },
                {
                    errorMessage.value = result.message
                }
            )
        }
    }

    /**
     * 根据后台服务器反馈结果获取城市ID
     */
    fun getCityId(adcode: String?, cityName: String, coordinate: String?, locationName: String, provinceName: String) {
        launch {
            val result = withContext(Dispatchers.IO) {
                TripRequest.getCityId(adcode, cityName, coordinate, locationName, provinceName)
            }
            executeResponse(
                result,
                {
                    // The result must be a CityId, or a ClassCastException is thrown.
                    cityId.value = result.result.cityId
                },
                {
                    errorMessage.value = result.message
                }
            )
        }
    }

    /**
     * 根据后台服务器反馈结果获取OA
     */
    fun getOaList(bookType: String?, checkInCode: String?, companyCode: String?) {
        launch {
            val result = withContext(Dispatchers.IO) {
                TripRequest.getHotelOaList(bookType, checkInCode, companyCode)
            }
            executeResponse(
                result,
                {
                    oaList.value = result.result
                },
                {
                    errorMessage.value = result.message
                }
            )
        }
    }

    fun getAvailableBookingTime(tripId: String?) {
        launch {
            val result = withContext(Dispatchers.IO) {
                // The second argument is the fixed string "2" on every call, and a null tripId is
                // passed through as is.
                RetrofitManager.tripService.getAvailableBookingTime(tripId, "2")
            }
            executeResponse(
                result,
                {
                    bookingTimeBean.value = result.result
                },
                {
                    errorMessage.value = result.message
                }
            )
        }
    }

    /** The screen's names for the data and calls above. */
    @JvmName("defaultSceneData")
    fun getDefaultScene(): MutableLiveData<DefaultScene> = defaultScene

    @JvmName("cityIdData")
    fun getCityId(): MutableLiveData<Long> = cityId

    /**
     * Forwards unchanged to the five-argument getCityId. It returns Unit, and the id arrives only
     * through cityId.
     */
    fun requestCityId(adcode: String?, cityName: String, coordinate: String?, locationName: String, provinceName: String) =
        getCityId(adcode, cityName, coordinate, locationName, provinceName)

    @JvmName("sceneSizeData")
    fun getSceneSize(): MutableLiveData<Int> = sceneSize

    @JvmName("oaListData")
    fun getOaList(): MutableLiveData<HotelOaListBean> = oaList

    /**
     * Forwards to the three-argument getOaList, and the result is delivered through oaList.
     */
    fun requestOaList(bookType: String?, checkInCode: String?, companyCode: String?) = getOaList(bookType, checkInCode, companyCode)

    @JvmName("bookingTimeBeanData")
    fun getBookingTimeBean(): MutableLiveData<BookingTimeBean> = bookingTimeBean

    /**
     * Exposes errorMessage, which every failure callback in this class writes, so a single
     * observer sees failures from all five requests.
     */
    @JvmName("errorMessageData")
    fun getError(): MutableLiveData<String> = errorMessage

    /** Whether setting the default scene succeeded. */
    fun getRoaming(): MutableLiveData<Boolean> = isSetUserDefaultSceneSuccess
}
