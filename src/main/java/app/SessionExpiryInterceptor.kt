/*
 * Checks each response that passes through this interceptor for a JSON body whose code field is
 * 15. On a match it logs out of the TUI chat service, clears the cached community data and routes
 * to the one-key login screen. The body is buffered in full and read from a copy. The response is
 * then rebuilt from the same bytes, so later readers still get the whole body.
 */
package app

import app.common.CommunityCache
import app.userdata.CommunityManager
import com.blankj.utilcode.util.ActivityUtils
import com.game.play.mate.ui.login.LoginCodeUI
import com.game.play.mate.ui.login.OneKeyLoginActivity
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.therouter.TheRouter
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.nio.charset.Charset

class SessionExpiryInterceptor : Interceptor {

    // 封装强制注销逻辑
    private fun forceLogout() {
        val currentActivity = ActivityUtils.getTopActivity()
        // Returns early when the top activity is already a login screen, so repeated code-15
        // responses during login neither clear state again nor navigate again.
        if (currentActivity is LoginCodeUI || currentActivity is OneKeyLoginActivity) return

        CommunityCache.clearCommunityInfo()
        TUILogin.logout(object : TUICallback() {
            override fun onSuccess() {}
            override fun onError(errorCode: Int, errorMessage: String) {}
        })
        CommunityManager.getInstance().clear()
        TheRouter.build("app/oneKeyLogin").navigation()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        val source = response.body?.source()
        source?.request(Long.MAX_VALUE)  // 缓冲整个响应体
        // Always decoded as UTF-8 for the code check. The returned response keeps the original
        // bytes, and a missing body becomes empty.
        val bodyString = source?.buffer?.clone()?.readString(Charset.forName("UTF-8"))

        if (!bodyString.isNullOrEmpty()) {
            try {
                val json = JSONObject(bodyString)
                // A missing or non-numeric code gives -1 from optInt, so only a code of 15
                // triggers the logout.
                if (json.optInt("code", -1) == 15) {
                    forceLogout()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        // 重建 Response 对象，否则后续还要读取 body 会出问题
        return response.newBuilder()
            .body((source?.buffer?.clone()?.readByteArray() ?: ByteArray(0)).toResponseBody(response.body?.contentType()))
            .build()
    }

}
