/*
 * Fetches one page of approvals, filtered by status, product type, operation and approval status.
 * The outcome goes to one of four LiveData: the refresh page, an extra page, a server failure
 * message or a thrown exception. The request runs on the IO dispatcher inside launchUI, and the
 * LiveData are set after withContext returns.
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
 * 已完成审批列表
 */
class AlreadyApproveViewModel : BaseViewModel() {

    //刷新（第一页）结果
    val approveListData = MutableLiveData<ApproveBean>()
    //加载更多结果
    val loadMoreData = MutableLiveData<ApproveBean>()
    //服务端失败提示
    val toastMessage = MutableLiveData<String>()
    //网络异常
    val errorData = MutableLiveData<Throwable>()

    /**
     * @param status 1:待审批 2:已完成
     * @param type 产品类型编码，"" 为全部
     * @param applyType 审批操作编码，"" 为全部
     * @param approvalStatus 审批状态编码，"" 为全部
     */
    fun requestApproveList(
        pageIndex: Int,
        pageSize: Int,
        status: Int,
        type: String,
        applyType: String,
        approvalStatus: String,
        isRefresh: Boolean
    ) {
        // Status is sent as a string while the page numbers stay Int. Empty filter strings are
        // still put into the map.
        val map = hashMapOf<String, Any>()
        map["status"] = status.toString()
        map["pageIndex"] = pageIndex
        map["pageSize"] = pageSize
        map["type"] = type
        map["applyType"] = applyType
        map["approvalStatus"] = approvalStatus
        launchUI {
            try {
                // The blocking call runs on IO. withContext then returns to launchUI's context
                // before any LiveData is set.
                val response = withContext(Dispatchers.IO) { ApprovalRequest.getApprovalList1(map) }
                if (response.code == SUCCESS_CODE) {
                    if (isRefresh) approveListData.value = response.result else loadMoreData.value = response.result
                } else {
                    toastMessage.value = response.message
                }
            } catch (e: CancellationException) {
                // CancellationException is an Exception, so without this clause the next catch
                // would take cancellation and post it to errorData.
                throw e
            } catch (e: Exception) {
                errorData.value = e
            }
        }
    }
}
