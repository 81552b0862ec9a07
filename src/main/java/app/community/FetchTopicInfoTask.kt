/*
 * Posts a request and converts the response into a TopicInfo, using the same builder order and
 * error handling as the other request helpers in this package.
 */
package app.community

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.game.play.mate.model.TopicInfo
import ef.b_2
import ef.d_2
import ef.e_2
import ef.f_2
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import se.c_2
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.fetchTopicInfo(
    url: String,
    data: Any?,
    block: (b_2.() -> Unit)?
): TopicInfo {
    val context = this.coroutineContext
    context.ensureActive()
    val requestBuilder = b_2()
    requestBuilder.X(url)
    requestBuilder.U(d_2.POST)
    // The handler is looked up in the receiver's context, so when this runs inside async it comes
    // from the outer scope.
    requestBuilder.O(context[CoroutineExceptionHandler])
    requestBuilder.g0(data)
    block?.invoke(requestBuilder)
    val requestInterceptor = c_2.a_5.i()
    // The interceptor is optional, and when present it runs after the caller's block.
    requestInterceptor?.a(requestBuilder)
    e_2.k(requestBuilder.o(), typeOf<TopicInfo>())
    val request = requestBuilder.g()
    val response = requestBuilder.n().newCall(request).execute()
    try {
        val type = typeOf<TopicInfo>().javaType
        return f_2.a(response.request)
            .a(type, response) as TopicInfo
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // A null or wrongly typed converter result fails the cast and ends up here with the
        // response attached.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
