/*
 * Rewrites each outgoing request so that its scheme, host and port come from HttpConfig's base
 * URL. The path, query, method, headers and body of the request stay as they were.
 */
package com.jallaza.travel.geelytravel.net.interceptors

import com.jallaza.travel.geelytravel.net.request.HttpConfig

import java.io.IOException

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * description：替换BaseUrl
 */
class DebugParameterInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The base URL is read again for each request, so a change applies to the next call. It
        // must parse as an HTTP URL, or the !! below throws.
        val apdBaseUrl: String = HttpConfig.getBaseUrl()
        //获取url
        val key = request.url

        // 获取新的请求地址
        val newBuilder: Request.Builder = request.newBuilder()

        //获取新的请求url
        val apdUrl: HttpUrl = apdBaseUrl.toHttpUrlOrNull()!!
        // Only the scheme, host and port are copied, so any path in the base URL is not added to
        // the request path.
        return chain.proceed(
            newBuilder.url(
                key.newBuilder()
                    .scheme(apdUrl.scheme)
                    .host(apdUrl.host)
                    .port(apdUrl.port)
                    .build()
            ).build()
        )
    }

}
