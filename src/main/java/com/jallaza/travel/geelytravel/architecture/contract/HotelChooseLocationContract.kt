package com.jallaza.travel.geelytravel.architecture.contract

import com.jallaza.travel.geelytravel.bean.HotelCityListBean
import com.jallaza.travel.geelytravel.bean.HotelCityOrMarkBean

/**
 * The hotel location screen: city lists by type and the city/landmark search. Its view is a
 * [HotelCityView] whose results arrive through showMsg/showHotelCityList/showMarkAndCity.
 */
interface HotelChooseLocationContract {

    interface View : HotelCityView {
        fun showMsg(msg: String)

        fun showHotelCityList(hotelCityList: MutableList<HotelCityListBean>)

        fun showMarkAndCity(cityList: MutableList<HotelCityOrMarkBean>)

        override fun showHotelCities(hotelCityListBean: List<HotelCityListBean>) =
            showHotelCityList(hotelCityListBean.toMutableList())

        override fun showCityMarks(hotelCityMark: List<HotelCityOrMarkBean>) =
            showMarkAndCity(hotelCityMark.toMutableList())

        override fun showCityError(cityName: String) = showMsg(cityName)
    }

    interface Presenter {
        fun getHotelCityList(cityType: String)

        fun searchMarkOrCity(keyword: String)
    }
}
