package app.profile

import app.ApiPaths
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.game.play.mate.model.RealNameStatusModel
import config.NetConfig
import deferred.WrappedDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import request.HttpMethod
import request.HttpRequestBuilder
import request.converter
import request.setKType
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Posts the name and ID card number and converts the reply to RealNameStatusModel. Any failure is
 * rethrown from await, so onResult runs only after a successful conversion.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.realName(
    name: String,
    idCard: String,
    onResult: (RealNameStatusModel) -> Unit
) {
    val url = ApiPaths.realNameAuthPath
    // SupervisorJob becomes the parent of this async, so a failure here does not cancel the
    // caller's other children. The exception still reaches the caller through await.
    val body = WrappedDeferred(async(Dispatchers.IO + SupervisorJob()) {
        coroutineContext.ensureActive()
        val request = HttpRequestBuilder().apply {
            setUrl(url)
            buildType(HttpMethod.POST)
            setJob(coroutineContext[Job])
            json(null)
            addParams(name, idCard)
            NetConfig.requestInterceptor?.intercept(this)
        }
        request.requestBuilder.setKType(typeOf<RealNameStatusModel>())
        val okHttpRequest = request.buildRequest()
        // execute() blocks the thread, which is why the block runs on Dispatchers.IO.
        val response = request.okHttpClient.newCall(okHttpRequest).execute()
        // Errors from the converter other than cancellation and network errors are wrapped
        try {
            response.request.converter()
                .convert(typeOf<RealNameStatusModel>().javaType, response) as RealNameStatusModel
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }).await()
    onResult(body)
}

private fun HttpRequestBuilder.addParams(name:String,idCard:String){
    addParam("tname", name)
    addParam("idcard", idCard)
}
