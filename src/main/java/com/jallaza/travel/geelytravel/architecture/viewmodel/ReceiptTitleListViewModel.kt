/*
 * Fetches one page of the user's invoice titles through ReceiptRequest using the inherited
 * launchRequest helper. The result goes to titleUpdates or to titles, depending on the caller's
 * isUpdate flag.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.net.ReceiptRequest
import com.jallaza.travel.geelytravel.ui.receipt.bean.ReceiptTitleListBean

class ReceiptTitleListViewModel:BaseViewModel(){


    val titleUpdates: MutableLiveData<ReceiptTitleListBean> = MutableLiveData<ReceiptTitleListBean>()

    val titles: MutableLiveData<ReceiptTitleListBean> = MutableLiveData<ReceiptTitleListBean>()

    /**
     * With both defaults, a call fetches page 1 and publishes it to titleUpdates.
     */
    fun loadInvoiceTitles(isUpdate: Boolean = true, page: Int = 1){
        launchRequest(request = { ReceiptRequest.getNnUserInvoiceTitles(page) },onSuccess = {
            if (isUpdate){
                titleUpdates.postValue(it)
            }else{
                titles.value = it
            }
        })
    }

}
