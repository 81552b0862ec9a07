// Stand-in for drake Net (com.drake.net.request.BaseRequest): builds an OkHttp request from a
// path, parameters and headers, runs it on NetConfig's OkHttpClient and converts the answer.
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetConnectException
import com.drake.net.exception.NetException
import com.drake.net.exception.URLParseException
import kotlinx.coroutines.CancellationException
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

abstract class BaseRequest {

    open var httpUrl: HttpUrl.Builder = HttpUrl.Builder()
    open var converter: NetConverter = NetConfig.converter
    open var method = Method.GET
    open var okHttpRequest: Request.Builder = Request.Builder()
    open var okHttpClient: OkHttpClient = NetConfig.okHttpClient

    /** Per-request client changes that leave the shared client alone. */
    fun setClient(block: OkHttpClient.Builder.() -> Unit) {
        okHttpClient = okHttpClient.newBuilder().apply(block).build()
    }

    /** An absolute address, used as given. */
    open fun setUrl(url: String) {
        httpUrl = try {
            url.toHttpUrl().newBuilder()
        } catch (e: IllegalArgumentException) {
            throw URLParseException(url, e)
        }
    }

    /** A path joined to [NetConfig.host]; an absolute http(s) address is used as given. */
    fun setPath(path: String?, encoded: Boolean = false) {
        val path = path ?: return
        val absolute = path.toHttpUrlOrNull()
        if (absolute != null) {
            httpUrl = absolute.newBuilder()
            return
        }
        httpUrl = try {
            NetConfig.host.toHttpUrl().newBuilder()
        } catch (e: IllegalArgumentException) {
            throw URLParseException(NetConfig.host.ifEmpty { "NetConfig.host is empty" }, e)
        }
        val relative = path.trimStart('/')
        if (encoded) httpUrl.addEncodedPathSegments(relative) else httpUrl.addPathSegments(relative)
    }

    fun setQuery(name: String, value: String?, encoded: Boolean = false) {
        if (encoded) httpUrl.setEncodedQueryParameter(name, value) else httpUrl.setQueryParameter(name, value)
    }

    abstract fun param(name: String, value: String?)
    abstract fun param(name: String, value: Number?)
    abstract fun param(name: String, value: Boolean?)

    /** The OkHttp tag of the request (read back with `Request.tag()`). */
    fun setTag(tag: Any?) {
        okHttpRequest.tag(tag)
    }

    fun addHeader(name: String, value: String?) {
        okHttpRequest.addHeader(name, value ?: return)
    }

    fun setHeader(name: String, value: String?) {
        okHttpRequest.header(name, value ?: return)
    }

    fun removeHeader(name: String) {
        okHttpRequest.removeHeader(name)
    }

    fun setId(id: Any?) {
        okHttpRequest.setId(id)
    }

    /** The group a scope cancels together (the coroutine's exception handler, by default). */
    fun setGroup(group: Any?) {
        okHttpRequest.setGroup(group)
    }

    /** Download settings, used when the result type is File. */
    val downloadOptions = DownloadOptions()

    /** The file name a download is saved under (else the last path segment of the address). */
    fun setDownloadFileName(name: String?) {
        downloadOptions.fileName = name
    }

    /** The folder a download is saved in (else the app's cache folder). */
    fun setDownloadDir(dir: String) {
        downloadOptions.dir = dir
    }

    /** When a file of that name exists, save as "name(1).ext", "name(2).ext", ... instead. */
    fun setDownloadFileNameConflict(enabled: Boolean = true) {
        downloadOptions.conflictRename = enabled
    }

    /** Write to "name.net-download" first and rename when complete. */
    fun setDownloadTempFile(enabled: Boolean = true) {
        downloadOptions.tempFile = enabled
    }

    fun addDownloadListener(listener: com.drake.net.interfaces.ProgressListener) {
        downloadOptions.listeners.add(listener)
    }

    open fun buildRequest(): Request {
        return okHttpRequest.method(method.name, null)
            .url(httpUrl.build())
            .setConverter(converter)
            .tag(DownloadOptions::class.java, downloadOptions)
            .build()
    }

    /**
     * Runs the request interceptor, sends the request and converts the answer to [R] with the
     * request's converter. Connection failures become NetException subclasses; anything else the
     * converter throws that is not a NetException becomes ConvertException.
     */
    @OptIn(ExperimentalStdlibApi::class)
    inline fun <reified R> execute(): R {
        NetConfig.requestInterceptor?.interceptor(this)
        okHttpRequest.setKType(typeOf<R>())
        val request = buildRequest()
        val response = call(request)
        try {
            @Suppress("UNCHECKED_CAST")
            return request.converter().onConvert<R>(typeOf<R>().javaType, response) as R
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }

    /** Executes [request] on [okHttpClient], mapping IO failures to NetException. */
    fun call(request: Request): Response {
        return try {
            okHttpClient.newCall(request).execute()
        } catch (e: NetException) {
            throw e
        } catch (e: IOException) {
            throw NetConnectException(request, e.message, e)
        }
    }
}
