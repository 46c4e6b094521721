/*
 * Queries one page of train orders with the given parameters and routes the result by isRefresh. A
 * refresh goes to refreshOrderList and any other page goes to loadMoreOrderList; failures reach
 * the base ViewModel's errorMessage and error.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.TrainOrderListBean
import com.jallaza.travel.geelytravel.bean.params.TrainOrderListParam
import com.jallaza.travel.geelytravel.net.TrainRequest

/**
 * 火车票订单列表：刷新与加载更多分别发往两个LiveData
 */
class TrainOrderListViewModel : BaseViewModel() {

    val refreshOrderList = MutableLiveData<TrainOrderListBean>()
    val loadMoreOrderList = MutableLiveData<TrainOrderListBean>()

    fun queryTrainOrderList(param: TrainOrderListParam, isRefresh: Boolean) {
        launchRequest({ TrainRequest.getOrderList(param) }) {
            if (isRefresh) refreshOrderList.value = it else loadMoreOrderList.value = it
        }
    }
}
