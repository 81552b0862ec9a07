/*
 * Sends a POST through the request builder, runs the call in place and converts the response into
 * a mutable list of CommunityListModel. The builder is set up first and the caller's block runs
 * last, before the call is made. Cancellation and NetException pass through unchanged; any other
 * conversion failure is wrapped in a ConvertException that carries the response.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.community

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.game.play.mate.model.CommunityListModel
import kotlin.reflect.javaType
import ef.b_2
import ef.d_2
import ef.e_2
import ef.f_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf

// Builds and executes a POST request and converts the response into a list of communities.
suspend fun CoroutineScope.communityListPostCall(url: String, body: Any?, block: (b_2.() -> Unit)?): MutableList<CommunityListModel> =
    b_2().apply {
        // Throws CancellationException here if the scope is already cancelled, so nothing is built
        // or sent.
        coroutineContext.ensureActive()
        X(url)
        U(d_2.POST)
        O(coroutineContext[kotlinx.coroutines.CoroutineExceptionHandler])
        g0(body)
        // Runs after the fixed setup, so its changes are applied on top of it.
        block?.invoke(this)
    }
        .let { request ->
            se.c_2.a_5.i()?.a(request)
            e_2.k(
                request.o(),
                typeOf<MutableList<CommunityListModel>>()
            )
            val r = request.g()
            val p = request.n().newCall(r).execute()
            try {
                f_2.a(p.request)
                    .a(
                        typeOf<MutableList<CommunityListModel>>().javaType,
                        p
                    ) as MutableList<CommunityListModel>
            } catch (e: CancellationException) {
                throw e
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(p, "An unexpected error occurred in the converter", e)
            }
        }
