/*
 * Sends a login body as a blocking call inside a coroutine and returns the converted LoginModel.
 * Setup order is fixed, the request executes on the current thread, and errors from conversion are
 * sorted: cancellation and network exceptions are rethrown unchanged, and every other throwable is
 * wrapped with the response.
 */
@file:OptIn(kotlin.ExperimentalStdlibApi::class)

package app.login

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.game.play.mate.model.LoginModel
import kotlin.reflect.javaType
import ef.b_2
import ef.d_2
import ef.e_2
import ef.f_2
import se.c_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.CoroutineExceptionHandler
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf

suspend fun CoroutineScope.postLogin(
    url: String,
    body: Any?,
    config: (b_2.() -> Unit)?,
): LoginModel {
    // A cancelled scope stops here before a builder is created.
    coroutineContext.ensureActive()
    val requestBuilder = b_2().apply {
        X(url)
        U(d_2.POST)
        O(coroutineContext[CoroutineExceptionHandler])
        g0(body)
        // Caller configuration runs after the fixed setup steps and before the c_2.a_5 hook, which
        // applies only when i() is non-null.
        config?.invoke(this)
        c_2.a_5.i()?.a(this)
    }

    e_2.k(requestBuilder.o(), typeOf<LoginModel>())

    val request = requestBuilder.g()
    // The call is synchronous; a failure here is not caught by the try below.
    val response = requestBuilder.n().newCall(request).execute()
    try {
        val converter = f_2.a(response.request)
        return converter
            .a(typeOf<LoginModel>().javaType, response) as LoginModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter error, including a failed cast to LoginModel, is rethrown as
        // ConvertException carrying the response.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
