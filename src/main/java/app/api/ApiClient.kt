/*
 * Builds one shared OkHttp client and Retrofit instance, and every API interface proxy is created
 * from them through createService. OkHttp runs the interceptors in the order they are added:
 * logging, then headers, then EncryptInterceptor, then SessionExpiryInterceptor. Each of these
 * sees the request as left by the ones before it.
 */
package app.api

import android.os.Build
import app.ApiPaths
import app.EncryptInterceptor
import app.ResponseConverter
import app.SessionExpiryInterceptor
import app.data.AppRepository as AppDatabase
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.tencent.vasdolly.helper.ChannelReaderUtil
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * API client configuration
 */
object ApiClient {

    val baseUrl: String = ApiPaths.baseUrl

    // Configure OkHttp client with logging and interceptors
    val httpClient: OkHttpClient = OkHttpClient.Builder().apply {
        // Logging interceptor
        val logging = HttpLoggingInterceptor().apply {
            // Full bodies are logged only in debug builds, and release builds log nothing.
            level = if (AppUtils.isAppDebug()) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        }
        // Because it is added first, the logger sees the request before HeaderInterceptor adds its
        // headers, so those headers do not appear in the log.
        addInterceptor(logging)

        // Timeout configuration
        connectTimeout(60L, TimeUnit.SECONDS)
        // Each limit applies on its own, so a slow call can take longer than 60 seconds in total.
        readTimeout(60L, TimeUnit.SECONDS)
        writeTimeout(60L, TimeUnit.SECONDS)

        // Add custom interceptors
        addInterceptor(HeaderInterceptor())
        // EncryptInterceptor runs after the headers are in place. Moving it above
        // HeaderInterceptor would change what it receives.
        addInterceptor(EncryptInterceptor())
        addInterceptor(SessionExpiryInterceptor())

    }.build()

    // JSON media type
    val jsonType: MediaType = "application/json".toMediaType()

    // Configure Retrofit instance
    private val retrofitBuilder = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(httpClient)
        .addConverterFactory(ResponseConverter.json
            .asConverterFactory(jsonType))


    /**
     * Built once when the object is first accessed, and reused by every createService call.
     */
    private val retrofit = retrofitBuilder.build()

    /**
     * Each call returns a new proxy, and nothing is cached here.
     */
    fun <T> createService(serviceClass: Class<T>): T {
        return retrofit.create(serviceClass)
    }
    
    // Interceptor for common headers
    class HeaderInterceptor : Interceptor {
        
        @Throws(java.io.IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val original = chain.request()
            val requestBuilder = original.newBuilder()
            
            // Add common headers
            requestBuilder.addHeader("App-Platform", "android")
            requestBuilder.addHeader("App-Version", AppUtils.getAppVersionName())
            // Add authorization token if available (from DB)
            val loginModel = AppDatabase.getInstance().loginDao().queryLogin()
            // The login row is queried on every request, on the OkHttp calling thread. If it is
            // null, both user headers are left out and the request is sent unauthenticated.
            loginModel?.let {
                requestBuilder.addHeader("User-Id", it.user_id.toString())
                requestBuilder.addHeader("Access-Token", it.access_token)
            }

            // Add device info
            requestBuilder.addHeader("M-Version", Build.VERSION.RELEASE)
            requestBuilder.addHeader("M-Model", Build.MODEL)
            requestBuilder.addHeader("M-Brand", Build.BRAND)
            // The channel is read again for every request and is sent as returned.
            requestBuilder.addHeader("App-Channel", ChannelReaderUtil.getChannel(Utils.getApp()))
            return chain.proceed(requestBuilder.build())
        }
    }
}
