/*
 * Loads hotel, room and rate data and collects, uncollects or books a hotel, publishing each
 * result through its own LiveData. Every public method follows one path: a coroutine from launch
 * runs the tripService call on Dispatchers.IO, then handle passes the response to executeResponse
 * with a success action and a failure action, after withContext has returned. The detail methods
 * also leave parentPosition, price and ovaryRoomInfo behind, but only on success, so these fields
 * always belong to the detail that was delivered last.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.HotelBaseInfo
import com.jallaza.travel.geelytravel.bean.OvaryRoomInfo
import com.jallaza.travel.geelytravel.bean.PhysicalRoomBean
import com.jallaza.travel.geelytravel.bean.RoomBookingBean
import com.jallaza.travel.geelytravel.bean.RoomInfo
import com.jallaza.travel.geelytravel.bean.params.HotelDetailParam
import com.jallaza.travel.geelytravel.extend.executeResponse
import com.jallaza.travel.geelytravel.net.request.CommonRequestBody
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The hotel screen: base info, room list, room details, collecting and booking a room.
 * Failures with one of the codes the screen handles (hotel or room changed, approval needed) go to
 * errorCodeData, other failures' messages to errorMessageData.
 */
class HotelInfoViewModel : BaseViewModel() {
    val hotelBaseInfoData = MutableLiveData<HotelBaseInfo>()
    val physicalRoomData = MutableLiveData<PhysicalRoomBean>()
    val physicalRoomInfoData = MutableLiveData<RoomInfo>()
    val ovaryRoomInfoData = MutableLiveData<RoomInfo>()
    val bookingData = MutableLiveData<RoomBookingBean>()
    val collectData = MutableLiveData<Boolean>()
    val cancelCollectData = MutableLiveData<Boolean>()
    /**
     * Holds the raw code string, so observers compare it against the same values listed in
     * HANDLED_CODES.
     */
    val errorCodeData = MutableLiveData<String>()
    val errorMessageData = MutableLiveData<String>()

    /** The list row and price of the physical room whose detail was asked for last. */
    var parentPosition: Int = 0
    var price: String = ""
    /** The rate whose detail was asked for last. */
    var ovaryRoomInfo: OvaryRoomInfo? = null

    /**
     * Shared by every request: the success action receives response.result, and the failure action
     * splits errors by code. It runs outside the IO block because LiveData's value setter must be
     * called on the main thread.
     */
    private suspend fun <T> handle(response: BaseResponse<T>, onSuccess: (T) -> Unit) {
        executeResponse(response, { onSuccess(response.result) }, {
            if (response.code in HANDLED_CODES) errorCodeData.value = response.code
            else errorMessageData.value = response.message
        })
    }

    fun getHotelBaseInfo(checkInDate: String, checkOutDate: String, cityName: String?, hotelId: String, keyword: String?,
                         keywordId: Long?, keywordType: String?, lat: String?, lng: String?) {
        launch {
            val result = withContext(Dispatchers.IO) {
                // hotelId goes through toLong, so an id that is not numeric throws
                // NumberFormatException before any request is sent.
                RetrofitManager.tripService.queryHotelBaseInfo1(checkInDate, checkOutDate, cityName, hotelId.toLong(),
                    keyword, keywordId, keywordType, lat, lng)
            }
            // A null result leaves hotelBaseInfoData unchanged, so observers keep the last hotel
            // they were given.
            handle(result) { if (it != null) hotelBaseInfoData.value = it }
        }
    }

    fun getPhysicalRoomList(checkInCode: String, checkInDate: String, checkOutDate: String, cityId: Long?, locationId: String,
                            cityName: String, hotelId: String, sceneId: Long, tripId: String?) {
        launch {
            val result = withContext(Dispatchers.IO) {
                // Only hotelId is parsed strictly here. A locationId that is not numeric is sent
                // as 0 (for example "abc" becomes 0L, while "12" becomes 12L), and a tripId that
                // is null or not numeric is sent as null.
                RetrofitManager.tripService.queryPhysicalRoomList1(checkInCode, checkInDate, checkOutDate, cityId,
                    locationId.toLongOrNull() ?: 0L, cityName, hotelId.toLong(), sceneId, tripId?.toIntOrNull())
            }
            handle(result) { physicalRoomData.value = it }
        }
    }

    fun getPhysicalRoomInfo(checkInDate: Long, checkOutDate: Long, physicalRoomId: String, position: Int, price: String) {
        launch {
            val result = withContext(Dispatchers.IO) {
                RetrofitManager.tripService.queryPhysicalRoomInfo1(checkInDate, checkOutDate, physicalRoomId.toLong())
            }
            handle(result) {
                // These fields are set before the LiveData is updated, so an observer reacting to
                // physicalRoomInfoData reads the row and price that match this detail rather than
                // those of an earlier request.
                parentPosition = position
                this@HotelInfoViewModel.price = price
                physicalRoomInfoData.value = it
            }
        }
    }

    fun getOvaryRoomInfo(checkInDate: Long, checkOutDate: Long, ovaryPhysicalRoomId: String, ovaryRoomId: String,
                         price: String, ovaryRoomInfo: OvaryRoomInfo) {
        launch {
            val result = withContext(Dispatchers.IO) {
                RetrofitManager.tripService.queryOvaryRoomInfo1(checkInDate, checkOutDate, ovaryPhysicalRoomId.toLong(),
                    ovaryRoomId.toLong(), ovaryRoomInfo.supplierType ?: "")
            }
            handle(result) {
                this@HotelInfoViewModel.price = price
                // Set in the same order for the same reason: the rate detail observer can read the
                // price and OvaryRoomInfo that produced it. A failed request leaves both fields
                // holding the previous values.
                this@HotelInfoViewModel.ovaryRoomInfo = ovaryRoomInfo
                ovaryRoomInfoData.value = it
            }
        }
    }

    fun collectHotel(hotelId: String) {
        launch {
            val result = withContext(Dispatchers.IO) {
                RetrofitManager.tripService.collectHotel1(RequestUtils.getRequestBody(CommonRequestBody().apply {
                    setHotelId(hotelId.toLong())
                }))
            }
            // Only ever set to true; a failed collect reaches observers through the error LiveData
            // instead.
            handle(result) { collectData.value = true }
        }
    }

    fun cancelCollectHotel(hotelId: String) {
        launch {
            val result = withContext(Dispatchers.IO) {
                RetrofitManager.tripService.cancelCollectHotel1(RequestUtils.getRequestBody(CommonRequestBody().apply {
                    setHotelId(hotelId.toLong())
                }))
            }
            handle(result) { cancelCollectData.value = true }
        }
    }

    fun bookingRoom(hotelDetailParam: HotelDetailParam?) {
        launch {
            val result = withContext(Dispatchers.IO) {
                // The parameter is passed through unchecked, so a null HotelDetailParam is sent to
                // the service as it is.
                RetrofitManager.tripService.bookingHotel1(hotelDetailParam)
            }
            handle(result) { bookingData.value = it }
        }
    }

    companion object {
        /** Hotel booked under an approval, hotel changed, room count changed, price changed. */
        private val HANDLED_CODES = setOf("F429", "F430", "L102", "L105")
    }
}
