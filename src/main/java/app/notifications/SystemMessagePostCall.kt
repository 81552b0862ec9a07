/*
 * Requests a system message with a blocking POST and converts the body to SystemMessage. The
 * request passes through the caller's block and the global interceptor before OkHttp executes it.
 * Errors other than cancellation and NetException raised during conversion are wrapped in
 * ConvertException.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.notifications

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.game.play.mate.model.SystemMessage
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
fun CoroutineScope.SystemMessagePostCall(
    path: String,
    tag: Any?,
    block: (b_2.() -> Unit)?
): SystemMessage {
    coroutineContext.ensureActive()
    val request = b_2()
    request.X(path)
    request.U(d_2.POST)
    request.O(coroutineContext[CoroutineExceptionHandler])
    request.g0(tag)
    // block runs after the path, method, handler and tag are passed in, and before the global
    // interceptor, so the interceptor sees whatever block adds.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    e_2.k(request.o(), typeOf<SystemMessage>())
    val okHttpRequest = request.g()
    val response = request.n().newCall(okHttpRequest).execute()
    try {
        return f_2.a(response.request).a(typeOf<SystemMessage>().javaType, response) as SystemMessage
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
