/*
 * Declares Retrofit GET endpoints for base data: city lookups by code, name or business unit, air
 * ticket cities, the latest patch version and the later privacy authorization status. Each method
 * is suspend and returns a BaseResponse wrapping the parsed result. Query parameters come from
 * @Query arguments, or, for the two business-city lookups, from a HashMap whose entries are each
 * expanded into a query parameter by @QueryMap.
 */
package com.jallaza.travel.geelytravel.net.api

import com.jallaza.travel.geelytravel.bean.AirTicketBusinessCityBean
import com.jallaza.travel.geelytravel.bean.LastPrivacyAgreement
import com.jallaza.travel.geelytravel.bean.LastestPatchVersion
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import com.jallaza.travel.geelytravel.ui.common.entity.BaseCityDetail
import com.jallaza.travel.geelytravel.ui.common.entity.BusinessCityDetail
import com.jallaza.travel.geelytravel.ui.common.entity.BusinessCityEntity
import com.jallaza.travel.geelytravel.ui.common.entity.HotelBusinessForeignCityEntity
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap
import java.util.HashMap

/**
 * Paths are relative, so they resolve against the base URL of whichever Retrofit instance creates
 * this service.
 */
interface BasicService {
    /**
     * 获取所有的支持的城市
     */
    @GET("basicservice/baseCity/listBaseCityByCityCodes")
    suspend fun getBaseCityInfo(@Query("cityCodes") cityCodes: String): BaseResponse<List<BaseCityDetail>>

    /**
     * 通过城市名和事业部id获取所属城市信息
     * - code 城市代码
     * - code2 大区
     * - code6 城市名
     */
    @GET("basicservice/baseCity/getBusinessCityByLocationCity")
    suspend fun getBusinessCityByLocationCity(@QueryMap map: HashMap<String, Any>): BaseResponse<BusinessCityDetail>


    /**
     * 通过事业部和关键字模糊搜索城市
     * - code 城市代码
     * - name 预约城市名
     */
    @GET("basicservice/baseCity/listBusinessCity")
    suspend fun getBusinessCity(@QueryMap map: HashMap<String, Any>): BaseResponse<BusinessCityEntity>


    /**
     * 通过事业部和关键字模糊搜索城市外城市
     * HotelBusinessForeignCityEntity
     */
    @GET("basicservice/baseCity/listAbroadHotelBusinessCity")
    suspend fun getHotelBusinessForeignCity(
        @Query("travelCityCodes") travelCityCodes: String,
        @Query("cityName") cityName: String,
    ): BaseResponse<HotelBusinessForeignCityEntity>

    /**
     * Sends cityCodes and type as required query parameters and returns an
     * AirTicketBusinessCityBean.
     */
    @GET("basicservice/airCity/listAirApplicationCity")
    suspend fun getAirTicketBusinessCity(
        @Query("cityCodes") cityCodes: String,
        @Query("type") type: String,
    ): BaseResponse<AirTicketBusinessCityBean>

    /**
     * The Kotlin parameter named cityCodes is sent under the appType query key. Both defaults are
     * fixed strings, so a call with no arguments always sends appType=Android and
     * fixVersionCode=179.
     */
    @GET("basicservice/appFixVersion/queryAppFixVersion")
    suspend fun findLatestPatchVersion(
        @Query(
            "appType"
        ) cityCodes: String = "Android",
        @Query("fixVersionCode") fixVersionCode: String = "179",
    ): BaseResponse<LastestPatchVersion>

    /**
     * 获取用户后置隐私协议情况
     */
    @GET("basicservice/personalInfoAuth/getLaterInfoAuth")
    suspend fun getLaterInfoAuth(@Query("type") type: String = "2"): BaseResponse<LastPrivacyAgreement>
}
