/*
 * Loads the train city-station list through CityStationModel, imported under the alias
 * TrainChooseCityModel. On success it hands the list to showCityStations when refresh2() returns a
 * view. On failure it shows the message in a toast.
 */
package com.jallaza.travel.geelytravel.architecture.presenter

import android.widget.Toast
import com.jallaza.travel.geelytravel.architecture.contract.TrainChooseCityContract
import com.jallaza.travel.geelytravel.architecture.model.CityStationModel as TrainChooseCityModel
import com.jallaza.travel.geelytravel.base.BasePresenter
import com.jallaza.travel.geelytravel.bean.CityStationPojo
import com.jallaza.travel.geelytravel.net.request.BaseObserver
import com.jallaza.travel.geelytravel.tinker.SessionRedirector

class TrainChooseCityPresenter : BasePresenter<TrainChooseCityContract.View>(), TrainChooseCityContract.Presenter {
    private val trainModel by lazy {
        TrainChooseCityModel()
    }

    override fun getCityStation() {
        trainModel.getCityStationList().subscribe(object : BaseObserver<List<CityStationPojo>>() {
            override fun onSuccess(t: List<CityStationPojo>) {
                refresh2()?.showCityStations(t)
            }

            override fun onFailure(message: String?, code: String?) {
                // The inherited failure handling runs first, and only then is the toast built.
                super.onFailure(message, code)
                // Uses SessionRedirector.INSTANCE as the context, so the toast does not depend on
                // a view being present. A null message is shown as the text "null", because
                // toString() on a null String? returns that.
                val toast = Toast.makeText(SessionRedirector.INSTANCE, message.toString(), Toast.LENGTH_SHORT)
                toast.show()
            }
        })
    }

}
