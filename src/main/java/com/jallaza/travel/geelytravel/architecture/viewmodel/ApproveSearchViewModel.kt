/*
 * Requests one page of approval records for a status and user name, then publishes the result to a
 * refresh or load-more LiveData so observers can replace or append their list; error messages go
 * to errorMessage.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.ApproveBean
import com.jallaza.travel.geelytravel.extend.executeResponse
import com.jallaza.travel.geelytravel.net.ApprovalRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApproveSearchViewModel: BaseViewModel() {

    //下拉刷新结果
    val refreshResultList= MutableLiveData<ApproveBean>()
    //加载更多结果
    val loadMoreResultList = MutableLiveData<ApproveBean>()


    fun queryApproveList(
        pageIndex: Int,
        pageSize: Int,
        status: Int,
        isRefresh: Boolean,
        userName:String
    ) {
        val map = hashMapOf<String, Any>()
        // Status is sent as a string, while the paging values stay numbers.
        map["status"] = status.toString()
        map["pageIndex"] = pageIndex
        map["pageSize"] = pageSize
        map["userName"] = userName
        launch {
            // Only the request itself runs on the IO dispatcher.
            val response = withContext(Dispatchers.IO) {
                ApprovalRequest.getApprovalList1(map)
            }

            if (isRefresh){
                response.executeResponse({refreshResultList.postValue(response.result)},
                    {errorMessage.value = response.message})
            }else{
                // Unlike postValue above, assigning value directly is only allowed on the main
                // thread.
                response.executeResponse({loadMoreResultList.value = response.result},
                    {errorMessage.value = response.message})
            }
        }
    }
}
