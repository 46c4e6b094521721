/*
 * Queries one page of messages of a given type from the message-center service.
 */
package com.jallaza.travel.geelytravel.architecture.model

import com.jallaza.travel.geelytravel.bean.ListBean
import com.jallaza.travel.geelytravel.bean.MessageListBean
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import io.reactivex.Observable

/**
 * 消息中心model
 */
class MessageModel {


    fun queryMessageList(messageType: String, pageNo: Int, pageSize: Int): Observable<BaseResponse<ListBean<MessageListBean>>> {
        // No scheduler transformer is applied here, so the subscriber chooses the threads.
        return RetrofitManager.messageCenterService.queryMessage(messageType, pageNo, pageSize)
    }
}
