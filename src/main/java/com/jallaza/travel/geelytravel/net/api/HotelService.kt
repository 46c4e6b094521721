package com.jallaza.travel.geelytravel.net.api

import com.jallaza.travel.geelytravel.bean.LoginSetting
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.RoomSharingSwitchBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 酒店相关
 */
interface HotelService {
    /**
     * 获取酒店房间是否合住开关
     * - businessCode 事业部类型
     */
    @GET("datacenter/business/queryRoomSharingSwitch")
    suspend fun checkRoomSharingSwitch(@Query("businessCode") businessCode: String): BaseResponse<RoomSharingSwitchBean>

    // ---------------------------------------------------------------------- 酒店推荐  -----  start

    /**
     * 获取用户推荐开关
     */
    @GET("resource/manual/hotel/recommend/getRecommendStatus")
    suspend fun getRecommendStatus(@Query("userCode") userCode: String = LoginSetting.userCode): BaseResponse<Int>

    /**
     * 设置推荐开关
     */
    @POST("resource/manual/hotel/recommend/setRecommendStatus")
    suspend fun setRecommendStatus(@Body requestBody: RequestBody): BaseResponse<Boolean>

    // ---------------------------------------------------------------------- 酒店推荐  -----  end
}
