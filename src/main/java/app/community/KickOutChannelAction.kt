/*
 * Posts a target user id and a channel id to UltragroupPaths.kickUserPath and passes the converted
 * UserInfoModel to a callback. invoke fills the request through addChannelKickParams in the block
 * given to PostUserInfoBlock. PostUserInfoBlock builds and executes the call in an async on the IO
 * dispatcher and awaits the result. If sending or converting fails, the exception propagates out
 * of invoke and onResult is skipped.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.community

import com.drake.net.internal.NetDeferred
import app.UltragroupPaths
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.game.play.mate.model.UserInfoModel
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import ef.b_2
import ef.d_2
import ef.e_2
import ef.f_2
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException

internal class KickOutChannelAction(
    private val onResult: (UserInfoModel) -> Unit,
    private val toUserId: Int?,
    private val channelId: Int?
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val resp = scope.PostUserInfoBlock(UltragroupPaths.kickUserPath) {
            addChannelKickParams(toUserId, channelId, this)
        }

        // resp is always a non-null UserInfoModel, because any other converter result fails the
        // cast before this line.
        onResult(resp)
    }

    private fun addChannelKickParams(
        toUserId: Int?,
        channelId: Int?,
        request: b_2
    ) {
        with(request) {
            r("to_user_id", toUserId)
            r("channel_id", channelId)
        }
    }
}

// Posts on the IO dispatcher and converts the response body to a UserInfoModel.
private suspend inline fun CoroutineScope.PostUserInfoBlock(
    path: String,
    noinline block: (b_2.() -> Unit)? = null
): UserInfoModel {
    return NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        // Throws CancellationException before any request is built if the coroutine is already
        // cancelled.
        coroutineContext.ensureActive()
        val request = b_2()
        request.X(path)
        request.U(d_2.POST)
        request.O(coroutineContext[CoroutineExceptionHandler])
        request.g0(null)
        block?.invoke(request)
        // If i() yields null, the safe call skips this step and the request goes out without it.
        se.c_2.a_5.i()?.a(request)
        e_2.k(request.o(), typeOf<UserInfoModel>())
        val okHttpRequest = request.g()
        val response = request.n().newCall(okHttpRequest).execute()
        try {
            // A null or wrongly typed converter result fails the as cast. The Throwable branch
            // then wraps that failure in a ConvertException together with the response.
            f_2.a(response.request).a(typeOf<UserInfoModel>().javaType, response) as UserInfoModel
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }).await()
}
