package app.profile

import app.ApiPaths
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import netconfig.NetConfig
import netdeferred.DeferredCoroutine
import netrequest.HttpMethod
import netrequest.HttpRequestBuilder
import netrequest.converter
import netrequest.setResponseType
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

//注销账号
class DeleteAccountCoroutine(
    private val callback: (Boolean) -> Unit,
    private val smsCode: String,
    private val checkStr: String,
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun run(scope: CoroutineScope) {
        val path = ApiPaths.accountCancelPath
        // POST runs on the IO dispatcher under a supervisor job
        val unionId = DeferredCoroutine(scope.async(Dispatchers.IO + SupervisorJob()) {
            coroutineContext.ensureActive()
            val request = HttpRequestBuilder()
            request.url = path
            request.method = HttpMethod.POST
            request.setExceptionHandler(coroutineContext[CoroutineExceptionHandler])
            request.setTag(null)
            request.addSmsParams()
            NetConfig.requestInterceptor?.intercept(request)
            request.requestBuilder.setResponseType(typeOf<Boolean>())
            val okHttpRequest = request.buildRequest()
            // execute() blocks the thread until the server answers, which is why this block runs
            // on Dispatchers.IO.
            val response = request.client.newCall(okHttpRequest).execute()
            // Cancellation and NetException pass through unchanged. Other converter or cast errors
            // are wrapped in a ConvertException holding the response.
            try {
                response.request.converter().convert<Boolean>(typeOf<Boolean>().javaType, response) as Boolean
            } catch (e: CancellationException) {
                throw e
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, "An unexpected error occurred in the converter", e)
            }
        }).await()
        // Receives the converter's Boolean as is, and only when await succeeds.
        callback(unionId)
    }

    fun HttpRequestBuilder.addSmsParams() {
        addParam("sms_code", smsCode)
        addParam("check_str", checkStr)
    }

}
