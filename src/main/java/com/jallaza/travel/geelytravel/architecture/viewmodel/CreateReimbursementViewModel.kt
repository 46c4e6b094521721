/*
 * Backs the new-voucher screen. Loading businesses, searching cities and uploading an image each
 * start a coroutine through the base launch. commit uses launchRequest with a loading message and
 * sets commitResult to true only on success. requestAllCity fetches the full domestic city tree
 * and filters it on the device.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.City
import com.jallaza.travel.geelytravel.bean.ConfirmBusiness
import com.jallaza.travel.geelytravel.bean.UploadFile
import com.jallaza.travel.geelytravel.bean.params.OutsideHotelParam
import com.jallaza.travel.geelytravel.net.OutSideHotelRequest
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import okhttp3.MultipartBody

/**
 * 新建报销凭证：可报销的企业、城市、上传凭证图片、提交
 */
class CreateReimbursementViewModel : BaseViewModel() {

    val confirmBusinessResult = MutableLiveData<List<ConfirmBusiness>>()
    val cityResult = MutableLiveData<List<City>>()
    val commitResult = MutableLiveData<Boolean>()
    /**
     * Private; read through the functions of the same name below.
     */
    private val uploadFileResult = MutableLiveData<UploadFile>()
    private val uploadFileState = MutableLiveData<Boolean>()

    /** The uploaded voucher image. */
    fun uploadFileResult(): MutableLiveData<UploadFile> = uploadFileResult

    /** false when an upload failed. */
    fun uploadFileState(): MutableLiveData<Boolean> = uploadFileState

    fun loadBusiness() = launch { getConfirmBusinessList() }

    fun searchCity(cityName: String) = launch { getAllCity(cityName) }

    fun uploadFile(file: MultipartBody.Part) = launch { uploadFileCoroutine(file) }

    fun commit(param: OutsideHotelParam) = launchRequest(true, "提交中...", {
        OutSideHotelRequest.addOutsideHotel(param)
    }) {
        commitResult.value = true
    }

    /** The domestic hotel cities whose names contain [cityName] (all of them for ""). */
    suspend fun requestAllCity(cityName: String): BaseResponse<List<City>> {
        val response = RetrofitManager.tripService.getAllCityList1("0")
        // Flattens each group's cityList into one list, treating a null result or a null cityList
        // as empty. A null city name becomes "", so it matches only an empty query. For example,
        // "" keeps every city and "杭" keeps each name containing it.
        val cities = response.result.orEmpty().flatMap { it.cityList.orEmpty() }
            .filter { it.cityName.orEmpty().contains(cityName) }
        // The server's code and message are kept, so callers judge success as for any other
        // response, while the result is the filtered list.
        return BaseResponse(response.code, response.message, cities)
    }
}
