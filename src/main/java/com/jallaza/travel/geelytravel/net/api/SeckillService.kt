/*
 * Declares two suspend reads for flash-sale data: the list of activities, and the commodity info
 * of one activity selected by its activityCode.
 */
package com.jallaza.travel.geelytravel.net.api

import com.jallaza.travel.geelytravel.bean.ActivityInfo
import com.jallaza.travel.geelytravel.bean.CommodityInfoBean
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Flash-sale activities and commodities (paths invented).
 */
interface SeckillService {

    @GET("personal/seckill/getActivityList")
    suspend fun getActivityList(): BaseResponse<List<ActivityInfo>>

    @GET("personal/seckill/getCommodityInfo")
    suspend fun getCommodityInfo(@Query("activityCode") activityCode: String): BaseResponse<CommodityInfoBean>
}
