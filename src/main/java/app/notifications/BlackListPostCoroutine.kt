/*
 * Performs a POST and converts the reply into a Boolean, as AddFriendToBlackListCoroutine uses it.
 * The builder gets the url, POST, the scope's exception handler, the body and then configure. The
 * call is executed synchronously. Converter failures other than cancellation and NetException
 * become ConvertException with the response attached.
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
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class BlackListPostCoroutine(
    private val url: String,
    private val body: Any?,
    private val configure: ((b_2) -> Unit)?,
) {
    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        // If scope is already cancelled, this throws CancellationException before any request is
        // built.
        scope.coroutineContext.ensureActive()
        val requestBuilder = b_2().apply {
            X(url)
            U(d_2.POST)
            O(scope.coroutineContext[CoroutineExceptionHandler])
            g0(this@BlackListPostCoroutine.body)
            configure?.invoke(this)
        }
        se.c_2.a_5.i()?.a(requestBuilder)
        e_2.k(requestBuilder.o(), typeOf<Boolean>())
        val request = requestBuilder.g()
        val httpCall = requestBuilder.n().newCall(request)
        val response = httpCall.execute()
        return try {
            val converter = f_2.a(response.request)
            // A null or non-Boolean result fails the cast, and the last catch wraps that failure
            // in ConvertException.
            converter.a(typeOf<Boolean>().javaType, response) as Boolean
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
