// Alias of drake Net's RequestExtension (e_2.k = Request.Builder.setKType) under the obfuscated
// name the app's inlined Post bodies use.
package ef

import com.drake.net.request.setKType
import okhttp3.Request
import kotlin.reflect.KType

object e_2 {
    fun k(builder: Request.Builder, type: KType): Request.Builder = builder.setKType(type)
}

/** The same setKType, as the extension the obfuscated code also calls (`builder.k(type)`). */
fun Request.Builder.k(type: KType): Request.Builder = setKType(type)
