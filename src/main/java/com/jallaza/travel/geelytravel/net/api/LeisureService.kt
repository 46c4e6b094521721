/*
 * Declares one suspend Retrofit call that fetches a Boolean flag for the leisure travel service.
 */
package com.jallaza.travel.geelytravel.net.api

import com.jallaza.travel.geelytravel.net.response.BaseResponse
import retrofit2.http.GET

/**
 * Leisure travel service switch (path invented).
 */
interface LeisureService {

    @GET("personal/leisure/checkLeisureServiceFlag")
    suspend fun checkLeisureServiceFlag(): BaseResponse<Boolean>
}
