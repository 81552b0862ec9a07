/*
 * Converts HTTP responses for the network library. The library's default converter is tried first,
 * and the status code is inspected only when it throws ConvertException. A 2xx body is read as an
 * envelope whose status field, named by code, must be 0: the shared loading dialog is dismissed
 * and the data field is decoded with a shared lenient Json, while bodies that are not envelopes
 * are decoded whole. A 4xx becomes a request exception and a 5xx a server exception.
 */
package app

import com.drake.net.exception.ConvertException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import kotlin.reflect.KType
import app.userdata.LoadingDialog
import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.request.kType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer
import java.lang.reflect.Type
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

class ResponseConverter(
    val code: String = "code", val message: String = "msg"
) : NetConverter {

    companion object {
        val json: Json = Json(builderAction = ::configureJson)

        /**
         * Tolerates omitted nullable fields, unknown keys and unquoted values, and replaces
         * invalid or null values for non-null fields with their defaults.
         */
        private fun configureJson(jsonBuilder: JsonBuilder) {
            jsonBuilder.explicitNulls = false
            jsonBuilder.ignoreUnknownKeys = true
            jsonBuilder.isLenient = true
            jsonBuilder.coerceInputValues = true
        }
    }

    override fun <R> onConvert(succeed: Type, response: Response): R? {
        try {
            return NetConverter.onConvert<R>(succeed, response)
        } catch (robustError: ConvertException) {
            return when (response.code) {
                in 200..299 -> {
                    // A response with no body yields null instead of an error.
                    val body = response.body?.string() ?: return null
                    val type = response.request.kType()
                        ?: throw ConvertException(response, "Request does not contain KType")
                    try {

                        val jsonObject = JSONObject(body)
                        // A missing or non-integer status field throws JSONException, which falls
                        // through to decoding the whole body.
                        val apiCode = jsonObject.getInt(code)

                        // For example, {"code":401,"msg":"expired"} throws ResponseException with
                        // the message expired and code 401; if msg is missing, the library's
                        // no-error-message string is used.
                        if (apiCode != 0) {
                            LoadingDialog.getInstance().dismiss()
                            val apiMessage = jsonObject.optString(
                                message,
                                NetConfig.app.getString(com.drake.net.R.string.no_error_message)
                            )
                            throw ResponseException(response, apiMessage, null, apiCode)
                        }

                        LoadingDialog.getInstance().dismiss()

                        return jsonObject.getString("data").parseBody<R>(type)
                    } catch (e: SerializationException) {
                        // If the body is not a JSON object, or its data cannot be decoded, the
                        // whole body is decoded as R instead.
                        return body.parseBody<R>(type)
                    } catch (e: JSONException) {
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
    fun <T> String.parseBody(type: KType): T? {
        // The serializer is looked up in the default module from the request's KType and then used
        // with the lenient instance above.
        return json.decodeFromString(Json.serializersModule.serializer(type) as KSerializer<T>, this)
    }
}
