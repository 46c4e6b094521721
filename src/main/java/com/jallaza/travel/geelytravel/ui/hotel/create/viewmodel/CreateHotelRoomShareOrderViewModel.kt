/*
 * Backs a shared-room hotel booking screen. Four of its five request methods send one call through
 * launchRequest and post the result into a LiveData holder, which the screen observes through the
 * getters. Order submission instead passes the created order to a callback supplied by the caller.
 * No method reads another method's result, so the screen decides the order of calls. Results are
 * posted with postValue, which can be called from any thread.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create.viewmodel

import androidx.lifecycle.MutableLiveData

import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.AdditionalItem
import com.jallaza.travel.geelytravel.bean.RoomInfo
import com.jallaza.travel.geelytravel.net.TripRequest
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.CreateHotelRoomShareOrderDetailBean
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.CreateShareHotelOrderBean
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.FillOrderFeeInfoDetail
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.HotelPoliciesCheckBean
import com.jallaza.travel.geelytravel.ui.hotel.create.params.CheckHotelRoomComplianceParam
import com.jallaza.travel.geelytravel.ui.hotel.create.params.CreateShareHotelOrderParamDetail

class CreateHotelRoomShareOrderViewModel : BaseViewModel() {
    /**
     * Each of these four holders is filled by exactly one request method and is reached only
     * through its getter.
     */
    private val shareOrderDetail = MutableLiveData<CreateHotelRoomShareOrderDetailBean>()
    private val hotelPoliciesCheck = MutableLiveData<HotelPoliciesCheckBean>()
    private val roomInfo = MutableLiveData<RoomInfo>()
    private val fillOrderFeeInfo = MutableLiveData<FillOrderFeeInfoDetail>()


    //提交订单
    fun commitOrder(
        createShareHotelOrderBean: CreateShareHotelOrderParamDetail,
        onSuccessCreateHotelOrder: ((CreateShareHotelOrderBean) -> Unit)
    ) {
        // The created order goes only to the callback and is not stored in any LiveData.
        launchRequest(true, request = {
            TripRequest.createHotelShareRoomOrder(createShareHotelOrderBean)
        }, onSuccess = {
            onSuccessCreateHotelOrder(it)
        })
    }

    //获取房费信息
    fun getHotelFillOrderFeeInfo(tripCode: String, roomNum: String) {
        // roomNum is written into the response's roomCount before posting, so observers see the
        // requested room count alongside the fees.
        launchRequest(false, request = {
            TripRequest.getHotelFillOrderFeeInfo(tripCode, roomNum)
        }, onSuccess = {
            it.roomCount = roomNum
            getFillOrderFeeInfo().postValue(it)
        })
    }

    //酒店政策合规检查
    fun getHotelRoomPoliciesCheck(tripCode: String, param: CheckHotelRoomComplianceParam) {
        launchRequest(false, request = {
            TripRequest.getHotelRoomPoliciesCheck(tripCode, param)
        }, onSuccess = {
            getHotelPoliciesCheck().postValue(it)
        })
    }

    //获取分享房开订单详情
    fun getShareHotelFillOrder(tripCode: String) {
        // Unlike the other methods, this one calls the Retrofit service directly instead of going
        // through TripRequest.
        launchRequest(false, request = {
            RetrofitManager.tripService.getShareHotelFillOrder(tripCode)
        }, onSuccess = {
            getShareOrderDetail().postValue(it)
        })
    }

    //房型详情
    fun queryOvaryRoomDetail(
        checkInDateStr: String,
        checkOutDateStr: String,
        checkInMillis: Long,
        checkOutMillis: Long,
        supplierType: String,
        additionalServiceList: List<AdditionalItem>?
    ) {
        // The dates go to the room query both as strings and as millisecond values, together with
        // supplierType, and the room returned is posted to roomInfo.
        launchRequest(true, request = {
            TripRequest.queryOvaryRoomInfo1(
                checkInDateStr,
                checkOutDateStr,
                checkInMillis,
                checkOutMillis,
                supplierType
            )
        }, onSuccess = {
            getRoomInfo().postValue(it)
        })
    }

    /**
     * Each getter returns the mutable holder itself, so every caller observes and writes the same
     * instance.
     */
    fun getShareOrderDetail(): MutableLiveData<CreateHotelRoomShareOrderDetailBean> {
        return shareOrderDetail
    }

    fun getFillOrderFeeInfo(): MutableLiveData<FillOrderFeeInfoDetail> {
        return fillOrderFeeInfo
    }

    fun getHotelPoliciesCheck(): MutableLiveData<HotelPoliciesCheckBean> {
        return hotelPoliciesCheck
    }

    fun getRoomInfo(): MutableLiveData<RoomInfo> {
        return roomInfo
    }
}
