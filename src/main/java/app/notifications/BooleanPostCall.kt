/*
 * Sends a blocking POST and reads the response body as a Boolean. The request is assembled on the
 * calling thread and passed to the global interceptor. OkHttp then executes it synchronously, and
 * a converter gets the body with the reflected target type. Only failures in that conversion are
 * wrapped.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.notifications

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import ef.b_2
import ef.d_2
import ef.e_2
import ef.f_2
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import com.drake.net.NetConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/** Builds a POST request on this scope, executes it and converts the response body. */
fun CoroutineScope.BooleanPostCall(
    path: String,
    tag: Any?,
    block: (b_2.() -> Unit)?
): Boolean {
    coroutineContext.ensureActive()
    val request = b_2()
    request.X(path)
    request.U(d_2.POST)
    request.O(coroutineContext[CoroutineExceptionHandler])
    request.g0(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    e_2.k(request.o(), typeOf<Boolean>())
    val okHttpRequest = request.g()
    val response = request.n().newCall(okHttpRequest).execute()
    try {
        // A null or non-Boolean converter result fails this cast inside the try, so it reaches the
        // caller as a ConvertException carrying the response.
        return f_2.a(response.request).a(typeOf<Boolean>().javaType, response) as Boolean
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
