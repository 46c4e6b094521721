/*
 * Fetches a company's addresses in one city through launchRequest and posts the list to companies.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.CarCompany
import com.jallaza.travel.geelytravel.net.CarRequest

/**
 * The car destination chooser: the company's addresses in the chosen city.
 */
class ChooseDestinationViewModel : BaseViewModel() {

    val companies = MutableLiveData<List<CarCompany>>()

    fun loadCompanies(cityName: String, companyCode: String) {
        launchRequest(request = { CarRequest.getCompanyAddress(cityName, companyCode) }, onSuccess = {
            companies.value = it
        })
    }
}
