package com.jallaza.travel.geelytravel.net.api

import com.jallaza.travel.geelytravel.bean.AddOutsidersUserBean
import com.jallaza.travel.geelytravel.bean.FrequentOutcast
import com.jallaza.travel.geelytravel.bean.OutBookBusiness
import com.jallaza.travel.geelytravel.bean.OutcastCompany
import com.jallaza.travel.geelytravel.bean.OutcastDetailBean
import com.jallaza.travel.geelytravel.bean.OutsidersUserScene
import com.jallaza.travel.geelytravel.bean.SelectOutsidersUserEntity
import com.jallaza.travel.geelytravel.bean.TravelBookAgentPermission
import com.jallaza.travel.geelytravel.bean.params.AddProxyOutsidersUserParam
import com.jallaza.travel.geelytravel.bean.params.TravelPartnerBookAgentParam
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 代客外部人
 * */
interface ProxyOutsidersService {
    /**
     * 查询下单业务列表
     */
    @GET("configcenter/businessConfig/queryOutBookBusiness")
    suspend fun queryOutBookBusiness(): BaseResponse<List<OutBookBusiness>>

    /**
     * 保存外部信息
     */
    @POST("usercenter/outUserPerson/addOutUserPerson")
    suspend fun addOutUserPerson(@Body param: AddProxyOutsidersUserParam): BaseResponse<AddOutsidersUserBean>

    /**
     * 差旅合作伙伴:查询是否存在差旅合作伙伴
     */
    @GET("configcenter/travelPartner/listCompany")
    suspend fun queryOutcastListCompany(@Query("companyCode") companyCode: String): BaseResponse<List<OutcastCompany>>

    /**
     * 差旅合作伙伴:根据选择的公司code查询对应的用户
     * @param companyCode 公司code
     * @param search 员工手机号或者姓名
     * @param pageSize 分页大小
     * @param pageIndex 页码
     */
    @GET("configcenter/travelPartner/listServicePerson")
    suspend fun getOutcastUserList(
        @Query("companyCode") companyCode: String, @Query("search") search: String, @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int = 10
    ): BaseResponse<OutcastDetailBean>
    /**
     * 根据公司code查询对应的用户
     */
    @GET("usercenter/employee/getEmployeeList")
    suspend fun getBusinessUserList(
        @Query("businessCode") companyCode: String,
        @Query("userName") search: String,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int = 10,
        @Query("userStatus") userStatus: String = "2"
    ): BaseResponse<OutcastDetailBean>

    /**
     * 差旅合作伙伴:确认差旅合作伙伴列表
     */
    @POST("configcenter/travelPartner/confiremTravelPartner")
    suspend fun commitTravelPartner(@Body body: List<SelectOutsidersUserEntity>): BaseResponse<String>

    /**
     * 差旅合作伙伴:获取差旅合作伙伴的订票权限
     */
    @GET("configcenter/travelPartner/getbookAgentInfo")
    suspend fun getBookAgentPermission(@Query("companyCode") companyCode: String): BaseResponse<TravelBookAgentPermission>
    /**
     * 差旅合作伙伴:校验差旅合作伙伴的手机号是否存在9宫格
     */
    @POST("configcenter/travelPartner/verifyBookAgent")
    suspend fun checkTravelPartnerInfo(@Body body: TravelPartnerBookAgentParam): BaseResponse<Boolean>

    /**
     * 查询最近使用的差旅合作伙伴
     */
    @GET("configcenter/travelPartner/frequentOutcastList")
    suspend fun getFrequentOutcastList(@Query("frequentType") frequentType: String = "0"): BaseResponse<List<FrequentOutcast>>

    /**
     * 差旅合作伙伴:查询场景
     * @param servicePersonCode 联系人编码
     */
    @GET("configcenter/travelPartner/listScenes")
    suspend fun getUserSceneInfo(@Query("servicePersonCode") servicePersonCode: String): BaseResponse<List<OutsidersUserScene>>
  /**
     * 差旅合作伙伴:校验是否可订
     */
    @GET("configcenter/travelPartner/checkTravelPartner")
    suspend fun checkUserTravelPartner(
        @Query("businessCode") businessCode: String,
        @Query("partnerUserCode") partnerUserCode: String,
    ): BaseResponse<Boolean>
 /**
     * 差旅合作伙伴:提交企微确认的差旅合作伙伴列表
     */
    @POST("configcenter/travelPartner/confirmGeelyTripTravelPartner")
    suspend fun commitBusinessTripTravelPartner(@Body body: List<SelectOutsidersUserEntity>): BaseResponse<String>

}
