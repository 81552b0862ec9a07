/*
 * Sends a real-name check (a name and an ID card number) as a POST and passes the decoded
 * RealNameStatusModel to a callback. realName builds, runs and decodes the request inside an async
 * block on the IO dispatcher. It then awaits that block and calls onResult in the caller's
 * context. addParams fills the two form fields, and RealNameCoroutine wraps the call as a block
 * that takes a CoroutineScope.
 */
package app.profile

import app.ApiPaths
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.game.play.mate.model.RealNameStatusModel
import com.drake.net.NetConfig
import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.realName(
    name: String,
    idCard: String,
    onResult: (RealNameStatusModel) -> Unit
) {
    val url = ApiPaths.realNameAuthPath
    // The new SupervisorJob takes the place of the scope's Job as this async block's parent, so a
    // failure here reaches the caller only by being rethrown from await.
    val body = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        coroutineContext.ensureActive()
        val request = BodyRequest().apply {
            setPath(url)
            method = Method.POST
            // Inside async, coroutineContext[Job] is this block's own Job, so the request is
            // grouped under that Job.
            setGroup(coroutineContext[Job])
            json(null as String?)
            addParams(name, idCard)
            NetConfig.requestInterceptor?.interceptor(this)
        }
        request.okHttpRequest.setKType(typeOf<RealNameStatusModel>())
        val okHttpRequest = request.buildRequest()
        // execute() blocks the thread until the response arrives, which is why the block runs on
        // Dispatchers.IO.
        val response = request.okHttpClient.newCall(okHttpRequest).execute()
        // Errors from the converter other than cancellation and network errors are wrapped
        try {
            response.request.converter()
                .onConvert<RealNameStatusModel>(typeOf<RealNameStatusModel>().javaType, response) as RealNameStatusModel
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }).await()
    // This line runs only when await returns normally; if any exception is thrown, onResult is
    // never called.
    onResult(body)
}

private fun BodyRequest.addParams(name:String,idCard:String){
    param("tname", name)
    param("idcard", idCard)
}

/**
 * The real-name request as a scopeNetLife block
 * (`scopeNetLife(block = RealNameCoroutine(onComplete, userName, idcard))`).
 */
class RealNameCoroutine(
    private val onResult: (RealNameStatusModel) -> Unit,
    private val name: String?,
    private val idCard: String?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * A null name or idCard is sent as an empty string, not skipped.
     */
    override suspend fun invoke(scope: CoroutineScope) = scope.realName(name.orEmpty(), idCard.orEmpty(), onResult)
}
