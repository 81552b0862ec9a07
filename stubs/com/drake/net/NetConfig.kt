// Stand-in for drake Net (com.drake.net, not served by any registry): global configuration.
// Only the members the app calls; requests really go out through the OkHttpClient built here.
package com.drake.net

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import com.drake.net.convert.NetConverter
import com.drake.net.interceptor.RequestInterceptor
import okhttp3.OkHttpClient

object NetConfig {
    const val TAG = "NET_LOG"

    /** Base address that relative request paths are joined to. */
    @JvmStatic
    var host: String = ""

    @JvmStatic
    lateinit var app: Application

    @JvmStatic
    var okHttpClient: OkHttpClient = OkHttpClient()

    @JvmStatic
    var converter: NetConverter = NetConverter.DEFAULT

    @JvmStatic
    var requestInterceptor: RequestInterceptor? = null

    @JvmStatic
    var debug: Boolean = false

    /**
     * Called by scopes whose error no catch block handles. As drake Net's default handler does, the
     * error is logged and its message (the backend's, for a refused request) shows as a toast.
     */
    @JvmStatic
    var errorHandler: (Throwable) -> Unit = { e ->
        Log.e(TAG, "request failed", e)
        if (this::app.isInitialized) {
            Handler(Looper.getMainLooper()).post { Toast.makeText(app, e.message ?: "未知错误", Toast.LENGTH_SHORT).show() }
        }
    }

    /**
     * Sets the base address and the application, then builds the shared OkHttpClient; [config]
     * gets the builder (App calls it as `{ builder -> ... }`) and may install interceptors and
     * call the builder extensions of com.drake.net.okhttp.
     */
    @JvmStatic
    fun initialize(host: String = "", context: Context? = null, config: (OkHttpClient.Builder) -> Unit = {}) {
        this.host = host
        if (context != null) app = context.applicationContext as? Application ?: context as Application
        okHttpClient = OkHttpClient.Builder().also(config).build()
    }
}
