/*
 * Posts a community block request with the group id, target user id and remark, then passes the
 * server's Boolean answer to a callback. run starts BooleanPostBlock on Dispatchers.IO in its own
 * async, awaits it through NetDeferred, and calls the callback only after that returns. If the
 * request or the conversion throws, the callback is never called. BooleanPostBlock first checks
 * for cancellation, then builds a POST from the path, the optional body and the parameter block,
 * executes it, and converts the response to Boolean.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.community

import com.drake.net.internal.NetDeferred
import api.ApiUrls
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import ef.b_2
import ef.e_2
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive

class AddCommunityBlackCoroutine(
    private val callback: (Boolean) -> Unit,
    private val groupId: Int?,
    private val toUserId: Int?,
    private val remark: String
) {
    suspend fun run(scope: CoroutineScope) {
        val path = ApiUrls.addCommunityBlackPath()
        // The SupervisorJob in the context becomes the async's job, but any exception from the
        // block still comes out of await and stops run before the callback.
        val added = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            BooleanPostBlock(path, null) {
                it.r("group_id", groupId)
                it.r("to_user_id", toUserId)
                it.s("black_remark", remark)
            }.invoke(this)
        }).await()

        callback(added)
    }

    class BooleanPostBlock(
        private val path: String,
        private val body: Any?,
        private val block: ((b_2) -> Unit)?
    ) {
        suspend operator fun invoke(scope: CoroutineScope): Boolean {
            // A scope that is already cancelled throws here, before any request is built or sent.
            scope.coroutineContext.ensureActive()
            val httpRequest = b_2().apply {
                X(path)
                U(ef.d_2.POST)
                O(scope.coroutineContext[kotlinx.coroutines.CoroutineExceptionHandler])
                g0(body)
                block?.invoke(this)
                se.c_2.a_5.i()?.a(this)
            }
            e_2.k(httpRequest.o(), typeOf<Boolean>())
            val request = httpRequest.g()
            val execute = httpRequest.n().newCall(request).execute()
            return try {
                ef.f_2.a(execute.request)
                    .a(typeOf<Boolean>().javaType, execute) as Boolean
            } catch (e: Throwable) {
                // Cancellation is rethrown unchanged so it keeps propagating, and NetException
                // passes through as it is. Any other failure is wrapped in ConvertException
                // together with the response, including a result that is not a Boolean, since the
                // cast sits inside the try.
                if (e is kotlinx.coroutines.CancellationException) {
                    throw e
                } else if (e is NetException) {
                    throw e
                } else {
                    throw ConvertException(
                        execute,
                        "An unexpected error occurred in the converter",
                        e
                    )
                }
            }
        }

    }

}
