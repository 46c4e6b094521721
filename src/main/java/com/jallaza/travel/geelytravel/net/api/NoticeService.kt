/*
 * Declares announcement endpoints: a POST for the extended announcement list built from a raw
 * RequestBody, and two GET overloads of getAnnouncementList that differ only by the extra
 * checkInCityId query value. All three wrap a mutable list of UrgentNotice in BaseResponse.
 */
package com.jallaza.travel.geelytravel.net.api

import com.jallaza.travel.geelytravel.bean.UrgentNotice
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import io.reactivex.Flowable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The Flowable return type needs an RxJava call adapter registered on the Retrofit instance that
 * creates this service; the suspend methods do not depend on it.
 */
interface NoticeService {

    /**
     * This is the only non-suspend call here. Its result comes back through the returned Flowable
     * rather than by suspending.
     */
    @POST("configcenter/announcement/getAnnouncementMoreList")
    fun getAnnouncementMoreList(@Body requestBody: RequestBody):
            Flowable<BaseResponse<MutableList<UrgentNotice>>>

    //机票抢公告
    @GET("configcenter/announcement/getAnnouncementList")
    suspend fun getAnnouncementList(
        @Query(
            "businessType"
        ) businessType: String,
        @Query("pageCode") pageCode: String,
    ): BaseResponse<MutableList<UrgentNotice>>

    //酒店抢公告
    @GET("configcenter/announcement/getAnnouncementList")
    suspend fun getAnnouncementList(
        @Query("businessType") businessType: String,
        @Query("pageCode") pageCode: String,
        @Query("checkInCityId") checkInCityId: String,
    ): BaseResponse<MutableList<UrgentNotice>>

}
