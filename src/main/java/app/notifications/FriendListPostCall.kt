/*
 * Fetches one page of friend list entries with a blocking POST. The caller's block and the global
 * interceptor shape the request before OkHttp runs it synchronously. Cancellation and network
 * exceptions propagate unchanged, while any other failure in converting the body becomes a
 * ConvertException with the response attached.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.notifications

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.game.play.mate.model.BaseTotalPageModel
import com.game.play.mate.model.FriendListModel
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
fun CoroutineScope.FriendListPostCall(
    path: String,
    tag: Any?,
    block: (b_2.() -> Unit)?
): BaseTotalPageModel<FriendListModel> {
    coroutineContext.ensureActive()
    val request = b_2()
    request.X(path)
    request.U(d_2.POST)
    request.O(coroutineContext[CoroutineExceptionHandler])
    request.g0(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    e_2.k(request.o(), typeOf<BaseTotalPageModel<FriendListModel>>())
    val okHttpRequest = request.g()
    val response = request.n().newCall(okHttpRequest).execute()
    try {
        // typeOf keeps the FriendListModel argument, so javaType gives the converter a
        // parameterized type. The cast checks only BaseTotalPageModel, so a wrong element type
        // would fail later where the items are read.
        return f_2.a(response.request)
            .a(typeOf<BaseTotalPageModel<FriendListModel>>().javaType, response) as BaseTotalPageModel<FriendListModel>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
