package app

import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.EncryptUtils
import com.game.play.mate.JNIHelper
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.TreeMap

class EncryptInterceptor : Interceptor {

    companion object {
        /**
         * Joins the entries in TreeMap key order as "k=v" pairs separated by "&", appends the key
         * from JNIHelper.INSTANCE.getEncryptKey(), and returns the lowercase MD5 hex. For example,
         * {appid=7, timestamp=100} is signed as MD5("appid=7&timestamp=100" + key). The map must
         * not be empty, or the substring end becomes -1 and it throws.
         */
        fun signParams(sort: TreeMap<String, Any>): String {
            val canonical = buildString {
                sort.forEach { (k, v) -> append(k).append("=").append(v).append("&") }
            }.let { it.substring(0, it.length - "&".length) } // 去掉最后一个 &

            val signWith = canonical + JNIHelper.INSTANCE.getEncryptKey()
            return EncryptUtils.encryptMD5ToString(signWith).lowercase()
        }
    }

    /**
     * Flattens nested maps and lists into bracket keys, so {a={b=1}, c=[x,y]} becomes
     * "a[b]=1&c[0]=x&c[1]=y". Null values become empty strings. Recursive calls share one builder,
     * and only the outermost return value is used.
     */
    private fun buildQueryString(map: Map<String, Any?>, prefix: String? = null, builder: StringBuilder = StringBuilder()): String {
        for ((k, v) in map) {
            val key = if (prefix != null) "$prefix[$k]" else k
            when (v) {
                is Map<*, *> -> {
                    @Suppress("UNCHECKED_CAST")
                    buildQueryString(v as Map<String, Any?>, key, builder)
                }
                is List<*> -> {
                    for ((index, item) in v.withIndex()) {
                        if (item is Map<*, *>) {
                            @Suppress("UNCHECKED_CAST")
                            buildQueryString(item as Map<String, Any?>, "$key[$index]", builder)
                        } else {
                            // Adds "&" only between pairs, so the result never starts with one.
                            if (builder.isNotEmpty()) builder.append("&")
                            builder.append(URLEncoder.encode("$key[$index]", "UTF-8"))
                                .append("=")
                                .append(URLEncoder.encode(item?.toString() ?: "", "UTF-8"))
                        }
                    }
                }
                else -> {
                    if (builder.isNotEmpty()) builder.append("&")
                    builder.append(URLEncoder.encode(key, "UTF-8"))
                        .append("=")
                        .append(URLEncoder.encode(v?.toString() ?: "", "UTF-8"))
                }
            }
        }
        // Pairs are encoded one by one and then the whole string is decoded, so the signed text
        // holds raw, unescaped keys and values.
        return URLDecoder.decode(builder.toString(), StandardCharsets.UTF_8.name())
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        val requestBuilder: Request.Builder = original.newBuilder()

        // The same value goes into the Timestamp header and into the signed params.
        val timestamp = System.currentTimeMillis().toString()
        val paramsSort = TreeMap<String, Any>()
        paramsSort["appid"] = JNIHelper.INSTANCE.getAppId()
        paramsSort["timestamp"] = timestamp
        // 1) Header
        requestBuilder.addHeader("Timestamp", timestamp)

        // 2) Body 处理
        val originBody = original.body

        // When there is no body or no content type, any existing body is replaced by a POST form
        // that carries only appSign.
        if (originBody?.contentType() == null) {
            // 无 body 或无类型：签名参数放 body
            val form = FormBody.Builder().apply {
                add("appSign", signParams(paramsSort))
            }
            requestBuilder.post(form.build())
        } else {
            // Bodies with a content type that are neither FormBody nor json match no branch. They
            // keep their original body and method, unsigned, and only the header is added.
            when {
                original.body is FormBody -> {
                    // 处理 x-www-form-urlencoded 类型
                    val originForm = original.body as FormBody
                    val newForm = FormBody.Builder().apply {
                        for (i in 0 until originForm.size) {
                            val key = originForm.encodedName(i)
                            // Name and value go on as sent (addEncoded encodes nothing again), so
                            // the name is signed as the server reads it and the value decoded. A
                            // form field named appid or timestamp overwrites the generated one in
                            // the signature. For duplicate names, the last value is the one signed.
                            val value = URLDecoder.decode(originForm.encodedValue(i), "UTF-8")
                            addEncoded(key, originForm.encodedValue(i))
                            paramsSort[key] = value
                        }
                        // appSign is added after all fields, so it is never part of its own signed
                        // text.
                        add("appSign", signParams(paramsSort))
                    }

                    requestBuilder.post(newForm.build())
                }

                original.body?.contentType()?.subtype == "json" -> {
                    val oldBody = original.body!!
                    val buffer = Buffer()
                    oldBody.writeTo(buffer) // 读取原始数据
                    val bodyJson = JSON.parseObject(buffer.readString(StandardCharsets.UTF_8))

                    val newBody = JSONObject()

                    // 将原 body 合并到新 JSON 中
                    for (key in bodyJson.keys.sorted()) {
                        // A key whose JSON value is null is left out: the body drops it when
                        // written, so it is not signed either.
                        val value = bodyJson[key] ?: continue
                        paramsSort[key] = value
                        newBody[key] = value
                    }

                    // 重新构造 Query 字符串并签名
                    val queryString = buildQueryString(paramsSort)

                    // Unlike signParams, the JSON path signs the flattened query string, so nested
                    // objects are signed as bracket keys.
                    val sign =
                        EncryptUtils.encryptMD5ToString(queryString + JNIHelper.INSTANCE.getEncryptKey()).lowercase()
                    newBody["appSign"] = sign

                    // 构造新 Body
                    val newRequestBody: RequestBody =
                        newBody.toJSONString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

                    requestBuilder.post(newRequestBody)
                }
            }
        }

        // 3) 继续
        val request = requestBuilder.build()

        return chain.proceed(request)
    }

}
