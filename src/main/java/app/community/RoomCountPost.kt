/*
 * Builds and sends a POST by hand and converts the response to RoomCount. Setup runs in order:
 * path, method, group from the scope's exception handler, tag, the caller's anyMap, then the
 * global interceptor, so the interceptor sees the caller's changes. The call then executes
 * synchronously, and the request's converter parses the body.
 */
package app.community

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.game.play.mate.model.RoomCount
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.RoomCountPost(
    url: String,
    any: Any? = null,
    anyMap: ((BodyRequest) -> Unit)? = null
): RoomCount {
    // Fails fast if the scope is already cancelled, before any request is built.
    this.coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(url)
    request.method = Method.POST
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.setTag(any)
    anyMap?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Stores the target type on the request so the converter can use it.
    request.okHttpRequest.setKType(typeOf<RoomCount>())
    val okHttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    // Cancellation and NetException propagate unchanged.
    try {
        return response.request.converter().onConvert<RoomCount>(typeOf<RoomCount>().javaType, response) as RoomCount
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // any other converter failure is reported as a conversion error
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
