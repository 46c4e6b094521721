/*
 * Loads data for the foreign hotel city screen via launchRequest, posting the country-filtered
 * city list to cityListData and the booking time to bookingTimeData. Each load is independent, so
 * results may arrive in either order.
 */
package com.jallaza.travel.geelytravel.ui.main.main.hotel.fragment

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.BookingTimeBean
import com.jallaza.travel.geelytravel.bean.HotelCityListBean
import com.jallaza.travel.geelytravel.net.TripRequest
import com.jallaza.travel.geelytravel.net.request.RetrofitManager

class ForeignHotelCityViewModel : BaseViewModel() {
    val cityListData = MutableLiveData<List<HotelCityListBean>>()
    val bookingTimeData = MutableLiveData<BookingTimeBean>()

    fun loadCityList(type: String, countryCode: String, overseasPermissionFlag: String) {
        launchRequest(request = { RetrofitManager.tripService.getAllCityList(type, countryCode, overseasPermissionFlag) }, onSuccess = { cityListData.postValue(it) })
    }


    fun loadBookingTime(flag: String?) {
        // The second argument is fixed to "2", and a null flag is forwarded unchanged.
        launchRequest(request = { TripRequest.getAvailableBookingTime(flag, "2") }, onSuccess = {bookingTimeData.postValue(it)})
    }

}
