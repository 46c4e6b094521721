/*
 * Sets each OkHttp request's cache policy before it goes down the chain: offline it may only be
 * answered from the cache, and online a "forceNetwork" header equal to true sets max-age 0 so
 * cached copies count as stale. The marker header is then removed and the response's sources are
 * logged.
 */
package com.jallaza.travel.geelytravel.net.interceptors

import android.util.Log
import com.jallaza.travel.geelytravel.utils.Connectivity
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.util.concurrent.TimeUnit

class CacheInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        var request: Request = originalRequest

        // Offline: answer from the cache; online: honour the "forceNetwork" header
        if (!Connectivity.isConnected()) {
            request = originalRequest.newBuilder()
                .cacheControl(CacheControl.FORCE_CACHE)
                .build()
        } else if (java.lang.Boolean.parseBoolean(originalRequest.headers["forceNetwork"])) {
            request = originalRequest.newBuilder()
                .cacheControl(CacheControl.Builder().maxAge(0, TimeUnit.SECONDS).build())
                .build()
        }

        val newRequest = request.newBuilder()
            .headers(request.headers.newBuilder().removeAll("forceNetwork").build())
            .build()

        val response = chain.proceed(newRequest)

        Log.d("REQUEST", "Cache: " + response.cacheResponse + ", Network: " + response.networkResponse)

        return response
    }
}
