/*
 * Exposes the flash-sale endpoints through a singleton that implements SeckillService by passing
 * each call, arguments and result unchanged, to a Retrofit-generated implementation.
 */
package com.jallaza.travel.geelytravel.net

import com.jallaza.travel.geelytravel.bean.ActivityInfo
import com.jallaza.travel.geelytravel.bean.CommodityInfoBean
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import com.jallaza.travel.geelytravel.net.api.SeckillService
import com.jallaza.travel.geelytravel.net.request.RetrofitManager.getRetrofit

/**
 * Flash-sale calls, forwarded to the Retrofit proxy of SeckillService.
 */
object SeckillRequest : SeckillService {
    /**
     * Built when the object is first accessed, so the Retrofit instance getRetrofit returns at
     * that moment serves every later call.
     */
    private val delegate = getRetrofit().create(SeckillService::class.java)

    override suspend fun getActivityList(): BaseResponse<List<ActivityInfo>> =
        delegate.getActivityList()

    override suspend fun getCommodityInfo(activityCode: String): BaseResponse<CommodityInfoBean> =
        delegate.getCommodityInfo(activityCode)
}
