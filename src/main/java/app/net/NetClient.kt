package app.net

import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * A GET request built step by step (the way UploadFileManager fetches its STS token): it keeps
 * drake Net's [UrlRequest], so the global request interceptor and converter apply to it.
 */
class NetRequest(val base: UrlRequest) {

    /** The full address, after the path was joined to the configured host. */
    val url: String
        get() = base.httpUrl.build().toString()

    /** The client the request is sent with (drake Net's shared client). */
    val client: OkHttpClient
        get() = base.okHttpClient

    /**
     * The OkHttp request, tagged with the result type registered for its address in
     * [NetCacheStore], so the converter knows what to decode.
     */
    fun getOkHttpRequest(): Request {
        NetCacheStore.lookup(url)?.let { base.okHttpRequest.setKType(it) }
        return base.buildRequest()
    }
}

object NetClient {
    /** A GET request for [path], relative to drake Net's host or absolute. */
    @JvmStatic
    fun createRequest(path: String): NetRequest {
        val request = UrlRequest()
        request.method = Method.GET
        request.setPath(path)
        return NetRequest(request)
    }
}
