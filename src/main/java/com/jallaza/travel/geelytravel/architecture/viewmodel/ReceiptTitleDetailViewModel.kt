/*
 * Sends receipt and invoice-title requests through launchRequest from BaseViewModel and publishes
 * each success to a LiveData field the screen observes. Change and commit both post the same
 * resultMessage text; the lookups fill businessInfos and taxDetail. Title pages go to one of two
 * fields, chosen by the posted flag.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.net.ReceiptRequest
import com.jallaza.travel.geelytravel.ui.receipt.bean.BusinessReceiptInfoBean
import com.jallaza.travel.geelytravel.ui.receipt.bean.QueryNameAndTaxByCodeDetailBean
import com.jallaza.travel.geelytravel.ui.receipt.bean.ReceiptTitleListBean
import com.jallaza.travel.geelytravel.ui.receipt.params.OpenReceiptParam

class ReceiptTitleDetailViewModel : BaseViewModel(){
    val titleListPosted = MutableLiveData<ReceiptTitleListBean>()
    val titleList = MutableLiveData<ReceiptTitleListBean>()
    val businessInfos = MutableLiveData<List<BusinessReceiptInfoBean>>()
    val taxDetail = MutableLiveData<QueryNameAndTaxByCodeDetailBean>()
    /**
     * Only the change and commit calls set this, both with identical text, so an observer cannot
     * tell which call finished.
     */
    val resultMessage = MutableLiveData<String>()


    fun onChangeReceiptOrder(param : OpenReceiptParam){
        launchRequest(true,
                request = { ReceiptRequest.changeReceiptOrder(param) },
                onSuccess = {
                    resultMessage.postValue("提交成功")
                }
        )
    }

    fun onCommitReceiptOrder(param : OpenReceiptParam) {
        launchRequest(true,
                request = { ReceiptRequest.commitReceiptOrder(param) },
                onSuccess = {
                    resultMessage.postValue("提交成功")
                }
        )
    }


    /**
     * 查询企业信息
     */
    fun queryBusinessInfo(businessName: String){
        // A name such as "ab" (length 2) returns here without a request, leaving businessInfos
        // unchanged.
        if (businessName.length < 3) {
            //至少3个字符才可以查询
            return
        }
        launchRequest(
            request = { ReceiptRequest.queryBusinessInfo(businessName) },
            onSuccess = {
                businessInfos.postValue(it)
            }
        )
    }

    /**
     * 根据纳税人识别号查询名称和税号
     */
    fun queryNameAndTaxByCodeParam(code: String) {
        // Assigns through value, which LiveData allows only on the main thread, unlike the
        // postValue calls elsewhere here.
        launchRequest(
            request = { ReceiptRequest.queryNameAndTaxByCodeParam(code) },
            onSuccess = {
                taxDetail.value = it
            }
        )
    }

    /**
     * 获取抬头信息
     */
    fun getNnUserInvoiceTitles(posted: Boolean = true,page : Int = 1) {
        // With the defaults, page 1 is fetched and posted to titleListPosted; passing posted =
        // false sends it to titleList instead.
        launchRequest(
            request = { ReceiptRequest.getNnUserInvoiceTitles(page) },
            onSuccess = {
                if (posted){
                    titleListPosted.postValue(it)
                }else{
                    titleList.value = it
                }

            }
        )
    }



}
