package com.jallaza.travel.geelytravel.net.api

import com.jallaza.travel.geelytravel.bean.NoneResult
import com.jallaza.travel.geelytravel.bean.OrderOutsideHotelListBean
import com.jallaza.travel.geelytravel.bean.ReimbursementHotel
import com.jallaza.travel.geelytravel.bean.params.OutsideHotelParam
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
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

    /** Hands in a stay for reimbursement. */
    @POST("personal/hotel/outside/add")
    suspend fun addOutsideHotel(@Body param: OutsideHotelParam): BaseResponse<NoneResult>

    /** The hotels of city [cityId] whose names contain [hotelName]. */
    @GET("personal/hotel/outside/searchHotel")
    suspend fun searchHotel(@Query("cityId") cityId: String, @Query("hotelName") hotelName: String): BaseResponse<List<ReimbursementHotel>>
}
