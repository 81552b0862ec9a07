/*
 * Sends a join-community POST with a group id and a jump channel id, reports the server's Boolean
 * answer through a callback and, on true, records the community in CommunityManager. The request
 * runs in JoinPostBlock on Dispatchers.IO and is awaited through NetDeferred. JoinPostBlock
 * follows the same steps as the other post blocks in this package: a cancellation check, building
 * the request, executing it and converting the result.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.community

import com.drake.net.internal.NetDeferred
import api.ApiUrls
import app.userdata.CommunityManager
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.game.play.mate.model.CommunityListModel
import ef.b_2
import ef.e_2
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive

class JoinCommunityCoroutine(
    private val callback: (Boolean) -> Unit,
    private val groupId: Int?,
    private val jumpChannelId: Int?
) {
    suspend fun run(scope: CoroutineScope) {
        val path = ApiUrls.joinCommunityPath()
        // If the request or the conversion throws, await rethrows it, so neither the callback nor
        // the community update runs.
        val async = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            JoinPostBlock(
                path,null
            ){
                // Null ids are handed to r unchanged. Only the later CommunityListModel replaces a
                // null groupId with 0.
                it.r("group_id", groupId)
                it.r("jump_channel_id", jumpChannelId)
            }.invoke(this)
        }).await()
        callback(async)
        // Runs after the callback once the server has agreed. A null groupId is stored as 0.
        if (async) CommunityManager.getInstance().updateCommunity(
            CommunityListModel(
                groupId ?: 0
            )
        )
    }

    class JoinPostBlock(private val path:String,
                        private val body: Any?,
                        private val block: ((b_2) -> Unit)?){
        suspend operator fun invoke(scope: CoroutineScope): Boolean {
            // Checked before building the request, so a cancelled scope stops here without
            // contacting the server.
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
                // On the JVM this is the same class that coroutine cancellation throws, so
                // cancellation propagates unchanged instead of being wrapped in ConvertException.
                if (e is CancellationException) {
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
