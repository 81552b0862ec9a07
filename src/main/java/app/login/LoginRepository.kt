/*
 * Wraps the shop service's login, verification-code and password-reset calls as suspend functions.
 * Each one switches to Dispatchers.IO, sends the request through the ServiceLocator singleton and
 * returns what ResponseUnwrapper.unwrap makes of the response. The code, WeChat and QQ logins also
 * attach the stored invite code and the package channel. The class holds no state, so its calls
 * need no fixed order.
 */
package app.login

import app.api.ResponseUnwrapper
import app.api.ServiceLocator
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.SPUtils
import com.tencent.vasdolly.helper.ChannelReaderUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 登录仓库
 */
class LoginRepository @Inject constructor() {

    /**
     * 密码登录
     */
    suspend fun loginPassword(mobile: String, password: String) = withContext(Dispatchers.IO) {
        // Because of withContext, callers on the main thread suspend instead of blocking while the
        // request runs.
        ResponseUnwrapper.unwrap(ServiceLocator.getInstance().shopService.loginPassword(mobile, password))
    }

    suspend fun codeLogin(mobile: String, msg_code: String) = withContext(Dispatchers.IO) {
        // This preference read runs on the IO dispatcher along with the request, so it stays off
        // the caller's thread.
        val invite: String = SPUtils.getInstance().getString("invite_code")
        // The channel is read through the application context, so no activity is needed.
        val channel = ChannelReaderUtil.getChannel(Utils.getApp())
        ResponseUnwrapper.unwrap(ServiceLocator.getInstance().shopService.codeLogin(mobile, msg_code, invite, channel))
    }

    /**
     * 微信登录
     */
    suspend fun wechatLogin(code: String?, openid: String?) = withContext(Dispatchers.IO) {
        val invite: String = SPUtils.getInstance().getString("invite_code")
        val channel = ChannelReaderUtil.getChannel(Utils.getApp())
        ResponseUnwrapper.unwrap(ServiceLocator.getInstance().shopService.wechatLogin(code, openid, invite, channel))
    }

    /**
     * QQ登录
     */
    suspend fun qqLogin(openid: String?) = withContext(Dispatchers.IO) {
        val invite: String = SPUtils.getInstance().getString("invite_code")
        val channel = ChannelReaderUtil.getChannel(Utils.getApp())
        ResponseUnwrapper.unwrap(ServiceLocator.getInstance().shopService.qqLogin(openid, invite, channel))
    }

    /**
     * 获取验证码
     */
    suspend fun getCode(mobile: String, type: String) = withContext(Dispatchers.IO) {
        // Only the mobile and type are sent here, with no invite code or channel.
        ResponseUnwrapper.unwrap(ServiceLocator.getInstance().shopService.getCode(mobile, type))
    }

    /**
     * 校验验证码
     */
    suspend fun checkCode(mobile: String?, msg_code: String?, type: String?) = withContext(Dispatchers.IO) {
        ResponseUnwrapper.unwrap(ServiceLocator.getInstance().shopService.checkCode(mobile, msg_code, type))
    }

    /**
     * 重置密码
     */
    suspend fun resetPassword(mobile: String, msgCode: String, password: String) = withContext(Dispatchers.IO) {
        ResponseUnwrapper.unwrap(ServiceLocator.getInstance().shopService.resetPassword(mobile, msgCode, password))
    }
}
