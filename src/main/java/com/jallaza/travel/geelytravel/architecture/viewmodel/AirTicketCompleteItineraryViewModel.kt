package com.jallaza.travel.geelytravel.architecture.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.AirTicketOaBean
import com.jallaza.travel.geelytravel.bean.Cabin
import com.jallaza.travel.geelytravel.bean.OaListBean
import com.jallaza.travel.geelytravel.bean.SceneBean
import com.jallaza.travel.geelytravel.net.RegulationRequest
import com.jallaza.travel.geelytravel.net.TripRequest
import com.jallaza.travel.geelytravel.net.response.BaseResponse

/**
 * The air search form's data: the passenger's travel applications (OA) for the air booking and
 * the cabins that the chosen scene allows.
 */
class AirTicketCompleteItineraryViewModel : BaseViewModel() {

    val airTicketOaLiveData = MutableLiveData<AirTicketOaBean>()
    val oaListLiveData = MutableLiveData<List<OaListBean>>()
    val cabinsLiveData = MutableLiveData<List<Cabin>>()

    /** Where getOaList puts its answer: the OA list. */
    val resultLiveData: MutableLiveData<List<OaListBean>>
        get() = oaListLiveData

    /** Where getOaList puts a failed answer's message. */
    val messageLiveData: MutableLiveData<String>
        get() = errorMessage

    /**
     * Loads the passenger's air travel applications and the OA list; bookType "1" when booking
     * for someone else with authority, else "0".
     */
    fun queryOaInfo(bookType: String, passengerCode: String, companyCode: String?) {
        launchRequest({ TripRequest.getAirTicketOaList(bookType, passengerCode, companyCode) }) {
            airTicketOaLiveData.value = it
        }
        launchUI { getOaList(bookType, passengerCode, companyCode ?: "") }
    }

    suspend fun requestOaList(bookType: String, passengerCode: String, companyCode: String): BaseResponse<List<OaListBean>> =
        TripRequest.getOaList(bookType, passengerCode)

    /** Loads the cabins of the scene for the passenger. */
    fun getSceneInfo(sceneBean: SceneBean, passengerCode: String, sceneId: Long) {
        launchRequest({ RegulationRequest.getAircraftCabinsC(passengerCode, sceneId) }) {
            cabinsLiveData.value = it
        }
    }
}
