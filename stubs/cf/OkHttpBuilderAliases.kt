// Aliases for drake Net's OkHttpClient.Builder extensions (stand-ins in com.drake.net.okhttp)
// under the obfuscated names App calls: c = setDebug, l = trustSSLCertificate,
// f = setRequestInterceptor, a = setConverter.
package cf

import com.drake.net.convert.NetConverter
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.okhttp.setConverter
import com.drake.net.okhttp.setDebug
import com.drake.net.okhttp.setRequestInterceptor
import com.drake.net.okhttp.trustSSLCertificate
import okhttp3.OkHttpClient

fun OkHttpClient.Builder.c(debug: Boolean): OkHttpClient.Builder = setDebug(debug)

fun OkHttpClient.Builder.l(): OkHttpClient.Builder = trustSSLCertificate()

fun OkHttpClient.Builder.f(interceptor: RequestInterceptor?): OkHttpClient.Builder = setRequestInterceptor(interceptor)

fun OkHttpClient.Builder.a(converter: NetConverter): OkHttpClient.Builder = setConverter(converter)
