package app.net

/**
 * The request interceptor installed in drake Net's configuration, applied to a [NetRequest]; null
 * when none is installed.
 */
object NetConfig {

    fun interface Interceptor {
        fun intercept(request: NetRequest)
    }

    @JvmStatic
    fun getInterceptor(): Interceptor? {
        val interceptor = com.drake.net.NetConfig.requestInterceptor ?: return null
        return Interceptor { request -> interceptor.interceptor(request.base) }
    }
}
