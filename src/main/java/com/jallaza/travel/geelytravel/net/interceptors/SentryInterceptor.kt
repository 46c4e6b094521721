/*
 * Records each HTTP exchange into an insertion-ordered map with keys prefixed A to G: request
 * line, headers, method, body, status with timing, and parsed response. The map is then tracked by
 * request URL. The request body is copied into its own buffer, and the response is read from a
 * clone, so the caller still gets the full response body. Tracking happens only when the response
 * promises a body.
 */
package com.jallaza.travel.geelytravel.net.interceptors

import com.jallaza.travel.geelytravel.net.response.BaseResponse
import com.jallaza.travel.geelytravel.utils.BuryPointTracker

import java.io.EOFException
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.promisesBody

import okio.Buffer

import com.google.gson.JsonParseException

import com.jallaza.travel.geelytravel.GsonHolder

/**
 * sentry埋点
 */
internal class SentryInterceptor : Interceptor {

  /**
   * Header names in this set have their values masked. The match is exact on the name as sent.
   */
  @Volatile private var headersToRedact = emptySet<String>()

  /**
   * Decodes at most 16 code points from the first 64 bytes. A control character that is not
   * whitespace, or a cut-off multi-byte sequence, returns false.
   */
  private fun isProbablyUtf8(buf: Buffer): Boolean {
    try {
      val prefix = Buffer()
      val byteCount = buf.size.coerceAtMost(64)
      // The bytes are copied rather than read, so the given buffer keeps all of them.
      buf.copyTo(prefix, 0, byteCount)
      repeat(16) {
        if (prefix.exhausted()) {
          return true
        }
        val codePoint = prefix.readUtf8CodePoint()
        if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
          return false
        }
      }
      return true
    } catch (_: EOFException) {
      return false // Truncated UTF-8 sequence.
    }
  }

  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    //sentry
    val mSentryInfoMap = mutableMapOf<String, Any>()
    val request = chain.request()
    val requestBody = request.body
    val connection = chain.connection()
    var requestStartMessage = "${request.method} ${request.url}" +
            if (connection != null) " ${connection.protocol()}" else ""
    if (requestBody != null) {
      requestStartMessage += " (${requestBody.contentLength()}-byte body)"
    }
    mSentryInfoMap["A-request-start"] = requestStartMessage

      //Header
    val headers = request.headers
    val apdHeader = mutableMapOf<String,String>()
    val size = headers.size
      // When a header name repeats, later values overwrite earlier ones, so only the last value
      // for each name is kept.
      for (i in 0 until size) {
          val key = headers.name(i)
          val value = if (headersToRedact.contains(key)) {
              "██"
          } else {
              headers.value(i)
          }
         apdHeader[headers.name(i)] = value
      }
    mSentryInfoMap["B-header"] = apdHeader

      //-method-
    mSentryInfoMap["C-method"] = request.method
    //-request-
    if (requestBody != null) {
        val requestBuffer = Buffer()
        requestBody.writeTo(requestBuffer)

        // Try to keep the charset that was specified
        val charset = requestBody.contentType()?.charset(StandardCharsets.UTF_8)
            ?: StandardCharsets.UTF_8

        if (isProbablyUtf8(requestBuffer)) {
            mSentryInfoMap["D-request"] = "${requestBuffer.readString(charset)}"
        }
    }
    //notice-response time
    val startNs = System.nanoTime()
    // On failure the exception is stored and rethrown, and tracking is not reached.
    val response = try {
        chain.proceed(request)
    } catch (e: Exception) {
        mSentryInfoMap["E-exception"] = "$e"
        throw e
    }
    val takeMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)
    val responseBody = response.body!!
    //--response--
    val contentLength = responseBody.contentLength()

    mSentryInfoMap["E-response-status"] = response.code.toString() +
            (if (response.message.isEmpty()) "" else " " + response.message) +
            ' ' + response.request.url + " (${takeMs}ms}"
    if (!response.promisesBody()) {
      mSentryInfoMap["E-!response.promisesBody()"] = "END HTTP"
    } else {
      val source = responseBody.source()
      // Requesting Long.MAX_VALUE buffers the whole body, so a clone can be read without consuming
      // it.
      source.request(Long.MAX_VALUE) // Buffer the entire body.
      val buffer = source.buffer
      val contentType = responseBody.contentType()
      val charset: Charset = contentType?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
      // An unknown length is -1, so that body is still parsed; only a body declared as empty is
      // skipped.
      if (contentLength != 0L) {
        val string = buffer.clone().readString(charset)
        try {
          // The parsed BaseResponse object is stored, not the raw text.
          val fromJson = GsonHolder.getGson().fromJson(string, BaseResponse::class.java)
          mSentryInfoMap["F-response"] = fromJson
        } catch (e: JsonParseException) {
          // A body that is not JSON is left out of the tracked data.
        }
      }

      mSentryInfoMap["G-request-end"] = "END HTTP (${buffer.size}-byte body)"
        BuryPointTracker.instance.track("${request.url}", mSentryInfoMap)

    }
    return response
  }

}
