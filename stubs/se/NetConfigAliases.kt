// Aliases for drake Net's NetConfig (stand-in in com.drake.net) under the names the app's code
// uses: se.c_2 (obfuscated: m = initialize, i = requestInterceptor, a = app, a_5 = the instance)
// and se.NetConfig (a mangled package).
package se

import android.app.Application
import android.content.Context
import com.drake.net.request.BaseRequest
import okhttp3.OkHttpClient

typealias NetConfig = com.drake.net.NetConfig

object c_2 {
    @JvmField
    val a_5: c_2 = this

    @JvmStatic
    fun m(host: String, context: Context?, config: (OkHttpClient.Builder) -> Unit) =
        com.drake.net.NetConfig.initialize(host, context) { config(this) }

    @JvmStatic
    fun a(): Application = com.drake.net.NetConfig.app

    /** The request interceptor, with its obfuscated method name a = interceptor. */
    @JvmStatic
    fun i(): ye.c_2? = com.drake.net.NetConfig.requestInterceptor?.let { interceptor ->
        interceptor as? ye.c_2 ?: object : ye.c_2() {
            override fun a(request: BaseRequest) = interceptor.interceptor(request)
        }
    }
}
