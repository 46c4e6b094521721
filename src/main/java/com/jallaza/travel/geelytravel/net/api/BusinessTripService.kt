/*
 * Declares Retrofit endpoints for the business trip workflow. These cover submitting an apply
 * order, checking approval data, and reading business-unit switches, cost centers, OA remark
 * configuration and scenes. They also page trip and car apply orders and fetch one order's detail.
 * The two POST calls send different bodies: one is a typed CreateBusinessTripParam serialized by
 * the configured converter, and the other is a raw okhttp RequestBody sent as built. Defaults that
 * read LoginSetting.userCode are evaluated on every call, so the value sent is whatever it holds
 * at that moment.
 */
package com.jallaza.travel.geelytravel.net.api

import com.jallaza.travel.geelytravel.bean.ApplicationDetailBean
import com.jallaza.travel.geelytravel.bean.BusinessApplicationBean
import com.jallaza.travel.geelytravel.bean.BusinessRemarkConfig
import com.jallaza.travel.geelytravel.bean.BusinessScenes
import com.jallaza.travel.geelytravel.bean.BusinessSwitchBean
import com.jallaza.travel.geelytravel.bean.BusinessTripApprove
import com.jallaza.travel.geelytravel.bean.CarApplicationBean
import com.jallaza.travel.geelytravel.bean.CostCenters
import com.jallaza.travel.geelytravel.bean.ListBean
import com.jallaza.travel.geelytravel.bean.LoginSetting
import com.jallaza.travel.geelytravel.bean.params.CreateBusinessTripParam
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paging calls default pageSize to 10, so callers passing only pageIndex request pages of 10. In
 * getCostCenters the defaulted code sits between two required parameters, so callers relying on
 * that default must pass sceneId by name.
 */
interface BusinessTripService {

    /**
     * 出差申请单提交 – 提交
     */
    @POST("personal/businessTrip/applyOrder/submitBusinessTripApplyOrder")
    suspend fun onSubmitBusinessTripApplyOrder(@Body param: CreateBusinessTripParam): BaseResponse<out Any>


    /**
     * 判断是否有代审核
     */
    @POST("regulation/ruPersonIn/getGeneralApprovalData")
    suspend fun getReturnApprovalData(@Body requestBody: RequestBody): BaseResponse<BusinessTripApprove>

    /**
     * 事业部开关配置
     */
    @GET("datacenter/business/queryBusinessSwitch")
    suspend fun queryBusinessSwitch(
        @Query("businessCode") businessCode: String,
    ): BaseResponse<BusinessSwitchBean>


    /**
     * 获取成本中心
     */
    @GET("datacenter/cost/findCostCenterByUserCode")
    suspend fun getCostCenters(
        @Query("businessCode") businessCode: String,
        @Query("code") code: String = LoginSetting.userCode,
        @Query("sceneId") sceneId: String,
    ): BaseResponse<CostCenters>


    /**
     * 获取申请单列表
     */
    @GET("personal/businessTrip/applyOrder/getBusinessTripApplyOrders")
    suspend fun getBusinessTripApplyOrders(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int = 10,
    ): BaseResponse<BusinessApplicationBean>


    /**
     * 获取用车申请单列表
     */
    @GET("personal/businessTrip/applyOrder/getCarApplyOrders")
    suspend fun getCarApplyOrders(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int = 10,
    ): BaseResponse<ListBean<CarApplicationBean>>


    /**
     * 获取申请单详情
     */
    @GET("personal/businessTrip/applyOrder/getApplyOrderDetail")
    suspend fun getBusinessTripApplyOrdersDetail(
        @Query("applyId") applyId: Int,
        @Query("applyOrderType") applyOrderType: String,
    ): BaseResponse<ApplicationDetailBean>


    /**
     * 查询出差事由等配置
     */
    @GET("configcenter/businessConfig/queryBusinessOaConfig")
    suspend fun queryBusinessOaConfig(
        @Query("businessCode") businessCode: String,
    ): BaseResponse<BusinessRemarkConfig>

    /**
     * Unlike the paged calls above, the scenes come back as a plain List inside the BaseResponse,
     * with no page arguments.
     */
    @GET("configcenter/travelPartner/listScenes")
    suspend fun getBusinessScenes(@Query("servicePersonCode") servicePersonCode: String = LoginSetting.userCode): BaseResponse<List<BusinessScenes>>

}
