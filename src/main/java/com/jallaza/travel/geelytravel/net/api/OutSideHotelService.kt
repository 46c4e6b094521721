package com.jallaza.travel.geelytravel.net.api

import com.jallaza.travel.geelytravel.bean.OrderOutsideHotelListBean
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Hotel stays booked outside the app (paths invented).
 */
interface OutSideHotelService {

    @GET("personal/hotel/outside/queryOutsideHotelList")
    suspend fun queryOutsideHotelList(@Query("pageIndex") pageIndex: Int, @Query("pageSize") pageSize: Int): BaseResponse<OrderOutsideHotelListBean>

    /** The address of record [id]'s voucher file. */
    @GET("personal/hotel/outside/getVoucherUrl")
    suspend fun getVoucherUrl(@Query("id") id: Long): BaseResponse<String>
}
