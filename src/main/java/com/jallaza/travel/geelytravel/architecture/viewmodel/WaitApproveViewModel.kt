package com.jallaza.travel.geelytravel.architecture.viewmodel

import androidx.lifecycle.viewModelScope
import com.jallaza.travel.geelytravel.bean.params.ApproveHandleParams
import com.jallaza.travel.geelytravel.extend.executeResponse
import com.jallaza.travel.geelytravel.net.ApprovalRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WaitApproveViewModel : BaseViewModel() {
    /**
     * 审批处理
     */
    fun handleApprove(params: ApproveHandleParams) {
        viewModelScope.launch {
            // The request runs off the main thread; the code below resumes on the main thread,
            // where the values are set.
            val response = withContext(Dispatchers.Default) { ApprovalRequest.handleApprove1(params) }
            executeResponse(response, {
                // Any code other than "Z000" posts false rather than an error message.
                approveSuccess().value = response.code == "Z000"
            }, {
                errorMessage().value = response.message
            })
        }
    }
}
