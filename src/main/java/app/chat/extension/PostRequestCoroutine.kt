/*
 * Builds a POST request for the recall path and executes it on the calling thread, then converts
 * the response to a String. ensureActive runs first, so a coroutine that is already cancelled
 * never builds a request. The builder gets the path, the POST method and the caller's
 * CoroutineExceptionHandler before the recall fields are added.
 */
package app.chat.extension

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import ef.b_2
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ensureActive

object PostRequestCoroutine {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun post(
        path: String,
        groupId: String?,
        topicId: String?,
        messageBean: TUIMessageBean,
    ): String {
        coroutineContext.ensureActive()
        val b = b_2().apply {
            X(path)
            U(ef.d_2.POST)
            O(coroutineContext[CoroutineExceptionHandler])
            g0(null)
        }
        // The recall fields must be added before b.g() produces the request, so that the request
        // includes them.
        RevokeRequestCoroutine.applyRevokeParams( groupId = groupId, messageBean= messageBean, topicId = topicId ,b = b )
        se.c_2.i()?.a(b)
        b.o().setKType(typeOf<String>())
        val rq = b.g()
        // execute() blocks the current thread, which is why RevokeRequestCoroutine runs this on
        // Dispatchers.IO.
        val response = b.n().newCall(rq).execute()
        // Cancellation and NetException pass through unchanged. Any other converter failure is
        // wrapped in a ConvertException that carries the response.
        try {
            return response.request.converter().onConvert<String>(typeOf<String>().javaType, response) as String
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
