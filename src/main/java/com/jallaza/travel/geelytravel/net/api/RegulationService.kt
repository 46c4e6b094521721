/*
 * Declares the travel-policy endpoints: cabins and scenes per passenger, travel policies per
 * business type, hotel policies, and reading or setting the user's default scene. Most reads exist
 * twice under one path, once as an Observable and once as a suspend method marked by a C or 1
 * suffix. A null areaType is left out of the query string. The two-argument getTravelPolicies
 * called with null therefore sends the same request as the one-argument form.
 */
package com.jallaza.travel.geelytravel.net.api

import com.jallaza.travel.geelytravel.bean.Cabin
import com.jallaza.travel.geelytravel.bean.DefaultScene
import com.jallaza.travel.geelytravel.bean.HotelPolicy
import com.jallaza.travel.geelytravel.bean.HotelRegulationCountry
import com.jallaza.travel.geelytravel.bean.Regulation
import com.jallaza.travel.geelytravel.bean.SceneBean
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Travel policies (regulations), scenes and cabins; paths as recorded on RegulationRequest.
 */
interface RegulationService {

    /**
     * sceneId is a Long written into the query as a decimal number. getAircraftCabinsC sends the
     * identical request as a suspend call.
     */
    @GET("regulation/ruPerson/getAircraftCabins")
    fun getAircraftCabins(@Query("passengerCode") passengerCode: String, @Query("sceneId") sceneId: Long): Observable<BaseResponse<List<Cabin>>>

    @GET("regulation/ruPerson/getAircraftCabins")
    suspend fun getAircraftCabinsC(@Query("passengerCode") passengerCode: String, @Query("sceneId") sceneId: Long): BaseResponse<List<Cabin>>

    @GET("regulation/ruPerson/getScenes")
    fun getScenes(@Query("passengerCode") passengerCode: String): Observable<BaseResponse<List<SceneBean>>>

    @GET("regulation/ruPerson/getScenes")
    suspend fun getScenesC(@Query("passengerCode") passengerCode: String): BaseResponse<List<SceneBean>>

    @GET("regulation/ruPerson/getTravelPolicies")
    fun getTravelPolicies(@Query("busType") busType: String): Observable<BaseResponse<List<Regulation>>>

    @GET("regulation/ruPerson/getTravelPolicies")
    fun getTravelPolicies(@Query("busType") busType: String, @Query("areaType") areaType: String?): Observable<BaseResponse<List<Regulation>>>

    @GET("regulation/ruPerson/getTravelPolicies")
    suspend fun getTravelPolicies1(@Query("busType") busType: String, @Query("areaType") areaType: String?): BaseResponse<List<Regulation>>

    @GET("regulation/hotelPolicies/getAllCountryData")
    fun getAllCountryData(): Observable<BaseResponse<List<HotelRegulationCountry>>>

    @GET("regulation/ruPerson/getUserDefaultScene")
    fun getUserDefaultScene(@Query("passengerCode") passengerCode: String): Observable<BaseResponse<DefaultScene>>

    @GET("regulation/ruPerson/getUserDefaultScene")
    suspend fun getUserDefaultScene1(@Query("passengerCode") passengerCode: String): BaseResponse<DefaultScene>

    /**
     * Takes a raw RequestBody built by the caller and returns a single HotelPolicy, not a list.
     */
    @POST("regulation/hotelPolicies/getUserHotelPolicieListByCity")
    suspend fun getUserHotelPolicieListByCity(@Body requestBody: RequestBody): BaseResponse<HotelPolicy>

    /**
     * PUT with a caller-built raw body and an untyped payload. setUserDefaultScene1 below sends
     * the same request as a suspend call.
     */
    @PUT("regulation/ruPerson/setUserDefaultScene")
    fun setUserDefaultScene(@Body requestBody: RequestBody): Observable<BaseResponse<Any>>

    @PUT("regulation/ruPerson/setUserDefaultScene")
    suspend fun setUserDefaultScene1(@Body requestBody: RequestBody): BaseResponse<Any>

    /**
     * Yields a Boolean for the given sceneId. There is no suspend twin of this call.
     */
    @GET("regulation/ruPerson/usableTransferCar")
    fun usableTransferCar(@Query("sceneId") sceneId: Long): Observable<BaseResponse<Boolean>>
}
