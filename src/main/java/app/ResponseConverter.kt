package app

import com.drake.net.exception.ConvertException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import cs.s_2
import app.userdata.LoadingDialog
import ef.m
import et.e_2
import et.n
import java.lang.reflect.Type
import kotlinx.serialization.SerializationException
import kt.b
import kt.c_2
import kt.g_2
import okhttp3.Response
import org.json.JSONObject
import we.b_2

class ResponseConverter(
    val code: String = "code", val message: String = "msg"
) : b_2 {

    companion object {
        val json: c_2 = b(builderAction = ::configureJson)

        private fun configureJson(jsonBuilder: g_2) {
            jsonBuilder.I(false)
            jsonBuilder.K(true)
            jsonBuilder.J(true)
            jsonBuilder.F(true)
        }
    }

    /**
     * The default converter runs first; only when it throws ConvertException is the response
     * handled here by HTTP status.
     */
    override fun <R> a(succeed: Type, response: Response): R? {
        try {
            return b_2.a.a<R>(succeed, response)
        } catch (robustError: ConvertException) {
            // 2xx is parsed below, 4xx and 5xx-or-higher become request and server exceptions, and
            // other codes such as 3xx throw ConvertException.
            return when (response.code) {
                in 200..299 -> {
                    // A missing body yields null, not an error.
                    val body = response.body?.string() ?: return null
                    val type = response.request.m()
                        ?: throw ConvertException(response, "Request does not contain KType")
                    try {

                        val jsonObject = JSONObject(body)
                        val apiCode = jsonObject.getInt(code)

                        // A nonzero code means the API call failed: close the dialog and throw
                        // with the server message, or a generic one when that field is absent.
                        if (apiCode != 0) {
                            LoadingDialog.getInstance().dismiss()
                            val apiMessage = jsonObject.optString(
                                message,
                                se.c_2.a().getString(com.drake.net.R.string.no_error_message)
                            )
                            throw ResponseException(response, apiMessage, null, apiCode)
                        }

                        LoadingDialog.getInstance().dismiss()

                        return jsonObject.getString("data").parseBody<R>(type)
                    } catch (e: SerializationException) {
                        return body.parseBody<R>(type)
                    }

                }

                in 400..499 -> throw RequestParamsException(
                    response,
                    response.code.toString(),
                    null,
                    response.code
                )

                in 500..Int.MAX_VALUE -> throw ServerResponseException(
                    response,
                    response.code.toString()
                )


                else -> throw ConvertException(response)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> String.parseBody(type: s_2): T? {
        return json.d(c_2.d.a().n(type) as e_2<T>, this)
    }
}
