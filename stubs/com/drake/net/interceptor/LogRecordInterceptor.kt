// Stand-in for drake Net (com.drake.net.interceptor.LogRecordInterceptor): when enabled, logs
// each request (method, address, body) and its answer (status, body) to logcat.
package com.drake.net.interceptor

import android.util.Log
import com.drake.net.NetConfig
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

class LogRecordInterceptor @JvmOverloads constructor(
    val enabled: Boolean,
    val requestByteCount: Long = 1024 * 1024,
    val responseByteCount: Long = 1024 * 1024 * 4
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!enabled) return chain.proceed(request)
        val body = request.body
        val bodyText = when {
            body == null -> ""
            body is FormBody || body.contentType()?.subtype == "json" || body.contentType()?.type == "text" ->
                Buffer().also { body.writeTo(it) }.let { it.readUtf8(minOf(it.size, requestByteCount)) }
            else -> "(${body.contentType()})"
        }
        // This stub writes plain Log.d lines under NetConfig.TAG, whereas drake Net's interceptor
        // passes the request and response to its LogRecorder, which writes them as records for a
        // profiler plugin.
        Log.d(NetConfig.TAG, "--> ${request.method} ${request.url} $bodyText")
        val start = System.nanoTime()
        val response = chain.proceed(request)
        val ms = (System.nanoTime() - start) / 1_000_000
        Log.d(NetConfig.TAG, "<-- ${response.code} ${request.url} (${ms}ms) ${response.peekBody(responseByteCount).string()}")
        return response
    }
}
