/*
 * Backs the business-travel screens: each query launches a coroutine in viewModelScope, calls a
 * request object and publishes the reply into a LiveData that the UI observes. Errors are written
 * to errorMessage, which is inherited from BaseViewModel. Some queries first store their input in
 * a private field, such as the scene type, the chosen scene, the service type or the passenger
 * code. Later reads of those fields through the getter methods therefore reflect the most recent
 * request. Several getters return the same LiveData under different names.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.Cabin
import com.jallaza.travel.geelytravel.bean.CalendarTrip
import com.jallaza.travel.geelytravel.bean.DefaultScene
import com.jallaza.travel.geelytravel.bean.ItineraryMilesFlown
import com.jallaza.travel.geelytravel.bean.SceneBean
import com.jallaza.travel.geelytravel.extend.executeResponse
import com.jallaza.travel.geelytravel.net.DataCenterRequest
import com.jallaza.travel.geelytravel.net.RegulationRequest
import com.jallaza.travel.geelytravel.net.TripRequest
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the request state and the LiveData results for booking authority, default scenes, cabins,
 * flown miles, calendar trips and service permissions.
 */
class BusinessTravelViewModel : BaseViewModel() {

    /** 能否代订 */
    val userBookAuthResult = MutableLiveData<Boolean>()
    /** 默认预订场景 */
    val defaultScene = MutableLiveData<DefaultScene>()
    /** 累计飞行里程 */
    val milesFlown = MutableLiveData<ItineraryMilesFlown>()
    /** 飞机舱位 */
    val cabins = MutableLiveData<List<Cabin>>()
    /** 设置默认场景是否成功 */
    val sceneLoading = MutableLiveData<Boolean>()
    /** 保存 registrationId 是否成功 */
    val registrationLoading = MutableLiveData<Boolean>()
    /** 公司是否开通所查询的业务 */
    val bookPermission = MutableLiveData<Boolean>()
    /**
     * Kept private and exposed through both resultData() and calendarTripData(), which return this
     * same instance.
     */
    private val calendarTrips = MutableLiveData<List<CalendarTrip>>()
    private val proxySceneResult = MutableLiveData<Boolean>()

    /**
     * Set only by saveDefaultScene through updateScene(SceneBean), and read back through
     * currentScene().
     */
    private var scene: SceneBean? = null
    private var passengerCode: String? = null
    /** 查询默认场景时的业务类型：1 飞机 2 酒店 3 火车 4 用车 */
    private var sceneType: Int = 0
    /** 查询预订权限时的业务类型：1 飞机 2 酒店 3 用车 4 火车 */
    private var serviceType: String = ""

    /**
     * The request runs on the IO dispatcher, while the result is applied after withContext returns
     * on the scope's main dispatcher. That is why assigning .value directly is allowed here.
     */
    fun getUserBookAuth(){
        viewModelScope.launch {
            val resp = withContext(Dispatchers.IO){
                fetchUserBookAuth()
            }

            resp.executeResponse({
                userBookAuthResult.value = resp.result
            }, {
                errorMessage.value = resp.message
            })
        }
    }
    /**
     * The type codes here number the train as 3, while serviceType numbers the car as 3. A code
     * from one scheme cannot be reused in the other.
     */
    fun getUserDefaultScene(flag:Int,userId:String){
        viewModelScope.launch {
            val resp = withContext(Dispatchers.IO){
                // Records the type before the request is made, so defaultSceneType() reports the
                // type that was queried even before the reply arrives.
                updateScene(flag)
                RegulationRequest.getUserDefaultScene1(userId)
            }

            resp.executeResponse({
                // Uses postValue, unlike the other handlers, which assign .value directly.
                defaultScene.postValue(resp.result)
            }, {
                errorMessage.value = resp.message
            })
        }
    }

    suspend fun fetchUserBookAuth() = DataCenterRequest.getUserBookAuth1()

    suspend fun fetchItineraryMilesFlown() = TripRequest.getItineraryMilesFlownC()

    fun updateScene(flag: Int) {
        sceneType = flag
    }

