package app

import android.os.Build
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.i2_2
import com.blankj.utilcode.util.u1_2
import com.tencent.vasdolly.helper.ChannelReaderUtil
import app.data.AppRepository
import ef.a_2
import ye.c_2

class HeaderInterceptor : c_2 {
    override fun a(request: a_2) {
        request.b("App-Platform", "android")
        val appVersion = AppUtils.getAppVersionName()
        request.b("App-Version", appVersion)
        val deviceId = u1_2.i().q("DeviceId")
        request.b("App-Deviceid", deviceId)

        // The stored login is read on every request, so a login or logout takes effect on the next
        // call. With no record, User-Id and Access-Token are omitted.
        val mLoginModel = AppRepository.getInstance().loginDao().queryLogin()
        if (mLoginModel != null) {
            request.b("User-Id", mLoginModel.user_id.toString())
            request.b("Access-Token", mLoginModel.access_token)
        }

        val version = Build.VERSION.RELEASE
        request.b("M-Version", version)
        val model = Build.MODEL
        request.b("M-Model", model)
        val brand = Build.BRAND
        request.b("M-Brand", brand)
        val channel = ChannelReaderUtil.getChannel(i2_2.a())
        request.b("App-Channel", channel)
    }
}
