/*
 * Singleton implementation of BusinessTripService that forwards every call to a Retrofit proxy
 * built from the web Retrofit instance. Retrofit does not read the annotations on these overrides.
 * The proxy sends requests using the paths and query names declared on BusinessTripService. The
 * calls cover trip scenes, paged trip and car apply orders, order detail, cost centers, approval
 * data, order submission, and business configuration and switches.
 */
package com.jallaza.travel.geelytravel.net

import com.jallaza.travel.geelytravel.bean.params.CreateBusinessTripParam
import com.jallaza.travel.geelytravel.net.api.BusinessTripService
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

object BusinessTripRequest : BusinessTripService {
    /**
     * Created once, when the object is first accessed. Every method shares this proxy.
     */
    private val delegate = RetrofitManager.createWebRetrofit().create(BusinessTripService::class.java)

    @GET("configcenter/travelPartner/listScenes")
    override suspend fun getBusinessScenes(@Query("servicePersonCode") servicePersonCode: String) =
        delegate.getBusinessScenes(servicePersonCode)

    @GET("personal/businessTrip/applyOrder/getBusinessTripApplyOrders")
    override suspend fun getBusinessTripApplyOrders(
        @Query("pageIndex") pageIndex: Int, @Query("pageSize") pageSize: Int
    ) = delegate.getBusinessTripApplyOrders(pageIndex, pageSize)

    @GET("personal/businessTrip/applyOrder/getCarApplyOrders")
    override suspend fun getCarApplyOrders(
        @Query("pageIndex") pageIndex: Int, @Query("pageSize") pageSize: Int
    ) = delegate.getCarApplyOrders(pageIndex, pageSize)

    @GET("personal/businessTrip/applyOrder/getApplyOrderDetail")
    override suspend fun getBusinessTripApplyOrdersDetail(
        @Query("applyId") applyId: Int, @Query("applyOrderType") applyOrderType: String
    ) = delegate.getBusinessTripApplyOrdersDetail(applyId, applyOrderType)

    @GET("datacenter/cost/findCostCenterByUserCode")
    override suspend fun getCostCenters(
        @Query("businessCode") businessCode: String, @Query("code") code: String, @Query("sceneId") sceneId: String
    ) = delegate.getCostCenters(businessCode, code, sceneId)

    @POST("regulation/ruPersonIn/getGeneralApprovalData")
    override suspend fun getReturnApprovalData(@Body requestBody: RequestBody) =
        delegate.getReturnApprovalData(requestBody)


    @POST("personal/businessTrip/applyOrder/submitBusinessTripApplyOrder")
    override suspend fun onSubmitBusinessTripApplyOrder(@Body param: CreateBusinessTripParam) =
        delegate.onSubmitBusinessTripApplyOrder(param)


    @GET("configcenter/businessConfig/queryBusinessOaConfig")
    override suspend fun queryBusinessOaConfig(@Query("businessCode") businessCode: String) =
        delegate.queryBusinessOaConfig(businessCode)


    @GET("datacenter/business/queryBusinessSwitch")
    override suspend fun queryBusinessSwitch(@Query("businessCode") businessCode: String) =
        delegate.queryBusinessSwitch(businessCode)
}
