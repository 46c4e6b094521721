/*
 * Reloads the outside hotel order list from its first page on the IO dispatcher, then posts the
 * list, or the response message on failure, to the view model.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import com.jallaza.travel.geelytravel.bean.OrderOutsideHotelListBean
import com.jallaza.travel.geelytravel.extend.executeResponse
import com.jallaza.travel.geelytravel.net.OutSideHotelRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 刷新外部酒店订单列表
 */
fun ReimbursementViewModel.refreshOrderOutsideHotel() = launch {
    val response = withContext(Dispatchers.IO) {
        // Always page 1, with the same page size of 10 that the load-more call uses, so refreshed
        // and later pages line up.
        OutSideHotelRequest.queryOutsideHotelList(1, 10)
    }
    response.executeResponse({
        // A refresh posts to orderOutsideHotelList, a different field from the one load-more posts
        // to.
        orderOutsideHotelList.postValue(response.result.list)
    }, {
        errorMessage.postValue(response.message)
    })
}
