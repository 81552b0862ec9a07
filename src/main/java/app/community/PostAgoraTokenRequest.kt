/*
 * Performs a blocking POST and converts the reply to AgoraToken: a b_2 is filled with URL, method,
 * body and the caller's block, an optional interceptor then sees it, and the call is executed
 * synchronously before the body is converted.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.community

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.game.play.mate.model.AgoraToken
import kotlin.reflect.javaType
import ef.b_2
import ef.d_2
import ef.e_2
import ef.f_2
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf

import se.c_2

public suspend fun PostAgoraTokenRequest(
    url: String,
    body: Any?,
    block: (b_2.() -> Unit)?
): AgoraToken {
    // Throws at once if the coroutine is already cancelled, before any request is built.
    currentCoroutineContext().ensureActive()
    var newUrl = url
    val netRequest = b_2().apply {
        this.X(newUrl)
        this.U(d_2.POST)
        this.O(currentCoroutineContext()[kotlinx.coroutines.CoroutineExceptionHandler])
        this.g0(body)
        block?.invoke(this)
    }
    val interceptor = c_2.a_5.i()
    interceptor?.a(netRequest)
    val okBuilder = netRequest.o()
    val okType = typeOf<AgoraToken>()
    e_2.k(okBuilder, okType)
    val okRequest = netRequest.g()
    val okCall = netRequest.n().newCall(okRequest)
    // execute blocks the thread and sits outside the try, so its failures are not wrapped as
    // ConvertException.
    val okResponse = okCall.execute()
    try {
        val response =
            f_2.a(okResponse.request).a(okType.javaType, okResponse)
        return response as AgoraToken
    } catch (cancel: CancellationException) {
        throw cancel
    } catch (ne: NetException) {
        throw ne
    } catch (e: Throwable) {
        throw ConvertException(okResponse, "An unexpected error occurred in the converter", e)
    }
}
