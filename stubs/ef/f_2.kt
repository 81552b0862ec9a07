// Alias of drake Net's converter lookup (f_2.a(request) = Request.converter(); its a(type, response)
// = NetConverter.onConvert) under the obfuscated name the app's inlined Post bodies use.
package ef

import com.drake.net.convert.NetConverter
import com.drake.net.request.converter
import okhttp3.Request
import okhttp3.Response
import java.lang.reflect.Type

object f_2 {
    fun a(request: Request): Converter = Converter(request.converter())

    class Converter(val converter: NetConverter) {
        fun a(succeed: Type, response: Response): Any? = converter.onConvert<Any?>(succeed, response)
    }
}

/** The same converter lookup, as the extension the obfuscated code also calls (`request.a()`). */
fun Request.a(): f_2.Converter = f_2.a(this)
