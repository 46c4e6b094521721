/*
 * Fetches outsider user lists and one user's scene information through the proxy outsiders
 * service, and publishes each result as LiveData for observers. A list request posts to one of two
 * fields chosen by the flagged argument, so two lists stay apart. A scene request posts its result
 * paired with the user that was passed in. The calls are independent and need no set order.
 */
package com.jallaza.travel.geelytravel.ui.main.main.proxy.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.OutcastDetailBean
import com.jallaza.travel.geelytravel.bean.OutcastUserInfo
import com.jallaza.travel.geelytravel.bean.OutsidersUserScene
import com.jallaza.travel.geelytravel.net.request.RetrofitManager

class EmployeeViewModel : BaseViewModel() {

    /**
     * Gets list results only when flagged is true, which is the default.
     */
    val flaggedDetail = MutableLiveData<OutcastDetailBean>()

    /**
     * Gets list results only when the caller passes flagged = false.
     */
    val detail = MutableLiveData<OutcastDetailBean>()

    val userScenes = MutableLiveData<Pair<OutcastUserInfo, List<OutsidersUserScene>>>()

    fun getOutcastUserList(
        companyCode: String,
        search: String,
        page: Int,
        flagged: Boolean = true
    ) {
        launchRequest(
            request = {
                RetrofitManager.proxyOutsidersService.getOutcastUserList(
                    companyCode,
                    search, page
                )
            },
            onSuccess = {
                if (flagged) {
                    // postValue can be called from any thread; if two results are posted before
                    // the main thread handles them, observers see only the last one.
                    flaggedDetail.postValue(it)
                } else {
                    detail.postValue(it)
                }
            }
        )
    }

    fun getOutsidersUserSceneInfo(user: OutcastUserInfo) {
        launchRequest(
            request = {
                RetrofitManager.proxyOutsidersService.getUserSceneInfo(user.userCode)
            },
            onSuccess = {
                // The scenes go with the user they were asked for, not with a user tapped since.
                userScenes.postValue(user to it)
            }
        )
    }
}
