package com.jallaza.travel.geelytravel.architecture.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallaza.travel.geelytravel.bean.PhysicalRoomBean
import com.jallaza.travel.geelytravel.extend.executeResponse
import com.jallaza.travel.geelytravel.net.TripRequest
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HotelInfoViewModel : ViewModel() {

    fun queryPhysicalRoomInfo(hotelId: Long, checkInDate: Long, checkOutDate: Long, customerCount: Int, standardRoomId: String) {
        // Runs in viewModelScope, so the request is cancelled when this ViewModel is cleared and
        // no result is delivered afterwards.
        viewModelScope.launch {
            // The request runs on the IO dispatcher, and the code after withContext resumes on the
            // scope's main dispatcher.
            val response = withContext(Dispatchers.IO) {
                requestPhysicalRoomInfo(hotelId, checkInDate, checkOutDate, customerCount, standardRoomId)
            }
            response.let {
                response.executeResponse({
                    roomInfoSuccess(response)
                }, {
                    roomInfoError(response)
                })
            }
        }
    }

    /**
     * 根据标准房查询实体房
     */
    fun queryPhysicalRoomList(hotelId: String, standardRoomId: String, name: String, roomType: Long?,
                              promotionType: Long, keyword: String,
                              arriveDate: Long, departDate: Long, arriveCount: Int?) {
        viewModelScope.launch {
            val response: BaseResponse<PhysicalRoomBean> = withContext(Dispatchers.IO) {
                return@withContext TripRequest.queryPhysicalRoomList1(hotelId, standardRoomId, name,
                            roomType, promotionType, keyword, arriveDate, departDate, arriveCount)
            }
            response.let {
                response.executeResponse({
                    roomListLiveData.postValue(response.result)
                }, {
                    // setValue must run on the main thread, which holds here because withContext
                    // has already returned to the main dispatcher.
                    errorLiveData.setValue(response.message)
                })
            }
        }
    }
}
