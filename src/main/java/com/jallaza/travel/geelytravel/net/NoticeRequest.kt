/*
 * Singleton NoticeService that forwards each call to a Retrofit proxy created from the web
 * Retrofit instance on first access. The annotations on these overrides are not read. The proxy
 * uses those declared on the interface.
 */
package com.jallaza.travel.geelytravel.net

import com.jallaza.travel.geelytravel.net.api.NoticeService
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

object NoticeRequest : NoticeService {
    private val delegate = RetrofitManager.createWebRetrofit().create(NoticeService::class.java)

    @GET("configcenter/announcement/getAnnouncementList")
    override suspend fun getAnnouncementList(
        @Query("businessType") businessType: String, @Query("pageCode") pageCode: String,
        @Query("checkInCityId") checkInCityId: String
    ) = delegate.getAnnouncementList(businessType, pageCode, checkInCityId)

    @GET("configcenter/announcement/getAnnouncementList")
    override suspend fun getAnnouncementList(
        @Query("businessType") businessType: String, @Query("pageCode") pageCode: String
    ) = delegate.getAnnouncementList(businessType, pageCode)

    @POST("configcenter/announcement/getAnnouncementMoreList")
    override fun getAnnouncementMoreList(@Body requestBody: RequestBody) = delegate.getAnnouncementMoreList(requestBody)
}
