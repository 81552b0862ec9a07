/*
 * Follows the same request flow as PostUserInfoRequest but is internal to the module. It builds a
 * POST from the url, d_2.POST, the context's exception handler and the body, adjusts it by config
 * and then the c_2 hook, runs it on the current thread and converts the result to UserInfoModel.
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
internal suspend fun CoroutineScope.PostUserInfoRequestAlt(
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
    // UserInfoModel is given both to the builder here and to the converter below, so the two must
    // stay the same type.
    client.o().k(typeOf<UserInfoModel>())
    val request = client.g()
    val response = client.n().newCall(request).execute()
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
