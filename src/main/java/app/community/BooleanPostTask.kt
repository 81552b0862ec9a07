/*
 * Follows the same request flow as the other POST helpers here, but the converted response must be
 * a Boolean.
 */
package app.community

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import ef.b_2
import ef.d_2
import ef.e_2
import ef.f_2
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import se.c_2
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.BooleanPostTask(
    url: String,
    data: Any?,
    block: (b_2.() -> Unit)?
): Boolean {
    val context = this.coroutineContext
    // Fails with CancellationException before anything is built if the scope is already cancelled.
    context.ensureActive()
    val requestBuilder = b_2()
    requestBuilder.X(url)
    requestBuilder.U(d_2.POST)
    requestBuilder.O(context[CoroutineExceptionHandler])
    requestBuilder.g0(data)
    // Runs after the defaults so the caller can add or replace parameters, and the interceptor
    // below sees the result.
    block?.invoke(requestBuilder)
    val requestInterceptor = c_2.a_5.i()
    requestInterceptor?.a(requestBuilder)
    e_2.k(requestBuilder.o(), typeOf<Boolean>())
    val request = requestBuilder.g()
    // Errors from executing the call happen outside the try and reach the caller unwrapped.
    val response = requestBuilder.n().newCall(request).execute()
    try {
        val type = typeOf<Boolean>().javaType
        return f_2.a(response.request)
            .a(type, response) as Boolean
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
