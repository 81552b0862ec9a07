// Alias of drake Net's NetConfig under the obfuscated name the app's inlined Post bodies use
// (c_2.a_5 = the NetConfig instance, i() = requestInterceptor, a(request) = interceptor(request)).
package se

import com.drake.net.NetConfig
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.request.BaseRequest

class c_2 private constructor() {
    fun i(): Interceptor? = NetConfig.requestInterceptor?.let { Interceptor(it) }

    class Interceptor(val interceptor: RequestInterceptor) {
        fun a(request: BaseRequest) = interceptor.interceptor(request)
    }

    companion object {
        @JvmField
        val a_5 = c_2()

        fun i(): Interceptor? = a_5.i()
    }
}
