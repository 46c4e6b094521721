/*
 * Loads the companies for a company code, the outsider user list for a company, search text and
 * page, and one user's scene information, each through the proxy outsiders service. Each load runs
 * through launchRequest, and on success posts to a LiveData field that the screen observes. List
 * results go to flaggedDetail or detail depending on the flagged argument, and scene results carry
 * the user they were asked for.
 */
package com.jallaza.travel.geelytravel.ui.main.main.proxy.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.OutcastCompany
import com.jallaza.travel.geelytravel.bean.OutcastDetailBean
import com.jallaza.travel.geelytravel.bean.OutcastUserInfo
import com.jallaza.travel.geelytravel.bean.OutsidersUserScene
import com.jallaza.travel.geelytravel.net.request.RetrofitManager

class SelectProxyOutsidersHomeViewModel : BaseViewModel() {

    /**
     * The whole list is replaced on each successful queryOutcastListCompany call.
     */
    val companies = MutableLiveData<List<OutcastCompany>>()

    val detail = MutableLiveData<OutcastDetailBean>()

    /**
     * This is the default target of list results, since flagged defaults to true.
     */
    val flaggedDetail = MutableLiveData<OutcastDetailBean>()

    val userScenes = MutableLiveData<Pair<OutcastUserInfo, List<OutsidersUserScene>>>()

    fun getOutcastUserList(
        companyCode: String,
        search: String,
        page: Int,
        flagged: Boolean = true
    ) {
        launchRequest(
            request = {
                RetrofitManager.proxyOutsidersService.getOutcastUserList(companyCode, search, page)
            },
            onSuccess = {
                if (flagged) {
                    flaggedDetail.postValue(it)
                } else {
                    // With flagged = false the same kind of response lands here instead, so two
                    // list queries can run without one overwriting what the other's observers see.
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

    /**
     * The result is posted as the service returns it.
     */
    fun queryOutcastListCompany(companyCode: String){
        launchRequest(
            request = {
                RetrofitManager.proxyOutsidersService.queryOutcastListCompany(companyCode)
            },
            onSuccess = {
                companies.postValue(it)
            }
        )
    }
}
