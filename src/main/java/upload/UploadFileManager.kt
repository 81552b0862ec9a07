/*
 * Uploads local files to Alibaba Cloud OSS and reports their URL. getOrCreateInstance lazily
 * builds one shared instance, whose OSSClient uses the endpoint setting, fixed timeouts and
 * retries, and a credential provider that fetches STS credentials through a blocking request to
 * the STS path from ApiPaths. uploadFile then sends each file asynchronously under the given key
 * in the default bucket and logs progress. It calls onComplete with the file's URL on status 200,
 * or with null on any other status or failure.
 */
package upload

import android.util.Log
import app.common.AppConfig
import app.net.NetClient
import app.net.NetCacheStore
import app.net.NetConfig
import app.net.ResponseConverter
import app.net.TypeRefs
import app.ApiPaths
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.blankj.utilcode.util.Utils
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.game.play.mate.model.AliyunOssModel
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf

/**
 * OSS 文件上传管理类
 * 提供统一的文件上传功能，支持进度回调
 */
class UploadFileManager(
    private val oss: OSS,
    private val bucket: String,
    private val testBucketName: String
) {
    private var uploadRequest: PutObjectRequest? = null

    /**
     * 上传文件
     * @param filePath 本地文件路径
     * @param fileName 云端存储的文件名
     * @param onComplete 完成回调
     */
    fun uploadFile(
        filePath: String,
        fileName: String,
        onComplete: (String?) -> Unit
    ) {
        // 创建上传请求
        val putObjectRequest =
            PutObjectRequest(getDefaultBucket(), fileName, filePath)

        // 设置上传过程回调
        putObjectRequest.progressCallback = OSSProgressCallback<PutObjectRequest> {
                // Progress is only logged; callers receive no progress events.
                request, currentSize, totalSize ->
            logProgress(request, currentSize, totalSize)
        }

        // The outcome reaches the caller only through this callback.
        oss.asyncPutObject(putObjectRequest, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
                // A success callback with any status other than 200 is still treated as a failure
                // and reported as null.
                if (result.getStatusCode() == 200) {
                    // The static base URL is joined directly to the object key with no separator
                    // added: key avatars/a.png gives the base followed immediately by
                    // avatars/a.png.
                    var url = AppConfig.getStaticBaseUrl() + request.getObjectKey()
                    // 上传成功
                    onComplete(url)
                    Log.i(logTag, "Upload success: $url")
                } else {
                    Log.e(logTag, "Upload failed with status code: ${result.getStatusCode()}")
                    onComplete(null)
                }
            }

            override fun onFailure(
                request: PutObjectRequest,
                clientException: ClientException?,
                serviceException: ServiceException?
            ) {
                // Either exception may be null; both are logged before the null result is passed
                // on.
                Log.e(logTag, "Upload failed", clientException)
                Log.e(logTag, "Service exception: ${serviceException?.rawMessage}")
                // 上传失败
                onComplete(null)
            }
        })
    }

    companion object {
        private const val defaultBucket = "goupapp"
        private const val testBucket = "goupapp-test"

        // 单例实例
        private var instance: UploadFileManager? = null

        /**
         * OSS endpoint, a setting: the system property app.ossEndpoint, else the environment
         * variable APP_OSS_ENDPOINT, else the app's own backend address (a server on this machine).
         */
        val endpoint: String
            get() = System.getProperty("app.ossEndpoint") ?: System.getenv("APP_OSS_ENDPOINT") ?: ApiPaths.baseUrl

        /**
         * 初始化 OSS 客户端
         */
        private fun createUploadFileManager(): UploadFileManager {

            // 使用 STS 进行鉴权的方式
            val credentialProvider: OSSCredentialProvider =
                object : OSSFederationCredentialProvider() {
                    // Runs synchronously when the SDK asks for credentials. It returns null on any
                    // error and logs that error.
                    override fun getFederationToken(): OSSFederationToken? {
                        // 从 NetClient 获取阿里云 STS 授权令牌
                        return try {
                            // 创建 NetClient 请求
                            val request = NetClient.createRequest(ApiPaths.getAliStsPath())
                            
                            // 应用网络拦截器
                            NetConfig.getInterceptor()?.intercept(request)
                            
                            // 登记返回类型
                            NetCacheStore.register(request.url, typeOf<AliyunOssModel>())
                            
                            // 执行请求
                            val okHttpRequest = request.getOkHttpRequest()
                            val call = request.client.newCall(okHttpRequest)
                            // Blocking execute: the token is fetched on the calling thread.
                            val response = call.execute()
                            
                            // 使用ResponseConverter进行响应转换
                            val typeRef = TypeRefs.toType(typeOf<AliyunOssModel>())
                            // Cancellation and network exceptions pass through unchanged, and
                            // anything else is wrapped in ConvertException. All of them then land
                            // in the outer catch, so the difference shows only in the logged
                            // exception.
                            val responseWithData = try {
                                @Suppress("UNCHECKED_CAST")
                                ResponseConverter.forRequest(response.request)
                                    .convert<AliyunOssModel>(typeRef, response) as AliyunOssModel
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: NetException) {
                                throw e
                            } catch (e: Throwable) {
                                throw ConvertException(response, "An unexpected error occurred in the converter", e)
                            }
                            
                            // 转换为 OSSFederationToken
                            OSSFederationToken(
                                responseWithData.accessKeyId,
                                responseWithData.accessKeySecret,
                                responseWithData.securityToken,
                                responseWithData.expiration
                            )
                        } catch (e: Exception) {
                            Log.e(logTag, "Failed to get federation token", e)
                            null
                        }
                    }
                }

            /**
             * 配置类如果不设置，会有默认配置。
             * 具体可看ClientConfiguration里的默认参数配置。
             */
            val conf = ClientConfiguration()
            conf.connectionTimeout = 15 * 1000 // 连接超时，15秒。
            conf.socketTimeout = 15 * 1000 // 套接字超时，15秒。
            conf.maxConcurrentRequest = 9 // 最大并发请求数，9个。
            conf.maxErrorRetry = 2 // 失败后最大重试次数，2次。

            return UploadFileManager(
                OSSClient(
                    Utils.getApp(),
                    endpoint,
                    credentialProvider,
                    conf
                ), defaultBucket, testBucket
            )
        }

        /** The shared instance, created on first use (the name the screens call). */
        @JvmStatic
        fun getInstance(): UploadFileManager = getOrCreateInstance()

        /**
         * 获取或创建单例实例
         */
        fun getOrCreateInstance(): UploadFileManager {
            // Double-checked: the lock is taken only while no instance exists, and the second
            // check inside it stops callers that were waiting from building another client.
            return instance ?: synchronized(this) {
                instance ?: createUploadFileManager().also { instance = it }
            }
        }

        private fun logProgress(request: PutObjectRequest?, currentSize: Long, totalSize: Long) {
            Log.d(logTag, "Upload progress: $currentSize/$totalSize")
        }

        /**
         * Every upload's bucket comes from here.
         */
        fun getDefaultBucket(): String {
            return defaultBucket
        }

        /**
         * Used by the instance's logging and by the credential provider.
         */
        const val logTag = "UploadFileManager"
    }
}
