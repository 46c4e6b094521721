/*
 * Loads the country list on the IO dispatcher and publishes it through countryListBean, or passes
 * the response message to errorMessage.
 */
package com.jallaza.travel.geelytravel.architecture.model

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.CountryBean
import com.jallaza.travel.geelytravel.extend.executeResponse
import com.jallaza.travel.geelytravel.net.DataCenterRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PickCountryModel : BaseViewModel() {
    val countryListBean = MutableLiveData<List<CountryBean>>()

    fun getCountryList() {
        launchUI {
            // withContext suspends until the request finishes, then resumes in launchUI's context
            // for the LiveData writes below.
            val response = withContext(Dispatchers.IO) {
                DataCenterRequest.getCountryList()
            }
            // executeResponse decides which of the two lambdas runs for this response.
            executeResponse(response, {
                countryListBean.value = response.result
            },
                {
                    errorMessage.value = response.message
                })
        }
    }
}
