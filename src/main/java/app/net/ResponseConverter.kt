package app.net

import com.drake.net.convert.NetConverter
import com.drake.net.request.converter
import okhttp3.Request
import okhttp3.Response

/** The converter a request was sent with (drake Net's global one unless the request set its own). */
class ResponseConverter(private val converter: NetConverter) {

    @Throws(Throwable::class)
    fun <R> convert(type: java.lang.reflect.Type, response: Response): R? =
        converter.onConvert<R>(type, response)

    companion object {
        @JvmStatic
        fun forRequest(request: Request): ResponseConverter = ResponseConverter(request.converter())
    }
}
