/*
 * Sends requests to create and update invoice titles, and to look up details by a code, through
 * the inherited launchRequest helper. Create and update each post a fixed confirmation string to
 * message when they succeed, so one observer covers both. The lookup result goes to
 * nameAndTaxDetail.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.net.ReceiptRequest
import com.jallaza.travel.geelytravel.ui.receipt.bean.BusinessReceiptInfoBean
import com.jallaza.travel.geelytravel.ui.receipt.bean.QueryNameAndTaxByCodeDetailBean
import com.jallaza.travel.geelytravel.ui.receipt.params.AddReceiptTitleParam
import com.jallaza.travel.geelytravel.ui.receipt.params.UpdateReceiptTitleDetailParam

class SettingReceiptTitleViewModel : BaseViewModel() {
    val message: MutableLiveData<String> = MutableLiveData<String>()
    val businessInfos: MutableLiveData<List<BusinessReceiptInfoBean>> = MutableLiveData<List<BusinessReceiptInfoBean>>()
    fun addTitle(param:AddReceiptTitleParam){
        launchRequest(request = {ReceiptRequest.addNnUserInvoiceTitle(param)})
        {
            message.postValue("添加成功")
        }
    }





    val nameAndTaxDetail: MutableLiveData<QueryNameAndTaxByCodeDetailBean> = MutableLiveData<QueryNameAndTaxByCodeDetailBean>()

    /**
     * The code is passed on unchanged, and the result is set with value rather than with
     * postValue.
     */
    fun queryNameAndTaxByCodeParam(code: String) {
        launchRequest(
            request = { ReceiptRequest.queryNameAndTaxByCodeParam(code) },
            onSuccess = {
                nameAndTaxDetail.value = it
            })
    }


    fun updateTitle(invoiceTitleId: String, param: UpdateReceiptTitleDetailParam) {
        // Unlike addTitle, this call passes a flag and a progress text as the first two positional
        // arguments of launchRequest.
        launchRequest(true,"修改中...",{ReceiptRequest.updateNnUserInvoiceTitle(invoiceTitleId, param)})
        {
            message.postValue("修改成功")
        }
    }
}
