/*
 * Shared base for the receipt view models: it checks receipt parameters on the server, exposes the
 * returned default title info and remembers the parameters sent.
 */
package com.jallaza.travel.geelytravel.ui.receipt.fragment.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.net.ReceiptRequest
import com.jallaza.travel.geelytravel.ui.receipt.bean.DefaultReceiptTitleInfo
import com.jallaza.travel.geelytravel.ui.receipt.params.CheckReceiptParam

open class BaseReceiptViewModel : BaseViewModel() {
    val titleInfoData = MutableLiveData<DefaultReceiptTitleInfo>()
    /**
     * Reading this before onCheckReceiptParam has run throws, because lateinit has no default.
     */
    lateinit var checkReceiptParam: CheckReceiptParam
    fun onCheckReceiptParam(params: CheckReceiptParam) {
        // Stored before the request starts, so it keeps these params even if the call fails.
        checkReceiptParam = params
        request(
            request = {
                ReceiptRequest.onCheckReceiptParam(params)
            },
            onSuccess = {
                titleInfoData.postValue(it)
            }, showLoading = true, msg = "请求中..."
        )
    }
}
