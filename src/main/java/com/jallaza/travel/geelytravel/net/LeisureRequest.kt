/*
 * Implements LeisureService by forwarding its single call to a Retrofit proxy, which is made from
 * getRetrofit() when the object is first used.
 */
package com.jallaza.travel.geelytravel.net

import com.jallaza.travel.geelytravel.net.response.BaseResponse
import com.jallaza.travel.geelytravel.net.api.LeisureService
import com.jallaza.travel.geelytravel.net.request.RetrofitManager.getRetrofit

/**
 * Leisure service switch, forwarded to the Retrofit proxy of LeisureService.
 */
object LeisureRequest : LeisureService {
    private val delegate = getRetrofit().create(LeisureService::class.java)

    /**
     * Returns the BaseResponse unchanged; network failures are thrown to the caller.
     */
    override suspend fun checkLeisureServiceFlag(): BaseResponse<Boolean> =
        delegate.checkLeisureServiceFlag()
}
