// Alias of drake Net's com.drake.net.request.BodyRequest under the obfuscated name the app's
// inlined Post bodies use (b_2 = BodyRequest; X = setPath, U = method, O = setGroup, g0 = setTag,
// r/s = param, o = okHttpRequest, g = buildRequest, n = okHttpClient). Hands on to the stand-in.
package ef

import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import okhttp3.OkHttpClient
import okhttp3.Request

open class b_2 : BodyRequest() {
    fun X(path: String?) = setPath(path)
    fun U(m: Method) {
        method = m
    }
    fun O(group: Any?) = setGroup(group)
    fun g0(tag: Any?) = setTag(tag)
    fun r(name: String, value: Number?) = param(name, value)
    fun r(name: String, value: Boolean?) = param(name, value)
    fun s(name: String, value: String?) = param(name, value)
    fun o(): Request.Builder = okHttpRequest
    fun g(): Request = buildRequest()
    fun n(): OkHttpClient = okHttpClient
}
