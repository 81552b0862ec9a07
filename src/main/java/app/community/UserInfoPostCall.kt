@file:OptIn(ExperimentalStdlibApi::class)

package app.community

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.game.play.mate.model.UserInfoModel
import kotlin.reflect.javaType
import ef.b_2
import ef.d_2
import ef.e_2
import ef.f_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf

// Builds and executes a POST request and converts the response into the user's info.
suspend fun CoroutineScope.userInfoPostCall(url: String, body: Any?, block: (b_2.() -> Unit)?): UserInfoModel =
    b_2().apply {
        coroutineContext.ensureActive()
        X(url)
        U(d_2.POST)
        O(coroutineContext[kotlinx.coroutines.CoroutineExceptionHandler])
        g0(body)
        // The caller's block runs last, after the POST defaults above are applied.
        block?.invoke(this)
    }
        .let { request ->
            se.c_2.a_5.i()?.a(request)
            e_2.k(request.o(), typeOf<UserInfoModel>())
            val r = request.g()
            val p = request.n().newCall(r).execute()
            // The result is a single UserInfoModel, not a list.
            try {
                f_2.a(p.request)
                    .a(typeOf<UserInfoModel>().javaType, p) as UserInfoModel
            } catch (e: CancellationException) {
                throw e
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(p, "An unexpected error occurred in the converter", e)
            }
        }

/**
 * The user-info POST as a coroutine body (`async(block = UserInfoPostCall(...))`): runs
 * [userInfoPostCall] on the scope it is started in, with [transition] adding the parameters.
 */
fun UserInfoPostCall(
    url: String,
    body: Any?,
    transition: (b_2) -> Unit
): suspend CoroutineScope.() -> UserInfoModel = { userInfoPostCall(url, body) { transition(this) } }
