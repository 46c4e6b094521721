/*
 * Loads three separate data sets for air ticket search through the Retrofit services: fares,
 * travel policy items for an order, and notices for a departure and arrival city pair. Each
 * request posts into its own LiveData and shares no state with the others, so the calls can be
 * made in any order. Observers see only the latest value posted per field.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.AirTicketListBean
import com.jallaza.travel.geelytravel.bean.RegularInfoItem
import com.jallaza.travel.geelytravel.bean.UrgentNotice
import com.jallaza.travel.geelytravel.bean.params.SearchAirTicketParam
import com.jallaza.travel.geelytravel.net.request.RetrofitManager

class SearchAirTicketViewModel : BaseViewModel() {

    // 机票价格信息
    val airTicketList = MutableLiveData<AirTicketListBean?>()

    // 差旅标准数据
    val regularInfo = MutableLiveData<List<RegularInfoItem>>()

    // 公告发布数据
    val urgentNotices = MutableLiveData<List<UrgentNotice>>()


    /**
     * 机票价格接口
     */
    fun searchAirTicket(param: SearchAirTicketParam) {
            launchRequest(true, "请稍后", {
                RetrofitManager.tripService.getAirTicket(param)
            }, {
                airTicketList.postValue(it)
            })
    }

    /**
     * Fetches the policy items for the given order, and each result replaces the previous
     * regularInfo value.
     */
    fun loadRegularInfo(orderSeq: String) {
          launchRequest(true,"请求中...",
              {
                  RetrofitManager.tripService.getRegularInfo(orderSeq)
              },
              {
                  regularInfo.postValue(it)
              }
          )
    }

    fun loadUrgentNotices(departureCityCode: String, arrivalCityCode: String) {
            // Unlike the other two calls, this one passes no flag or text, only the request and
            // success lambdas, named block and success.
            launchRequest(
                block = { RetrofitManager.dataCenterService.getUrgentNotice(departureCityCode, arrivalCityCode) },
                success = { urgentNotices.postValue(it) }
            )
    }


}
