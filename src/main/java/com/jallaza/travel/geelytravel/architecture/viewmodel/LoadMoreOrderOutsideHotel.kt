/*
 * Fetches one further page of outside hotel orders on the IO dispatcher, then posts either its
 * list or the response message to the view model's observable fields.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import com.jallaza.travel.geelytravel.extend.executeResponse
import com.jallaza.travel.geelytravel.net.OutSideHotelRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 加载更多外部酒店订单列表
 */
fun ReimbursementViewModel.loadMoreOrderOutsideHotel(page: Int) = launch {
    // The request runs on Dispatchers.IO so the network call stays off the coroutine's own thread;
    // the page size is fixed at 10.
    val response = withContext(Dispatchers.IO) {
        OutSideHotelRequest.queryOutsideHotelList(page, 10)
    }
    response.executeResponse({
        // Results go to moreOrderOutsideHotelList, not the field that refresh fills, so observers
        // can tell a further page apart from a reload.
        moreOrderOutsideHotelList.postValue(response.result.list)
    }, {
        errorMessage.postValue(response.message)
    })
}
