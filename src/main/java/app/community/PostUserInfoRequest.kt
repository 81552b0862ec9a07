/*
 * Sends a POST and converts the response to a UserInfoModel. The builder is given the url,
 * d_2.POST, the context's CoroutineExceptionHandler and the body, then adjusted by the caller's
 * config and the c_2 hook, and executed on the current thread.
 */
package app.community

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.game.play.mate.model.UserInfoModel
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

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.PostUserInfoRequest(
    url: String?,
    body: Any?,
    config: (b_2.() -> Unit)?
): UserInfoModel {
    coroutineContext.ensureActive()
    val client = b_2()
    client.X(url)
    client.U(d_2.POST)
    client.O(coroutineContext[kotlinx.coroutines.CoroutineExceptionHandler])
    client.g0(body)
    config?.invoke(client)
    c_2.i()?.a(client)
    client.o().k(typeOf<UserInfoModel>())
    val request = client.g()
    val response = client.n().newCall(request).execute()
    // Cancellation and NetException pass through unchanged. Any other failure, including a failed
    // cast, becomes a ConvertException that holds the response.
    try {
        return response.request.a()
            .a(typeOf<UserInfoModel>().javaType, response) as UserInfoModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
