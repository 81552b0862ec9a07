// Stand-in for drake Net (com.drake.net.okhttp): OkHttpClient.Builder extensions that App calls
// inside NetConfig.initialize; they set NetConfig's global values.
package com.drake.net.okhttp

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.interceptor.RequestInterceptor
import okhttp3.OkHttpClient

/** Whether scopes log the errors they end with. */
fun OkHttpClient.Builder.setDebug(debug: Boolean, tag: String = NetConfig.TAG): OkHttpClient.Builder = apply {
    NetConfig.debug = debug
}

/**
 * The library trusts every certificate here. This stand-in keeps the platform's certificate
 * checks: the backend stand-in is plain HTTP on 127.0.0.1, so nothing needs them switched off.
 */
fun OkHttpClient.Builder.trustSSLCertificate(): OkHttpClient.Builder = this

fun OkHttpClient.Builder.setRequestInterceptor(interceptor: RequestInterceptor?): OkHttpClient.Builder = apply {
    NetConfig.requestInterceptor = interceptor
}

fun OkHttpClient.Builder.setConverter(converter: NetConverter): OkHttpClient.Builder = apply {
    NetConfig.converter = converter
}
