/*
 * Fetches default keywords and keyword search results, and publishes them to observers through
 * LiveData. Each request method builds its parameters and runs the TripRequest call on the IO
 * dispatcher inside launch. It then passes the response to executeResponse with two blocks: one
 * stores result.result in a list field, the other stores result.message in errMsg. Both requests
 * write to the same errMsg, so its value alone does not show which request produced it.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.DefaultKeywordList
import com.jallaza.travel.geelytravel.bean.SearchResultListBean
import com.jallaza.travel.geelytravel.extend.StringUtils
import com.jallaza.travel.geelytravel.extend.executeResponse
import com.jallaza.travel.geelytravel.net.TripRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//Description: 关键字搜索相关
class KeywordViewModel : BaseViewModel() {

    /**
     * Holds the last list stored by the first block, and only the first block assigns it.
     */
    val defaultKeywordList:MutableLiveData<List<DefaultKeywordList>> = MutableLiveData()

    val searchResultList:MutableLiveData<List<SearchResultListBean>> = MutableLiveData()

    val errMsg:MutableLiveData<String> = MutableLiveData()

    /**
     * 获取默认关键字列表
     */
    fun getDefaultKeywordList(cityId: Long?, cityName: String, companyCode: String){
        launch {
            // The network call runs on Dispatchers.IO, and the LiveData is assigned only after
            // withContext returns, back in launch's context.
            val result = withContext(Dispatchers.IO) {
                TripRequest.getDefaultKeywordList(cityId,cityName,companyCode)
            }
            executeResponse(result,{
                defaultKeywordList.value = result.result
            },{
                errMsg.value = result.message
            })
        }
    }

    /**
     *  关键字搜索
     */
    fun getSearchKeywordList(cityName: String,
                             keyword: String,
                             checkInDate: String?,
                             checkOutDate: String?,
                             cityId: Long?,
                             checkInCode: String?,
                             sceneId:Long?, lat: Double? , lng: Double?){
        // Only optional arguments that pass their checks are put in the map, so skipped ones are
        // left out of the request and are not sent as null.
        val map = HashMap<String,Any>()
        map["cityName"] = cityName
        map["keyword"] = keyword
        // The !! assumes isNotEmpty returns false for null, so a null date never reaches it.
        if (StringUtils.isNotEmpty(checkInDate)){
            map["checkInDate"] = checkInDate!!
        }
        if (StringUtils.isNotEmpty(checkOutDate)){
            map["checkOutDate"] = checkOutDate!!
        }
        if (cityId != null){
            map["cityId"] = cityId
        }

        if (lat != null){
            map["lat"] = lat
        }

        if (lng != null){
            map["lng"] = lng
        }

        // Only null is tested here, so an empty checkInCode is still sent, unlike an empty date.
        if (checkInCode != null){
            map["checkInCode"] = checkInCode
        }

        if (sceneId != null){
            map["sceneId"] = sceneId
        }

        launch {
            val result = withContext(Dispatchers.IO) {
                TripRequest.getSearchKeywordList(map)
            }
            executeResponse(result,{
                searchResultList.value = result.result
            },{
                errMsg.value = result.message
            })
        }
    }


    /** The screen's name for the default keyword request. */
    fun loadDefaultKeywordList(cityId: Long?, cityName: String, companyCode: String) = getDefaultKeywordList(cityId, cityName, companyCode)
}
