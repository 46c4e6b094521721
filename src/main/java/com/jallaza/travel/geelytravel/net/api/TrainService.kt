/*
 * Covers the train flow from station lookup and train search, through fill-order data and order
 * commit, to the order list, statuses and detail. Every call except getCityStation is a suspend
 * method.
 */
package com.jallaza.travel.geelytravel.net.api

import com.jallaza.travel.geelytravel.bean.CityStationPojo
import com.jallaza.travel.geelytravel.bean.FillTrainOrderBean
import com.jallaza.travel.geelytravel.bean.ListBean
import com.jallaza.travel.geelytravel.bean.StopStation
import com.jallaza.travel.geelytravel.bean.TrainListBean
import com.jallaza.travel.geelytravel.bean.TrainOrderDetailBean
import com.jallaza.travel.geelytravel.bean.TrainOrderListBean
import com.jallaza.travel.geelytravel.bean.params.TrainOrderListParam
import com.jallaza.travel.geelytravel.bean.params.CreateTrainOrderParam
import com.jallaza.travel.geelytravel.bean.params.TrainFillOrderParam
import com.jallaza.travel.geelytravel.bean.params.TrainListParam
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Train stations, tickets and train orders (paths invented).
 */
interface TrainService {

    @GET("train/app/getCityStation")
    fun getCityStation(): Observable<BaseResponse<List<CityStationPojo>>>

    @POST("train/app/getTrainList")
    suspend fun getTrainList(@Body param: TrainListParam): BaseResponse<TrainListBean>

    @POST("train/app/getTrainFillOrder")
    suspend fun getTrainFillOrder(@Body param: TrainFillOrderParam): BaseResponse<FillTrainOrderBean>

    /**
     * date is a Long sent as its decimal value, not as a formatted date string.
     */
    @GET("train/app/getStopStationList")
    suspend fun getStopStationList(@Query("trainNo") trainNo: String, @Query("date") date: Long): BaseResponse<StopStation>

    /**
     * The committed order comes back as a bare String inside the wrapper, not as a bean.
     */
    @POST("train/app/commitTrainOrder")
    suspend fun commitTrainOrder(@Body param: CreateTrainOrderParam): BaseResponse<String>

    /**
     * Has the same name as OrderService.getOrderList but uses a separate train path and sends its
     * criteria as a TrainOrderListParam body instead of a query map.
     */
    @POST("train/app/getOrderList")
    suspend fun getOrderList(@Body param: TrainOrderListParam): BaseResponse<TrainOrderListBean>

    /**
     * Has the same name and result type as OrderService.getOrderStatus but is a suspend call on
     * the train path.
     */
    @GET("train/app/getOrderStatus")
    suspend fun getOrderStatus(): BaseResponse<ListBean<String>>

    @GET("train/app/getOrderDetailInfo")
    suspend fun getOrderDetailInfo(@Query("orderSeq") orderSeq: String): BaseResponse<TrainOrderDetailBean>
}
