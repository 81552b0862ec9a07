package payment

import android.content.Context
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Holds the WeChat API that WXPayEntryActivity hands pay results to, and passes each result on to
 * the listener of the payment in progress. The WeChat app id is a setting (system property
 * app.wxAppId, else the environment variable APP_WX_APP_ID); without it there is no manager.
 */
class WxPayManager private constructor(val wxApi: IWXAPI) {

    /** Called with WeChat's errCode (0 paid, -1 failed, -2 cancelled) and errStr. */
    fun interface PayResultListener {
        fun onPayResult(errCode: Int, errStr: String?)
    }

    @Volatile
    var payResultListener: PayResultListener? = null

    /** Hands one result to the listener; the listener is cleared, so it hears only once. */
    fun onPayResult(errCode: Int, errStr: String?) {
        val listener = payResultListener
        payResultListener = null
        listener?.onPayResult(errCode, errStr)
    }

    companion object {
        @Volatile
        private var instance: WxPayManager? = null

        /** The app id setting, or null when it is not set. */
        @JvmStatic
        fun appId(): String? =
            (System.getProperty("app.wxAppId") ?: System.getenv("APP_WX_APP_ID"))?.takeIf { it.isNotEmpty() }

        /** Builds the manager once, registering the app with WeChat; null without an app id. */
        @JvmStatic
        fun init(context: Context): WxPayManager? {
            instance?.let { return it }
            val id = appId() ?: return null
            return synchronized(this) {
                instance ?: WxPayManager(
                    WXAPIFactory.createWXAPI(context.applicationContext, id, true).also { it.registerApp(id) }
                ).also { instance = it }
            }
        }

        /** The manager built by init, or null before that (WXPayEntryActivity then closes). */
        @JvmStatic
        fun getInstance(): WxPayManager? = instance
    }
}
