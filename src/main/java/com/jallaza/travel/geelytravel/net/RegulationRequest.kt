/*
 * Exposes the regulation endpoints as a singleton that implements RegulationService by passing
 * every call, with its arguments unchanged, to a Retrofit-built proxy of the same interface.
 * Callers use this object as the service, and the delegate performs the HTTP request. Most
 * endpoints come in pairs on the same path: one returns an RxJava Observable, and a suspend twin
 * (suffix C or 1) returns the response directly for coroutine callers.
 */
package com.jallaza.travel.geelytravel.net

import com.jallaza.travel.geelytravel.net.request.RetrofitManager.getRetrofit
import com.jallaza.travel.geelytravel.bean.HotelRegulationCountry
import com.jallaza.travel.geelytravel.bean.Cabin
import com.jallaza.travel.geelytravel.bean.DefaultScene
import com.jallaza.travel.geelytravel.bean.HotelPolicy
import com.jallaza.travel.geelytravel.bean.Regulation
import com.jallaza.travel.geelytravel.bean.SceneBean
import com.jallaza.travel.geelytravel.net.api.RegulationService
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * 法规资源
 */
object RegulationRequest : RegulationService {
    /**
     * The proxy is created once, from whatever getRetrofit returns when this object is first
     * accessed, and it is reused for every later call.
     */
    private val delegate: RegulationService =
        getRetrofit().create(RegulationService::class.java)

    /**
     * Both the passenger code and the scene id are sent as query parameters, so the cabins
     * returned depend on the pair.
     */
    @GET("regulation/ruPerson/getAircraftCabins")
    override fun getAircraftCabins(
        @Query("passengerCode") passengerCode: String,
        @Query("sceneId") sceneId: Long
    ): Observable<BaseResponse<List<Cabin>>> {
        return delegate.getAircraftCabins(passengerCode, sceneId)
    }

    /**
     * A suspending twin of getAircraftCabins. It must be called from a coroutine, and it suspends
     * until the response arrives instead of returning a stream.
     */
    @GET("regulation/ruPerson/getAircraftCabins")
    override suspend fun getAircraftCabinsC(
        @Query("passengerCode") passengerCode: String,
        @Query("sceneId") sceneId: Long
    ): BaseResponse<List<Cabin>> {
        return delegate.getAircraftCabinsC(passengerCode, sceneId)
    }

    @GET("regulation/ruPerson/getScenes")
    override fun getScenes(@Query("passengerCode") passengerCode: String): Observable<BaseResponse<List<SceneBean>>> {
        return delegate.getScenes(passengerCode)
    }

    @GET("regulation/ruPerson/getScenes")
    override suspend fun getScenesC(@Query("passengerCode") passengerCode: String): BaseResponse<List<SceneBean>> {
        return delegate.getScenesC(passengerCode)
    }

    /**
     * Takes only busType. The overload further down also accepts an optional areaType.
     */
    @GET("regulation/ruPerson/getTravelPolicies")
    override fun getTravelPolicies(@Query("busType") busType: String): Observable<BaseResponse<List<Regulation>>> {
        return delegate.getTravelPolicies(busType)
    }

    /**
     * Reads the passenger's stored default scene. setUserDefaultScene writes it.
     */
    @GET("regulation/ruPerson/getUserDefaultScene")
    override fun getUserDefaultScene(@Query("passengerCode") passengerCode: String): Observable<BaseResponse<DefaultScene>> {
        return delegate.getUserDefaultScene(passengerCode)
    }

    @GET("regulation/ruPerson/getUserDefaultScene")
    override suspend fun getUserDefaultScene1(@Query("passengerCode") passengerCode: String): BaseResponse<DefaultScene> {
        return delegate.getUserDefaultScene1(passengerCode)
    }

    /**
     * A POST with only a suspend form. The caller must build the RequestBody, including its
     * content type, before calling.
     */
    @POST("regulation/hotelPolicies/getUserHotelPolicieListByCity")
    override suspend fun getUserHotelPolicieListByCity(@Body requestBody: RequestBody): BaseResponse<HotelPolicy> {
        return delegate.getUserHotelPolicieListByCity(requestBody)
    }

    /**
     * The result body is typed Any, so callers can only check the BaseResponse wrapper, not a
     * typed payload.
     */
    @PUT("regulation/ruPerson/setUserDefaultScene")
    override fun setUserDefaultScene(@Body requestBody: RequestBody): Observable<BaseResponse<Any>> {
        return delegate.setUserDefaultScene(requestBody)
    }

    @PUT("regulation/ruPerson/setUserDefaultScene")
    override suspend fun setUserDefaultScene1(@Body requestBody: RequestBody): BaseResponse<Any> {
        return delegate.setUserDefaultScene1(requestBody)
    }

    /**
     * Answers a yes/no question for one scene id, wrapped in BaseResponse.
     */
    @GET("regulation/ruPerson/usableTransferCar")
    override fun usableTransferCar(@Query("sceneId") sceneId: Long):Observable<BaseResponse<Boolean>> {
        return delegate.usableTransferCar(sceneId)
    }

    /**
     * areaType is nullable and is forwarded as given, null included.
     */
    override fun getTravelPolicies(busType: String, areaType: String?): Observable<BaseResponse<List<Regulation>>> =
        delegate.getTravelPolicies(busType, areaType)

    override suspend fun getTravelPolicies1(busType: String, areaType: String?): BaseResponse<List<Regulation>> =
        delegate.getTravelPolicies1(busType, areaType)

    /**
     * Takes no filter parameters. The country list comes back wrapped in BaseResponse.
     */
    override fun getAllCountryData(): Observable<BaseResponse<List<HotelRegulationCountry>>> =
        delegate.getAllCountryData()
}
