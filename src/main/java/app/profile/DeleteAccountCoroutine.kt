/*
 * Posts an SMS code and a check string to ApiPaths.accountCancelPath and passes the Boolean the
 * converter returns to callback. invoke forwards to run, so the object works as a suspend block
 * over a CoroutineScope. run performs the whole request inside an async on Dispatchers.IO: it adds
 * the parameters, runs the optional global interceptor, builds the request, executes it blocking
 * and converts the body. The async runs under a new SupervisorJob rather than the scope's job, and
 * the caller waits on await before calling callback.
 */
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
import com.drake.net.NetConfig
import com.drake.net.internal.NetDeferred
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

//注销账号
class DeleteAccountCoroutine(
    private val callback: (Boolean) -> Unit,
    private val smsCode: String?,
    private val checkStr: String?,
) : suspend (CoroutineScope) -> Unit {
    /** scopeNetLife(block = this) runs the request in the scope it is given. */
    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun run(scope: CoroutineScope) {
        val path = ApiPaths.accountCancelPath
        // POST runs on the IO dispatcher under a supervisor job
        val unionId = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            // If the job is already cancelled, this throws CancellationException before any
            // network work.
            coroutineContext.ensureActive()
            val request = BodyRequest()
            request.setPath(path)
            request.method = Method.POST
            request.setGroup(coroutineContext[CoroutineExceptionHandler])
            request.setTag(null)
            request.addSmsParams()
            // The interceptor runs after sms_code and check_str are set, so it can read or change
            // them.
            NetConfig.requestInterceptor?.interceptor(request)
            request.okHttpRequest.setKType(typeOf<Boolean>())
            val okHttpRequest = request.buildRequest()
            val response = request.okHttpClient.newCall(okHttpRequest).execute()
            try {
                // If the converter returns something other than a Boolean, the cast throws, and
                // that exception is rewrapped below as a ConvertException.
                response.request.converter().onConvert<Boolean>(typeOf<Boolean>().javaType, response) as Boolean
            } catch (e: CancellationException) {
                throw e
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                // The original exception becomes the cause, and the response is kept for the
                // caller.
                throw ConvertException(response, "An unexpected error occurred in the converter", e)
            }
        }).await()
        // The converted Boolean reaches callback only after await returns normally.
        callback(unionId)
    }

    /**
     * Both fields are sent as body parameters named sms_code and check_str.
     */
    fun BodyRequest.addSmsParams() {
        param("sms_code", smsCode)
        param("check_str", checkStr)
    }

}
