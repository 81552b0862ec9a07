/*
 * Posts a group id and a target user id to UltragroupPaths.memberRemovePath and calls back with
 * true once the request succeeds. invoke fills the request through addKickParams. PostBooleanKick
 * then runs the blocking call on Dispatchers.IO in an async outside the scope's Job and suspends
 * until it completes.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.community

import com.drake.net.internal.NetDeferred
import app.UltragroupPaths
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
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

internal class KickOutCommunityAction(
    private val onResult: (Boolean) -> Unit,
    private val groupId: Int?,
    private val toUserId: Int?
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        scope.PostBooleanKick(UltragroupPaths.memberRemovePath) {
            addKickParams(groupId, toUserId, this)
        }
        // Reached only if the post and the conversion did not throw, so the callback never
        // receives false.
        onResult(true)
    }

    private fun addKickParams(groupId: Int?, toUserId: Int?, request: b_2) {
        request.r("group_id", groupId)
        request.r("to_user_id", toUserId)
    }
}

// Posts on the IO dispatcher and converts the response body to a Boolean.
private suspend inline fun CoroutineScope.PostBooleanKick(
    path: String,
    noinline block: (b_2.() -> Unit)? = null
): Boolean {
    // Because of the added SupervisorJob, cancelling scope does not cancel this coroutine
    // directly; only the waiting caller in await is cancelled.
    return NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        coroutineContext.ensureActive()
        val request = b_2()
        request.X(path)
        request.U(d_2.POST)
        request.O(coroutineContext[CoroutineExceptionHandler])
        request.g0(null)
        block?.invoke(request)
        se.c_2.a_5.i()?.a(request)
        e_2.k(request.o(), typeOf<Boolean>())
        val okHttpRequest = request.g()
        val response = request.n().newCall(okHttpRequest).execute()
        try {
            // Cancellation and NetException pass through unchanged. Any other failure is wrapped
            // so that the caller still gets the response along with the cause.
            f_2.a(response.request).a(typeOf<Boolean>().javaType, response) as Boolean
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }).await()
}
