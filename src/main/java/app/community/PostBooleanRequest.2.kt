@file:OptIn(ExperimentalStdlibApi::class)

package app.community

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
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

public suspend fun PostBooleanRequest(
    url: String,
    body: Any?,
    block: (b_2.() -> Unit)?
): Boolean {
    // Throws CancellationException early if the caller is already cancelled.
    currentCoroutineContext().ensureActive()
    var newUrl = url
    val netRequest = b_2().apply {
        this.X(newUrl)
        this.U(d_2.POST)
        this.O(currentCoroutineContext()[kotlinx.coroutines.CoroutineExceptionHandler])
        this.g0(body)
        // Runs after the defaults, so its settings come last.
        block?.invoke(this)
    }
    val interceptor = c_2.a_5.i()
    interceptor?.a(netRequest)
    val okBuilder = netRequest.o()
    val okType = typeOf<kotlin.Boolean>()
    e_2.k(okBuilder, okType)
    val okRequest = netRequest.g()
    val okCall = netRequest.n().newCall(okRequest)
    // Blocking call; it sits outside the try, so its errors are not wrapped.
    val okResponse = okCall.execute()
    // A failed Boolean cast is wrapped in ConvertException too; cancellation and NetException pass
    // through.
    try {
        val response =
            f_2.a(okResponse.request).a(okType.javaType, okResponse)
        return response as Boolean
    } catch (cancel: CancellationException) {
        throw cancel
    } catch (ne: NetException) {
        throw ne
    } catch (e: Throwable) {
        throw ConvertException(okResponse, "An unexpected error occurred in the converter", e)
    }
}
