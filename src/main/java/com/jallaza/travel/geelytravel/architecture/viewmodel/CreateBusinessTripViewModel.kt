/*
 * Runs the queries and the submission for creating a business trip. Each public method makes one
 * launchRequest call from BaseViewModel and, on success, posts the response into exactly one
 * MutableLiveData field that observers read. The methods share no other state, so they can be
 * called in any order. The caller passes business codes and scene ids on every call, and postValue
 * accepts values from any thread.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.BusinessOptionalCompany
import com.jallaza.travel.geelytravel.bean.BusinessRemarkConfig
import com.jallaza.travel.geelytravel.bean.BusinessScenes
import com.jallaza.travel.geelytravel.bean.BusinessTripApprove
import com.jallaza.travel.geelytravel.bean.CostCenters
import com.jallaza.travel.geelytravel.bean.LoginSetting
import com.jallaza.travel.geelytravel.bean.params.CreateBusinessTripParam
import com.jallaza.travel.geelytravel.net.BusinessTripRequest
import com.jallaza.travel.geelytravel.net.DataCenterRequest
import com.jallaza.travel.geelytravel.net.request.RequestUtils

class CreateBusinessTripViewModel : BaseViewModel() {

    /**
     * Filled by queryBusinessScenes, the only query here that takes no business code.
     */
    val sceneList = MutableLiveData<List<BusinessScenes>>()

    //绑定的公司
    val optionalCompanies = MutableLiveData<List<BusinessOptionalCompany>>()

    //出差备注信息配置
    val remarkConfig = MutableLiveData<BusinessRemarkConfig>()

    //成本中心
    val costCenters = MutableLiveData<CostCenters>()

    //返程审批信息
    val returnApproval = MutableLiveData<BusinessTripApprove>()

    //提交出差的结果
    val submitResult = MutableLiveData<String>()

    //查询可关联的公司
    fun queryOptionalBusinessList(businessCode: String) {
        // A second call with another businessCode overwrites optionalCompanies with whichever
        // response posts last, which need not be the newer request's.
        launchRequest(request = {
            DataCenterRequest.queryOptionalBusinessList(businessCode)
        }, onSuccess = {
            optionalCompanies.postValue(it)
        }
        )
    }

    //查询成本中心
    fun queryCostCenters(businessCode: String, sceneId: String) {
        // The result in costCenters holds only for the businessCode and sceneId pair last
        // requested, so changing either needs a new call.
        launchRequest(request = {
            BusinessTripRequest.getCostCenters(businessCode, sceneId = sceneId)
        }, onSuccess = {
            costCenters.postValue(it)
        }
        )
    }

    //查询返程审批流
    fun queryReturnApprovalData(sceneId: String) {
        // 参数在调用时组装，协程中只负责发送请求
        val map = hashMapOf<String, String>(

            Pair("userCode", LoginSetting.userCode),

            Pair(
                "sceneId",
                sceneId

            )
        )
        // LoginSetting.userCode is read here, before launching, so the request uses the user
        // logged in at call time.
        launchRequest(request = {
            BusinessTripRequest.getReturnApprovalData(
                RequestUtils.getRequestBody(map)
            )
        }, onSuccess = {
            returnApproval.postValue(it)
        }
        )
    }

    //提交出差
    fun submitBusinessTrip(createBusinessTripParam: CreateBusinessTripParam) {
        // On success a fixed text is posted instead of the response, so observers learn only that
        // the submit succeeded, and repeated submits post the same string again.
        launchRequest(isShowLoading = true,
            loadingMsg = "正在提交",
            request = {
                BusinessTripRequest.onSubmitBusinessTripApplyOrder(createBusinessTripParam)
            },
            onSuccess = {
                submitResult.postValue("提交成功")
            }
        )
    }

    //查询出差备注配置
    fun queryBusinessOaConfig(businessCode: String) {
        // Unlike the other queries, this passes true as the first launchRequest argument.
        launchRequest(true, request = {
            BusinessTripRequest.queryBusinessOaConfig(businessCode)
        }, onSuccess = {
            remarkConfig.postValue(it)
        }
        )
    }

    fun queryBusinessScenes() {
        launchRequest(request = {
            BusinessTripRequest.getBusinessScenes()
        }, onSuccess = {
            sceneList.postValue(it)
        }
        )
    }

}
