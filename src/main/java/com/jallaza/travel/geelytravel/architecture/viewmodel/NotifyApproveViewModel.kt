/*
 * Fetches pages of approval notifications through one shared request, used by both the
 * notification list and the name search, and routes each successful page to one of four LiveData
 * by a caller flag. The query values go into a map that is sent on the IO dispatcher. A Z000 reply
 * hands its result to the caller's routing lambda, and any other code puts the server message into
 * the base errorMessage. A thrown exception goes to errorException, not the base error, and
 * cancellation is rethrown so it ends the coroutine without being reported.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.ApproveBean
import com.jallaza.travel.geelytravel.net.ApprovalRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 审批通知列表，以及按出行人姓名搜索通知
 */
class NotifyApproveViewModel : BaseViewModel() {

    /**
     * Filled only when getNotifyApproveList is called with isRefresh true; every other page of the
     * list goes to loadMoreListData.
     */
    private val refreshListData = MutableLiveData<ApproveBean>()
    private val loadMoreListData = MutableLiveData<ApproveBean>()
    /**
     * Exceptions from request are posted here rather than to BaseViewModel.error, so observers of
     * the base error never see them.
     */
    private val errorException = MutableLiveData<Exception?>()

    //搜索：第一页结果
    val searchResult = MutableLiveData<ApproveBean>()
    //搜索：加载更多结果
    val loadMoreResult = MutableLiveData<ApproveBean>()

    fun getRefreshListData() = refreshListData

    fun getLoadMoreListData() = loadMoreListData

    fun getErrorException() = errorException

    /**
     * 通知列表：isRefresh 为 true 时结果发往 getRefreshListData，否则发往 getLoadMoreListData
     */
    fun getNotifyApproveList(
        pageIndex: Int,
        pageSize: Int,
        type: String,
        notificationType: String,
        approvalStatus: String,
        userName: String,
        isRefresh: Boolean
    ) {
        request(pageIndex, pageSize, type, notificationType, approvalStatus, userName) {
            if (isRefresh) refreshListData.value = it else loadMoreListData.value = it
        }
    }

    /**
     * 按姓名搜索：isDisplayed 为 true 时结果发往 searchResult，否则发往 loadMoreResult
     */
    fun requestApproveList(
        pageIndex: Int,
        pageSize: Int,
        type: String,
        notificationType: String,
        approvalStatus: String,
        userName: String,
        isDisplayed: Boolean
    ) {
        request(pageIndex, pageSize, type, notificationType, approvalStatus, userName) {
            if (isDisplayed) searchResult.value = it else loadMoreResult.value = it
        }
    }

    /**
     * Every argument is put into the map as given, so an empty userName is still sent as a key
     * with an empty value.
     */
    private fun request(
        pageIndex: Int,
        pageSize: Int,
        type: String,
        notificationType: String,
        approvalStatus: String,
        userName: String,
        onResult: (ApproveBean?) -> Unit
    ) {
        val map = hashMapOf<String, Any>()
        map["pageIndex"] = pageIndex
        map["pageSize"] = pageSize
        map["type"] = type
        map["notificationType"] = notificationType
        map["approvalStatus"] = approvalStatus
        map["userName"] = userName
        launchUI {
            try {
                val response = withContext(Dispatchers.IO) { ApprovalRequest.getNotifyApprovalList(map) }
                if (response.code == SUCCESS_CODE) {
                    onResult(response.result)
                } else {
                    errorMessage.value = response.message
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                errorException.value = e
            }
        }
    }
}
