/*
 * Implements OutSideHotelService by forwarding each call unchanged to a Retrofit proxy, made from
 * getRetrofit() on first use of the object. Responses come back as BaseResponse, and failures are
 * thrown, not caught.
 */
package com.jallaza.travel.geelytravel.net

import com.jallaza.travel.geelytravel.bean.NoneResult
import com.jallaza.travel.geelytravel.bean.OrderOutsideHotelListBean
import com.jallaza.travel.geelytravel.bean.ReimbursementHotel
import com.jallaza.travel.geelytravel.bean.params.OutsideHotelParam
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import com.jallaza.travel.geelytravel.net.api.OutSideHotelService
import com.jallaza.travel.geelytravel.net.request.RetrofitManager.getRetrofit

/**
 * Outside-hotel records, forwarded to the Retrofit proxy of OutSideHotelService.
 */
object OutSideHotelRequest : OutSideHotelService {
    /**
     * Shared by every call for the life of the process.
     */
    private val delegate = getRetrofit().create(OutSideHotelService::class.java)

    /**
     * Paging values go to the server as given; no range check is made here.
     */
    override suspend fun queryOutsideHotelList(pageIndex: Int, pageSize: Int): BaseResponse<OrderOutsideHotelListBean> =
        delegate.queryOutsideHotelList(pageIndex, pageSize)

    override suspend fun getVoucherUrl(id: Long): BaseResponse<String> =
        delegate.getVoucherUrl(id)

    override suspend fun addOutsideHotel(param: OutsideHotelParam): BaseResponse<NoneResult> =
        delegate.addOutsideHotel(param)

    /**
     * Both arguments pass through as they are, so an empty hotelName is sent to the server too.
     */
    override suspend fun searchHotel(cityId: String, hotelName: String): BaseResponse<List<ReimbursementHotel>> =
        delegate.searchHotel(cityId, hotelName)
}
