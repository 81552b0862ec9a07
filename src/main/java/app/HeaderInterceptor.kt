/*
 * Adds identifying headers to every outgoing request: app platform, version and device id, the
 * stored login's user id and access token when one exists, and the device OS version, model, brand
 * and install channel.
 */
package app

import android.os.Build
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.SPUtils
import com.tencent.vasdolly.helper.ChannelReaderUtil
import app.data.AppRepository
import com.drake.net.request.BaseRequest
import com.drake.net.interceptor.RequestInterceptor

class HeaderInterceptor : RequestInterceptor {
    override fun interceptor(request: BaseRequest) {
        request.addHeader("App-Platform", "android")
        val appVersion = AppUtils.getAppVersionName()
        request.addHeader("App-Version", appVersion)
        // DeviceId is read from the default shared preferences under that exact key and sent as
        // stored.
        val deviceId = SPUtils.getInstance().getString("DeviceId")
        request.addHeader("App-Deviceid", deviceId)

        // Without a stored login the user headers are left out, so the request goes out without
        // user credentials.
        val mLoginModel = AppRepository.getInstance().loginDao().queryLogin()
        if (mLoginModel != null) {
            request.addHeader("User-Id", mLoginModel.user_id.toString())
            request.addHeader("Access-Token", mLoginModel.access_token)
        }

        val version = Build.VERSION.RELEASE
        request.addHeader("M-Version", version)
        val model = Build.MODEL
        request.addHeader("M-Model", model)
        val brand = Build.BRAND
        request.addHeader("M-Brand", brand)
        // The channel is read from the installed package.
        val channel = ChannelReaderUtil.getChannel(Utils.getApp())
        request.addHeader("App-Channel", channel)
    }
}
