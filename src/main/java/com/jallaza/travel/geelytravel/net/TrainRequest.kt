/*
 * Provides the train booking calls through a singleton that implements TrainService and forwards
 * every method unchanged to a Retrofit-generated proxy. The proxy is built when the object is
 * first used. The calls cover station lookup, train search, fill-order data, stop lists and order
 * submission, followed by order lists, statuses and details. Only getCityStation returns an RxJava
 * Observable, which sends nothing until it is subscribed. All the other calls are suspend
 * functions that run the request when invoked inside a coroutine.
 */
package com.jallaza.travel.geelytravel.net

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
import com.jallaza.travel.geelytravel.net.api.TrainService
import com.jallaza.travel.geelytravel.net.request.RetrofitManager.getRetrofit

/**
 * Train ticket and train order calls, forwarded to the Retrofit proxy of TrainService.
 */
object TrainRequest : TrainService {
    /**
     * Created once on first access of the object, so whichever Retrofit instance getRetrofit
     * returns then is used for every call below.
     */
    private val delegate = getRetrofit().create(TrainService::class.java)

    override fun getCityStation(): Observable<BaseResponse<List<CityStationPojo>>> =
        delegate.getCityStation()

    override suspend fun getTrainList(param: TrainListParam): BaseResponse<TrainListBean> =
        delegate.getTrainList(param)

    override suspend fun getTrainFillOrder(param: TrainFillOrderParam): BaseResponse<FillTrainOrderBean> =
        delegate.getTrainFillOrder(param)

    override suspend fun getStopStationList(trainNo: String, date: Long): BaseResponse<StopStation> =
        delegate.getStopStationList(trainNo, date)

    override suspend fun commitTrainOrder(param: CreateTrainOrderParam): BaseResponse<String> =
        delegate.commitTrainOrder(param)

    override suspend fun getOrderList(param: TrainOrderListParam): BaseResponse<TrainOrderListBean> =
        delegate.getOrderList(param)

    override suspend fun getOrderStatus(): BaseResponse<ListBean<String>> =
        delegate.getOrderStatus()

    override suspend fun getOrderDetailInfo(orderSeq: String): BaseResponse<TrainOrderDetailBean> =
        delegate.getOrderDetailInfo(orderSeq)
}
