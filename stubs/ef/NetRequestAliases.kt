// Aliases for drake Net (stand-in in com.drake.net) under the obfuscated names that the app's
// hand-inlined Post bodies use (ef.b_2 BodyRequest, ef.d_2 Method, ef.e_2.k setKType, ef.f_2.a
// converter). Each member hands on to the real stand-in; they keep those callers' lines as written.
package ef

import com.drake.net.convert.NetConverter
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.lang.reflect.Type
import kotlin.reflect.KType

/** BodyRequest under its obfuscated name, with the obfuscated member names the inlined bodies call. */
open class b_2 : BodyRequest() {
    /** setPath */
    fun X(path: String?) = setPath(path)

    /** method = */
    fun U(method: Method) {
        this.method = method
    }

    /** setGroup */
    fun O(group: Any?) = setGroup(group)

    /** setTag */
    fun g0(tag: Any?) = setTag(tag)

    /** okHttpRequest */
    fun o(): Request.Builder = okHttpRequest

    /** buildRequest */
    fun g(): Request = buildRequest()

    /** okHttpClient */
    fun n(): OkHttpClient = okHttpClient

    /** param(name, Number?) */
    fun r(name: String, value: Number?) = param(name, value)

    /** param(name, String?) */
    fun s(name: String, value: String?) = param(name, value)
}

typealias d_2 = Method

/** The request-builder extensions' file class: k = setKType. */
object e_2 {
    @JvmStatic
    fun k(builder: Request.Builder, type: KType): Request.Builder = builder.setKType(type)
}

/** The request extensions' file class: a = converter(). */
object f_2 {
    @JvmStatic
    fun a(request: Request): Converter = Converter(request.converter())

    /** The request's converter; a = onConvert. */
    class Converter(val converter: NetConverter) {
        @Suppress("UNCHECKED_CAST")
        fun <R> a(succeed: Type, response: Response): R = converter.onConvert<R>(succeed, response) as R
    }
}
