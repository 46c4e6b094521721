/*
 * Exposes the message-center calls through a singleton that hands each one, with its arguments
 * unchanged, to a Retrofit-created MessageCenterService. Observable-returning members serve RxJava
 * callers, and the suspend ones serve coroutine callers.
 */
package com.jallaza.travel.geelytravel.net

import com.jallaza.travel.geelytravel.bean.ListBean
import com.jallaza.travel.geelytravel.bean.MessageListBean
import com.jallaza.travel.geelytravel.bean.NoneResult
import com.jallaza.travel.geelytravel.bean.UnreadMessageCount
import com.jallaza.travel.geelytravel.net.api.MessageCenterService
import com.jallaza.travel.geelytravel.net.request.RetrofitManager.getRetrofit
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import io.reactivex.Observable
import okhttp3.RequestBody

object MessageCenterRequest : MessageCenterService {
    private val delegate = getRetrofit().create(MessageCenterService::class.java)

    /**
     * The getter reads delegate.messageCount on every access instead of storing one Observable, so
     * each access gets whatever the delegate returns at that time.
     */
    override val messageCount: Observable<BaseResponse<UnreadMessageCount>>
        get() = delegate.messageCount

    override fun queryMessage(
        messageType: String,
        pageIndex: Int,
        pageSize: Int
    ): Observable<BaseResponse<ListBean<MessageListBean>>> {
        return delegate.queryMessage(messageType, pageIndex, pageSize)
    }

    /**
     * Takes an already built RequestBody, so the caller chooses its content and media type, and
     * nothing here checks it.
     */
    override fun read(requestBody: RequestBody): Observable<BaseResponse<NoneResult>> {
        return delegate.read(requestBody)
    }

    override fun saveRegistrationId(requestBody: RequestBody): Observable<BaseResponse<Any?>> {
        return delegate.saveRegistrationId(requestBody)
    }

    override suspend fun saveRegistrationIdC(requestBody: RequestBody) =
        delegate.saveRegistrationIdC(requestBody)

    override suspend fun getMessageCount1(travelType: String) =
        delegate.getMessageCount1(travelType)
}
