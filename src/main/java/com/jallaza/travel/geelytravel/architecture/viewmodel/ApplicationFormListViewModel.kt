/*
 * Serves the business-trip and car application lists from one view model. Business-trip pages go
 * to public LiveData, while car pages go to private ones reached through getter functions. Each
 * load uses launchRequest, keeps only the page's list and picks its target by isRefresh.
 * loadBusinessSwitch fetches the division switch separately, and exceptionData returns the base
 * error LiveData.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.BusinessApplicationBeanDetail
import com.jallaza.travel.geelytravel.bean.BusinessSwitchBean
import com.jallaza.travel.geelytravel.bean.CarApplicationBean
import com.jallaza.travel.geelytravel.net.BusinessTripRequest

/**
 * 申请单列表：出差申请单（BusinessApplicationFormListActivity）与用车申请单（CarApplicationFormListActivity）。
 * 第一页（refresh）整体替换列表，之后的页追加。
 */
class ApplicationFormListViewModel : BaseViewModel() {

    /** 出差申请单：刷新得到的第一页 */
    val applicationList = MutableLiveData<List<BusinessApplicationBeanDetail>>()

    /** 出差申请单：加载更多得到的一页 */
    val loadMoreList = MutableLiveData<List<BusinessApplicationBeanDetail>>()

    /** 事业部开关（是否可以新建出差申请） */
    val switchBean = MutableLiveData<BusinessSwitchBean>()

    /**
     * Read through refreshListData and loadMoreListData below.
     */
    private val carRefreshList = MutableLiveData<List<CarApplicationBean>>()
    private val carLoadMoreList = MutableLiveData<List<CarApplicationBean>>()

    fun refreshListData(): MutableLiveData<List<CarApplicationBean>> = carRefreshList

    fun loadMoreListData(): MutableLiveData<List<CarApplicationBean>> = carLoadMoreList

    fun exceptionData(): MutableLiveData<Throwable> = error

    fun loadBusinessSwitch(businessCode: String) {
        launchRequest(request = {
            BusinessTripRequest.queryBusinessSwitch(businessCode)
        }, onSuccess = {
            switchBean.value = it
        })
    }

    /**
     * isRefresh picks the target: true posts to applicationList, and false, for example for page
     * 3, posts to loadMoreList. Fields of the reply other than list are dropped.
     */
    fun loadApplications(page: Int, pageSize: Int, isRefresh: Boolean) {
        launchRequest(request = {
            BusinessTripRequest.getBusinessTripApplyOrders(page, pageSize)
        }, onSuccess = {
            if (isRefresh) applicationList.value = it.list else loadMoreList.value = it.list
        })
    }

    /**
     * Same routing as loadApplications, but into the car LiveData.
     */
    fun loadCarApplicationList(page: Int, pageSize: Int, isRefresh: Boolean) {
        launchRequest(request = {
            BusinessTripRequest.getCarApplyOrders(page, pageSize)
        }, onSuccess = {
            if (isRefresh) carRefreshList.value = it.list else carLoadMoreList.value = it.list
        })
    }
}
