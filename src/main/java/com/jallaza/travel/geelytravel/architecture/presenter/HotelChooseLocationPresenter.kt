/*
 * Connects the hotel location screen to the city data model. Each request method calls the model,
 * subscribes with a BaseObserver and passes either the result list or an error message to the
 * view. City lists go to showHotelCities and search results go to showCityMarks, while both
 * failures go to showCityError. The view is read with a safe call when the callback fires, so a
 * result that arrives while the view is null is dropped.
 */
package com.jallaza.travel.geelytravel.architecture.presenter

import com.jallaza.travel.geelytravel.architecture.contract.HotelChooseLocationContract
import com.jallaza.travel.geelytravel.architecture.model.HotelCityModel as HotelChooseLocationModel
import com.jallaza.travel.geelytravel.base.BasePresenter
import com.jallaza.travel.geelytravel.bean.HotelCityListBean
import com.jallaza.travel.geelytravel.bean.HotelCityOrMarkBean
import com.jallaza.travel.geelytravel.net.request.BaseObserver

class HotelChooseLocationPresenter : BasePresenter<HotelChooseLocationContract.View>(), HotelChooseLocationContract.Presenter {

    /**
     * Built on first use and then reused, so both requests share one model instance.
     */
    private val hotelChooseLocationModel: HotelChooseLocationModel by lazy { HotelChooseLocationModel() }

    /**
     * 获取酒店城市列表
     * @param cityType 城市类型
     */
    override fun getHotelCityList(cityType: String) {
        // cityType is passed to the model unchanged, and the presenter does not check it.
        hotelChooseLocationModel.getAllCityList2(cityType)
                .subscribe(object : BaseObserver<List<HotelCityListBean>>() {
                    override fun onSuccess(t: List<HotelCityListBean>) {
                        view?.showHotelCities(t)
                    }

                    override fun onFailure(message: String?, code: String?) {
                        // A null message becomes an empty string, so showCityError always receives
                        // a non-null value.
                        view?.showCityError(message?:"")
                    }
                })
    }

    /**
     * 获取搜索城市/地标列表
     * @param keyword 关键字
     */
    override fun searchMarkOrCity(keyword: String) {
        hotelChooseLocationModel.searchCityMarkList2(keyword)
                .subscribe(object : BaseObserver<List<HotelCityOrMarkBean>>() {
                    override fun onSuccess(t: List<HotelCityOrMarkBean>) {
                        view?.showCityMarks(t)
                    }

                    override fun onFailure(message: String?, code: String?) {
                        view?.showCityError(message?:"")
                    }
                })
    }


}
