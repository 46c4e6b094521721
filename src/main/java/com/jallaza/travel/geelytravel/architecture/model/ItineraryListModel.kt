/*
 * Loads one page of the itinerary list from tripService. It passes type, page and page size
 * through unchanged and adds the short time-zone name that DateUtils2.getTimeZoneShortName()
 * returns at call time. SchedulerUtil.ioToMain() is composed onto the result.
 */
package com.jallaza.travel.geelytravel.architecture.model

import com.jallaza.travel.geelytravel.bean.ListTrip
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import com.jallaza.travel.geelytravel.utils.DateUtils2
import com.jallaza.travel.geelytravel.utils.SchedulerUtil
import io.reactivex.Observable

class ItineraryListModel {

    fun getItineraryList(type: String, page: Int, pageSize: Int): Observable<BaseResponse<ListTrip>> {
        return RetrofitManager.tripService
                .getMyItineraryListByZone(type, page, pageSize, DateUtils2.getTimeZoneShortName())
                .compose(SchedulerUtil.ioToMain())
    }
}
