// Stand-in for drake Net (com.drake.net.request.BodyRequest): a request with a body, sent as a
// form unless json(...) or body is set. Null parameter values are left out, as the library does.
package com.drake.net.request

import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

open class BodyRequest : BaseRequest() {

    /** When set, sent as it is instead of the form. */
    open var body: RequestBody? = null
    open var formBody: FormBody.Builder = FormBody.Builder()
    open var mediaType: MediaType = "application/json; charset=utf-8".toMediaType()
    override var method = Method.POST

    override fun param(name: String, value: String?) {
        formBody.add(name, value ?: return)
    }

    fun param(name: String, value: String?, encoded: Boolean) {
        if (encoded) formBody.addEncoded(name, value ?: return) else param(name, value)
    }

    override fun param(name: String, value: Number?) {
        formBody.add(name, value?.toString() ?: return)
    }

    override fun param(name: String, value: Boolean?) {
        formBody.add(name, value?.toString() ?: return)
    }

    fun json(body: String?) {
        this.body = (body ?: return).toRequestBody(mediaType)
    }

    fun json(body: JSONObject?) {
        json(body?.toString())
    }

    fun json(body: JSONArray?) {
        json(body?.toString())
    }

    fun json(body: Map<String, Any?>?) {
        json(JSONObject(body ?: return))
    }

    fun json(vararg body: Pair<String, Any?>) {
        json(body.toMap())
    }

    override fun buildRequest(): Request {
        val requestBody = body ?: formBody.build()
        return okHttpRequest.method(method.name, requestBody)
            .url(httpUrl.build())
            .setConverter(converter)
            .build()
    }
}
