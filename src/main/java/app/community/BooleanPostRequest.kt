/*
 * Creates a POST request for url, lets the caller's block configure it, then runs it synchronously
 * through the builder's OkHttp client and turns the response into T with the request's converter.
 * Everything runs on the calling coroutine's thread, so the callers wrap it in async on
 * Dispatchers.IO. Cancellation and NetException pass through unchanged, and any other converter
 * failure becomes a ConvertException carrying the response.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.community

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/** Builds a POST request, executes it and converts the response body to [T]. */
suspend inline fun <reified T> CoroutineScope.booleanPostRequest(
    url:String,
    model:Any?,
    noinline block: (BodyRequest.() -> Unit)?=null
): T{
    val context = coroutineContext
    // Stops before anything is built if the caller's coroutine is already cancelled.
    context.ensureActive()
    val httpRequestBuilder= BodyRequest()
    httpRequestBuilder.setPath(url)
    httpRequestBuilder.method = Method.POST
    httpRequestBuilder.setGroup(coroutineContext[CoroutineExceptionHandler])
    httpRequestBuilder.setTag(model)

    if (block != null) {
        block.invoke(httpRequestBuilder)
    }
    // This runs after the block, so the global interceptor sees, and may change, whatever the
    // block set.
    NetConfig.requestInterceptor?.interceptor(httpRequestBuilder)
    httpRequestBuilder.okHttpRequest.setKType(typeOf<T>())
    val request = httpRequestBuilder.buildRequest()
    val response = httpRequestBuilder.okHttpClient.newCall(request).execute()
    val res = try {
        response.request.converter().onConvert<T>(typeOf<T>().javaType, response) as T
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
return  res
}
