/*
 * Loads pages of approval items and submits approval decisions, publishing results through
 * LiveData. A refresh fills approveListResult and a later page fills loadMoreResult, so observers
 * can replace or append; submissions report to approveSuccess.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.ApproveBean
import com.jallaza.travel.geelytravel.bean.params.ApproveHandleParams
import com.jallaza.travel.geelytravel.extend.executeResponse
import com.jallaza.travel.geelytravel.net.ApprovalRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WaitApproveViewModel : BaseViewModel() {
    private val approveListResult = MutableLiveData<ApproveBean>()
    private val loadMoreResult = MutableLiveData<ApproveBean>()
    private val approveSuccess = MutableLiveData<Boolean>()

    //第一页结果
    fun approveListResult() = approveListResult
    //加载更多结果
    fun loadMoreResult() = loadMoreResult
    //审批提交结果
    fun approveSuccess() = approveSuccess
    //服务端失败提示
    fun toastMessage() = errorMessage
    //网络异常
    fun errorResult() = error

    /**
     * 审批列表，status 1:待审批 2:已完成；isRefresh 决定结果发往哪个 LiveData
     */
    fun loadApproveList(page: Int, rows: Int, status: Int, isRefresh: Boolean) {
        val map = hashMapOf<String, Any>()
        // Status goes as a string but page fields stay Int, e.g. status 1, page 2, rows 10 gives
        // {status="1", pageIndex=2, pageSize=10}.
        map["status"] = status.toString()
        map["pageIndex"] = page
        map["pageSize"] = rows
        launchRequest({ ApprovalRequest.getApprovalList1(map) }) {
            if (isRefresh) approveListResult.value = it else loadMoreResult.value = it
        }
    }

    /**
     * 审批处理
     */
    fun handleApprove(params: ApproveHandleParams) {
        launch {
            // The request runs on Dispatchers.Default, and withContext resumes in the launching
            // context before LiveData is set.
            val response = withContext(Dispatchers.Default) { ApprovalRequest.handleApprove1(params) }
            executeResponse(response, {
                // Even on this branch, only code "Z000" posts true; any other code posts false.
                approveSuccess().value = response.code == "Z000"
            }, {
                errorMessage.value = response.message
            })
        }
    }
}
