/*
 * Loads the city and airport list for the city picker from an AirTicketModel, imported here as
 * ReserveModel, and passes the list to the view returned by refresh2().
 */
package com.jallaza.travel.geelytravel.architecture.presenter

import com.jallaza.travel.geelytravel.architecture.contract.ChooseCityContract
import com.jallaza.travel.geelytravel.architecture.model.AirTicketModel as ReserveModel
import com.jallaza.travel.geelytravel.base.BasePresenter
import com.jallaza.travel.geelytravel.bean.CityPojo
import com.jallaza.travel.geelytravel.net.request.BaseObserver

class ChooseCityPresenter : BasePresenter<ChooseCityContract.View>(), ChooseCityContract.Presenter {


    private val reserveModel by lazy {
        ReserveModel()
    }

    override fun getCityAirPort() {

        reserveModel.fetchCityAirports().subscribe(object :BaseObserver<List<CityPojo>>(){
            override fun onSuccess(data: List<CityPojo>) {
                refresh2()?.setCityAirport(data)
            }

            // Failures are dropped, so the view keeps whatever it showed before.
            override fun onFailure(code: String?, message: String?) {
            }

        })
    }
}