    fun updateScene(sceneBean: SceneBean) {
        scene = sceneBean
    }

    fun updateCode(code: String) {
        passengerCode = code
    }

    /**
     * Returns the same LiveData as calendarTripData().
     */
    fun resultData() = calendarTrips

    /**
     * Returns the same LiveData as tipData().
     */
    fun messageData() = errorMessage

    /**
     * Wraps the response and this view model in a lambda object, then invokes it with the given
     * scope as the receiver.
     */
    suspend fun onItineraryMilesFlownSuccess(scope: CoroutineScope, response: BaseResponse<ItineraryMilesFlown>) {
        with(ItineraryMilesFlownSuccessLambda(response, this)) { scope.invoke() }
    }

    /** 查询能否代订 */
    fun checkBookAuth() = getUserBookAuth()

    /** 上传推送 registrationId */
    fun submitRegistrationId(registrationId: String) = saveRegistrationId(registrationId)

    /** 查询指定时间内的行程 */
    fun queryCalendarTrips(startMillis: Long, endMillis: Long) {
        viewModelScope.launch { loadMyItineraryByCalendar(startMillis, endMillis) }
    }

    /** 查询累计飞行里程 */
    fun queryMilesFlown() {
        viewModelScope.launch { loadItineraryMilesFlown() }
    }

    /** 查询公司是否开通该业务 */
    fun checkBookPermission(type: String, userCode: String) {
        // Stored before launching, so bookType() returns this type while the check is still
        // pending.
        serviceType = type
        viewModelScope.launch {
            with(CheckBusinessServiceFlagLambda(this@BusinessTravelViewModel, userCode, type)) { invoke() }
        }
    }

    /** 查询默认预订场景 */
    fun queryDefaultScene(userCode: String, type: Int) = getUserDefaultScene(type, userCode)

    /** 查询飞机舱位 */
    fun queryCabins(sceneBean: SceneBean, userCode: String, sceneId: Long) {
        viewModelScope.launch {
            with(GetAircraftCabinsLambda(this@BusinessTravelViewModel, sceneBean, userCode, sceneId)) { invoke() }
        }
    }

    /** 保存默认场景 */
    fun saveDefaultScene(userCode: String, sceneBean: SceneBean) {
        // The scene is stored locally first, and only then is the save request sent with its
        // sceneId.
        updateScene(sceneBean)
        setUserDefaultScene(userCode, sceneBean.sceneId)
    }

    fun bookAuthData() = userBookAuthResult

    fun calendarTripData() = calendarTrips

    fun cabinData() = cabins

    fun currentScene() = scene

    fun currentPassengerCode() = passengerCode

    fun proxySceneResultData() = proxySceneResult

    fun saveDefaultSceneResultData() = sceneLoading

    fun milesFlownData() = milesFlown

    fun defaultSceneData() = defaultScene

    fun defaultSceneType() = sceneType

    fun bookPermissionData() = bookPermission

    fun bookType() = serviceType

    fun tipData() = errorMessage

    /**
     * Exposes the inherited error field, which is separate from errorMessage.
     */
    fun errorData() = error
}

/** 查询公司是否开通某项业务（serviceType：1 飞机 2 酒店 3 用车 4 火车） */
internal suspend fun checkBusinessServiceFlagRequest(
    viewModel: BusinessTravelViewModel,
    accountId: String,
    serviceCode: String
) = DataCenterRequest.checkBusinessServiceFlag(serviceCode, accountId)

/**
 * Assigning .value requires the main thread, so callers must invoke this from a main-dispatcher
 * coroutine.
 */
internal fun onBusinessServiceFlagSuccess(viewModel: BusinessTravelViewModel, response: BaseResponse<Boolean>) {
    viewModel.bookPermission.value = response.result
}

/**
 * Shows the server's message as given; an absent message is passed through unchanged.
 */
internal fun onBusinessServiceFlagError(viewModel: BusinessTravelViewModel, response: BaseResponse<Boolean>) {
    viewModel.errorMessage.value = response.message
}
