/*
 * Sends the password-edit POST synchronously and returns the response converted to Boolean. The
 * b_2 builder gets the url, POST, the scope's CoroutineExceptionHandler and the body before the
 * caller's block runs, so the block's calls come last, except c_2.a_5.i()'s a, which runs after it
 * when i() is non-null.
 */
package app.profile

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import ef.b_2
import ef.d_2
import ef.e_2
import ef.f_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.CoroutineExceptionHandler
import se.c_2
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

// Builds and executes a POST request on this scope and converts the response to Boolean.
@OptIn(ExperimentalStdlibApi::class)
internal fun CoroutineScope.modifyPasswordRequest(
    url: String,
    body: Any?,
    block: (b_2.() -> Unit)?
): Boolean {
    // Stops before building anything if the scope is already cancelled.
    coroutineContext.ensureActive()
    val builder = b_2().apply {
        X(url)
        U(d_2.POST)
        O(coroutineContext[CoroutineExceptionHandler])
        g0(body)
    }
    block?.invoke(builder)
    c_2.a_5.i()?.a(builder)
    e_2.k(builder.o(), typeOf<Boolean>())
    val request = builder.g()
    val response = builder.n().newCall(request).execute()
    return try {
        val data: Any? =
            f_2.a(response.request).a(typeOf<Boolean>().javaType, response)
        data as Boolean
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
