// Aliases for drake Net's interceptors (stand-ins in com.drake.net.interceptor) under their
// obfuscated names: ye.c_2 RequestInterceptor (a = interceptor), ye.a_2 LogRecordInterceptor.
package ye

import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.request.BaseRequest

abstract class c_2 : RequestInterceptor {
    abstract fun a(request: BaseRequest)

    override fun interceptor(request: BaseRequest) = a(request)
}

typealias a_2 = com.drake.net.interceptor.LogRecordInterceptor
