/*
 * Implements CarService by forwarding every call unchanged to a Retrofit-generated proxy, so
 * callers can use the CarRequest singleton directly as the service. The proxy is made from
 * getRetrofit() once, when the object is first used, and all calls share it. Each suspend call
 * returns the server's BaseResponse as is. Callers check its code with handleResponse, and network
 * failures are thrown to them, where getErrorMessage can turn them into text.
 */
package com.jallaza.travel.geelytravel.net

import com.jallaza.travel.geelytravel.bean.CarCancelFeeInfo
import com.jallaza.travel.geelytravel.bean.CarCompany
import com.jallaza.travel.geelytravel.bean.CarOrderDetailInfoBean
import com.jallaza.travel.geelytravel.bean.CarOrderListInfo
import com.jallaza.travel.geelytravel.bean.CarPayInfoBean
import com.jallaza.travel.geelytravel.bean.CarPriceListBean
import com.jallaza.travel.geelytravel.bean.CarSearchTicket
import com.jallaza.travel.geelytravel.bean.CityCarListBean
import com.jallaza.travel.geelytravel.bean.DriverLocationBean
import com.jallaza.travel.geelytravel.bean.ListBean
import com.jallaza.travel.geelytravel.bean.params.CarCancelOrderParam
import com.jallaza.travel.geelytravel.bean.params.PayCarParam
import com.jallaza.travel.geelytravel.bean.params.QueryCarOrderListParam
import com.jallaza.travel.geelytravel.bean.params.QueryCarPriceParam
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import com.jallaza.travel.geelytravel.net.api.CarService
import com.jallaza.travel.geelytravel.net.request.RetrofitManager.getRetrofit

/**
 * Car booking calls, forwarded to the Retrofit proxy of CarService.
 */
object CarRequest : CarService {
    /**
     * Created once, on first access to CarRequest, and shared by every call; if getRetrofit()
     * throws here, the object fails to initialize and later accesses fail as well.
     */
    private val delegate = getRetrofit().create(CarService::class.java)

    /**
     * All three identifiers are passed through unchecked, so empty strings also reach the server.
     */
    override suspend fun searchTicket(passengerCode: String, sceneType: String, sceneId: String): BaseResponse<CarSearchTicket> =
        delegate.searchTicket(passengerCode, sceneType, sceneId)

    /**
     * A null param is handed on to the proxy unchanged.
     */
    override suspend fun getCarList(param: QueryCarPriceParam?): BaseResponse<ListBean<CarPriceListBean>> =
        delegate.getCarList(param)

    override suspend fun getCarH5Url(): BaseResponse<String> =
        delegate.getCarH5Url()

    /**
     * The body type is Any?, so callers get no typed result, only the response code and message.
     */
    override suspend fun commitCancelOrder(params: CarCancelOrderParam): BaseResponse<Any?> =
        delegate.commitCancelOrder(params)

    override suspend fun getOrderDetailInfo(orderSeq: String): BaseResponse<CarOrderDetailInfoBean> =
        delegate.getOrderDetailInfo(orderSeq)

    override suspend fun payCarFee(params: PayCarParam): BaseResponse<CarPayInfoBean> =
        delegate.payCarFee(params)

    /**
     * Keyed by order number, while getOrderDetailInfo is keyed by orderSeq; neither key is
     * converted here.
     */
    override suspend fun getCarCancelFee(orderNumber: String): BaseResponse<CarCancelFeeInfo> =
        delegate.getCarCancelFee(orderNumber)

    override suspend fun getDriverLocation(orderNumber: String): BaseResponse<DriverLocationBean> =
        delegate.getDriverLocation(orderNumber)

    /**
     * Paging and filter values travel inside params, and the page comes back wrapped in ListBean.
     */
    override suspend fun getCarOrderList(params: QueryCarOrderListParam): BaseResponse<ListBean<CarOrderListInfo>> =
        delegate.getCarOrderList(params)

    override suspend fun getOrderStatus(): BaseResponse<ListBean<String>> =
        delegate.getOrderStatus()

    /**
     * Returns a plain List, while the price and order list calls wrap theirs in ListBean.
     */
    override suspend fun getCarCityList(): BaseResponse<List<CityCarListBean>> =
        delegate.getCarCityList()

    override suspend fun getCompanyAddress(cityName: String, companyCode: String): BaseResponse<List<CarCompany>> =
        delegate.getCompanyAddress(cityName, companyCode)
}
