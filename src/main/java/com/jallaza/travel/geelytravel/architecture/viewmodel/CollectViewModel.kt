/*
 * Builds a request map from a hotel collect parameter, fetches the collected list on the IO
 * dispatcher, and posts the outcome to LiveData for the screen to observe. toastMessage and
 * errorData return the base class's errorMessage and error holders under other names, so they
 * share state with them.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.CollectBean
import com.jallaza.travel.geelytravel.bean.params.HotelCollectParam
import com.jallaza.travel.geelytravel.extend.executeResponse
import com.jallaza.travel.geelytravel.net.TripRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CollectViewModel : BaseViewModel() {

    val collectList = MutableLiveData<List<CollectBean>>()

    /**
     * Each of the four fields must be non-null, or the !! throws NullPointerException before any
     * request starts.
     */
    fun getCollectionList(hotelCollecParam: HotelCollectParam) {
        val map: HashMap<String, Any> = HashMap()
        map["checkInCode"] = hotelCollecParam.checkInCode!!
        map["checkInDate"] = hotelCollecParam.checkInDate!!
        map["checkOutDate"] = hotelCollecParam.checkOutDate!!
        map["sceneId"] = hotelCollecParam.sceneId!!

        launch {
            // withContext suspends this coroutine until the request on Dispatchers.IO returns.
            val response = withContext(Dispatchers.IO) { TripRequest.getCollectList1(map) }
            executeResponse(response, {
                collectList.postValue(response.result)
            }, {
                errorMessage.postValue(response.message)
            })
        }
    }

    /** The screen's names for the call and the messages above. */
    fun fetchCollectionList(hotelCollecParam: HotelCollectParam) = getCollectionList(hotelCollecParam)

    /**
     * Returns the same holder object as errorMessage, so a post to either reaches the same
     * observers.
     */
    val toastMessage: MutableLiveData<String>
        get() = errorMessage

    val errorData: MutableLiveData<Throwable>
        get() = error
}
