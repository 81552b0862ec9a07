/*
 * Sends a POST and converts the response to a Boolean, in two forms: a CoroutineScope extension
 * that takes a nullable url, and a plain suspend function that takes a non-null url and reads its
 * context through currentCoroutineContext. Each builds the request, applies the caller's block and
 * then the c_2 hook, runs the call on the current thread and passes the response to a converter.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.community

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import ef.a
import ef.b_2
import ef.d_2
import ef.k
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

import se.c_2
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import ef.e_2
import ef.f_2
import kotlinx.coroutines.currentCoroutineContext

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.PostBooleanRequest(
    url: String?,
    body: Any?,
    config: (b_2.() -> Unit)?
): Boolean {
    // Throws at once if the caller's coroutine is already cancelled, before any request is built.
    coroutineContext.ensureActive()
    val client = b_2()
    client.X(url)
    client.U(d_2.POST)
    client.O(coroutineContext[kotlinx.coroutines.CoroutineExceptionHandler])
    client.g0(body)
    // The caller's config runs after the defaults above, and the c_2 hook runs after it, so each
    // can override what was set earlier.
    config?.invoke(client)
    c_2.i()?.a(client)
    client.o().k(typeOf<Boolean>())
    val request = client.g()
    val response = client.n().newCall(request).execute()
    try {
        // The cast sits inside the try, so a null or non-Boolean converter result ends up wrapped
        // in a ConvertException.
        return response.request.a()
            .a(typeOf<Boolean>().javaType, response) as Boolean
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

public suspend fun PostBooleanRequest(
    url: String,
    body: Any?,
    block: (b_2.() -> Unit)?
): Boolean {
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
    val okType = typeOf<kotlin.Boolean>()
    e_2.k(okBuilder, okType)
    val okRequest = netRequest.g()
    val okCall = netRequest.n().newCall(okRequest)
    val okResponse = okCall.execute()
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
