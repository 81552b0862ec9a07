/*
 * Loads one page of official messages by building a POST on the caller's thread, executing it with
 * OkHttp and converting the body to a paged model. Cancellation and network exceptions pass
 * through unchanged, and other conversion errors are rethrown as ConvertException.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.notifications

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.game.play.mate.model.BaseTotalPageModel
import com.game.play.mate.model.NewOfficialMsg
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
fun CoroutineScope.OfficialMsgPostCall(
    path: String,
    tag: Any?,
    block: (b_2.() -> Unit)?
): BaseTotalPageModel<NewOfficialMsg> {
    // ensureActive throws CancellationException if the scope is already cancelled, so nothing is
    // built or sent for a cancelled scope.
    coroutineContext.ensureActive()
    val request = b_2()
    request.X(path)
    request.U(d_2.POST)
    request.O(coroutineContext[CoroutineExceptionHandler])
    request.g0(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    e_2.k(request.o(), typeOf<BaseTotalPageModel<NewOfficialMsg>>())
    val okHttpRequest = request.g()
    // execute blocks the current thread and sits outside the try, so an I/O failure here reaches
    // the caller without ConvertException wrapping.
    val response = request.n().newCall(okHttpRequest).execute()
    try {
        return f_2.a(response.request)
            .a(typeOf<BaseTotalPageModel<NewOfficialMsg>>().javaType, response) as BaseTotalPageModel<NewOfficialMsg>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
