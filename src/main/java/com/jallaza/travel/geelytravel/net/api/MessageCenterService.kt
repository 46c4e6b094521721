/*
 * Declares the message centre endpoints, mixing RxJava Observable calls with two suspend calls.
 * Unread counts can be read from the messageCount property, which sends no query, or through
 * getMessageCount1, which adds a travelType filter. Registration ids go to one path, through
 * either an Observable form or a suspend form, and both take the same RequestBody.
 */
package com.jallaza.travel.geelytravel.net.api

import com.jallaza.travel.geelytravel.bean.ListBean
import com.jallaza.travel.geelytravel.bean.MessageListBean
import com.jallaza.travel.geelytravel.bean.NoneResult
import com.jallaza.travel.geelytravel.bean.UnreadMessageCount
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Message centre: unread counts, message pages, read marks and push registration ids (paths invented).
 */
interface MessageCenterService {

    /**
     * Each read of this property asks the Retrofit proxy for a new Observable, and no request goes
     * out until that Observable is subscribed.
     */
    @get:GET("datacenter/messageCenter/getMessageCount")
    val messageCount: Observable<BaseResponse<UnreadMessageCount>>

    @GET("datacenter/messageCenter/queryMessage")
    fun queryMessage(@Query("messageType") messageType: String, @Query("pageIndex") pageIndex: Int, @Query("pageSize") pageSize: Int): Observable<BaseResponse<ListBean<MessageListBean>>>

    @POST("datacenter/messageCenter/read")
    fun read(@Body requestBody: RequestBody): Observable<BaseResponse<NoneResult>>

    @POST("datacenter/messageCenter/saveRegistrationId")
    fun saveRegistrationId(@Body requestBody: RequestBody): Observable<BaseResponse<Any?>>

    @POST("datacenter/messageCenter/saveRegistrationId")
    suspend fun saveRegistrationIdC(@Body requestBody: RequestBody): BaseResponse<Any?>

    /**
     * Same path as messageCount, but it adds travelType as a query key and runs as a suspend call.
     */
    @GET("datacenter/messageCenter/getMessageCount")
    suspend fun getMessageCount1(@Query("travelType") travelType: String): BaseResponse<UnreadMessageCount>
}
