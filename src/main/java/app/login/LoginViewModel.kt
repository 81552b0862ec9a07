/*
 * Drives a phone login screen with verification-code login, password login, password reset and QQ
 * or WeChat sign-in that later binds a phone number. Compose state fields hold the form input and
 * flags, and the UI reads and writes them through the getters and setters. Each network action
 * builds a cold flow that emits Loading, then Success or Error, and passes it through
 * distinctUntilChanged into a collector. After a successful login, the account goes through
 * saveLogin: the chat SDK is logged in and the model is stored in the local database. The
 * passwordVisible flag also gates onLoginClick, loginWithType and authorizeThirdParty.
 */
package app.login

import android.text.TextUtils
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope
import app.ApiPaths
import app.common.AppConfig
import app.userdata.LoadingDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.drake.net.Post
import com.game.play.mate.data.db.entity.UiState
import com.game.play.mate.model.CheckMsgCode
import com.game.play.mate.model.LoginModel
import com.hjq.toast.Toaster
import com.tencent.qcloud.tuicore.TUILogin
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import dagger.hilt.android.lifecycle.HiltViewModel
import app.data.AppRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import com.drake.interval.Interval
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltViewModel
class LoginViewModel @Inject constructor(private val repository: LoginRepository) : ViewModel() {
    /**
     * Used only by saveLogin, to persist the logged-in account.
     */
    private val roomDb = AppRepository.getInstance()
    private val phone = mutableStateOf("")
    private val password = mutableStateOf("")
    private val code = mutableStateOf("")
    private val loginInProgress = mutableStateOf(false)
    private val countdownState = mutableLongStateOf(0L)
    private val privacyChecked = mutableStateOf(false)
    private val passwordVisible = mutableStateOf(false)
    /**
     * Starts as true, so code login is the default branch in onLoginClick and loginWithType.
     */
    private val useCodeLogin = mutableStateOf(true)
    /**
     * Passed as the type to the code request and the code check, and picks the bind endpoint in
     * continueLogin.
     */
    private var loginType = ""
    private var unionId = ""
    var checkStr = ""
    /**
     * Pending third-party platform: -1 none, 1 WeChat, 0 QQ; onLoginClick reads it to resume an
     * authorization.
     */
    private var shareMediaIndex = -1
    private val termsChecked = mutableStateOf(false)
    /**
     * Only the most recent timer is kept here, and onCleared cancels that one.
     */
    private var countdownTimer: Interval? = null

    fun getCode(): String = code.value
    fun getUseCodeLogin(): Boolean = useCodeLogin.value
    fun getPassword(): String = password.value
    fun getTermsChecked(): Boolean = termsChecked.value
    fun getPhone(): String = phone.value
    fun getPasswordVisible(): Boolean = passwordVisible.value
    fun getPrivacyChecked(): Boolean = privacyChecked.value
    fun getLoginInProgress(): Boolean = loginInProgress.value
    fun getCountdown(): Long = countdownState.longValue

    fun setCode(phone: String) { code.value = phone }
    fun setUseCodeLogin(value: Boolean) { useCodeLogin.value = value }
    fun setPassword(value: String) { password.value = value }
    fun setTermsChecked(value: Boolean) { termsChecked.value = value }
    fun setPhone(value: String) { phone.value = value }
    fun setPasswordVisible(value: Boolean) { passwordVisible.value = value }
    fun setPrivacyChecked(value: Boolean) { privacyChecked.value = value }

    fun setLoginInProgress(value: Boolean) {
        loginInProgress.value = value
    }

    fun setCountdown(countdown: Long) {
        countdownState.longValue = countdown
    }

    fun toggleCodeLogin() {
        setUseCodeLogin(!getUseCodeLogin())
    }

    fun toggleTermsChecked() {
        setTermsChecked(!getTermsChecked())
    }

    fun setLoginType(type: String) {
        loginType = type
    }

    fun getLoginType(): String = loginType

    fun resetLoginProgress() {
        setLoginInProgress(false)
    }

    /**
     * Input longer than 11 characters is dropped whole rather than truncated, so typing a 12th
     * digit leaves the previous 11-digit value in place.
     */
    fun onPhoneChanged(newPhone: String) {
        if (newPhone.length <= 11) {
            setPhone(newPhone)
            hasEmptyPhoneOrPassword()
            hasEmptyPhoneOrCode()
        }
    }

    /**
     * The check is strictly less than 16, so at most 15 characters are accepted; a 16-character
     * value leaves the old password unchanged.
     */
    fun onPasswordChanged(newPassword: String) {
        if (newPassword.length < 16) {
            setPassword(newPassword)
            hasEmptyPhoneOrPassword()
        }
    }

    /**
     * Accepts up to 6 characters; a longer value is ignored and the stored code is left as it was.
     */
    fun onCodeChanged(newCode: String) {
        if (newCode.length <= 6) {
            setCode(newCode)
            hasEmptyPhoneOrCode()
        }
    }

    fun hasEmptyPhoneOrCode(): Boolean = TextUtils.isEmpty(getPhone()) || TextUtils.isEmpty(getCode())

    /**
     * Returns true when any one of phone, code or password is empty, so all three must be filled
     * for a complete form.
     */
    fun isCodeLoginIncomplete(): Boolean = TextUtils.isEmpty(getPhone()) || TextUtils.isEmpty(getCode()) || getPassword().isEmpty()

    fun hasEmptyPhoneOrPassword(): Boolean = TextUtils.isEmpty(getPhone()) || TextUtils.isEmpty(getPassword())

    /**
     * Sets the passwordVisible gate first, so a call from here always passes the check in
     * authorizeThirdParty and loginWithType. With mode 0, a platform remembered earlier (index 1
     * or 0) is resumed; otherwise the useCodeLogin flag picks code or password login. Any other
     * mode goes to the phone bind check.
     */
    fun onLoginClick(loginMode: Int) {
        setPasswordVisible(true)
        resetLoginProgress()
        if (loginMode == 0) {
            when (shareMediaIndex) {
                1 -> authorizeThirdParty(SHARE_MEDIA.WEIXIN)
                0 -> authorizeThirdParty(SHARE_MEDIA.QQ)
                else -> if (getUseCodeLogin()) codeLogin() else passwordLogin()
            }
        } else {
            bindPhoneWithLogin()
        }
    }

    fun authorizeThirdParty(platform: SHARE_MEDIA) {
        if (!getPasswordVisible()) {
            // Remember the requested platform so it can be resumed once the user confirms
            setLoginInProgress(true)
            // Any platform other than WEIXIN is stored as 0, which onLoginClick later maps to QQ.
            if (platform == SHARE_MEDIA.WEIXIN) shareMediaIndex = 1 else shareMediaIndex = 0
            return
        }
        // Clears the pending platform so a later onLoginClick does not start this authorization
        // again.
        shareMediaIndex = -1
        UMShareAPI.get(ActivityUtils.getTopActivity()).getPlatformInfo(ActivityUtils.getTopActivity(), platform, object : UMAuthListener {
            override fun onStart(p0: SHARE_MEDIA) {}
            override fun onComplete(platform: SHARE_MEDIA, p1: Int, data: MutableMap<String, String>) {
                // A QQ result without an access_token key is ignored. WeChat always proceeds, and
                // openid or token may be null if the map lacks them.
                if (platform == SHARE_MEDIA.QQ && data.containsKey("access_token")) qqLogin(data["access_token"])
                if (platform == SHARE_MEDIA.WEIXIN) wechatLogin(
                    data["openid"],
                    data["access_token"]
                )
            }
            // Both the error and cancel paths close the shared loading dialog that the caller is
            // expected to have shown.
            override fun onError(p0: SHARE_MEDIA, p1: Int, throwable: Throwable) {
                Toaster.show("失败" + throwable.message)
                LoadingDialog.getInstance().dismiss()
            }
            override fun onCancel(p0: SHARE_MEDIA, p1: Int) {
                Toaster.show("取消登录")
                LoadingDialog.getInstance().dismiss()
            }
        })
    }

    /**
     * The privacy flag is cleared before the request. Any loginType other than "wx_register" takes
     * the QQ bind path.
     */
    fun continueLogin() {
        setPrivacyChecked(false)
        if (loginType == "wx_register") {
            loginWX()
        } else {
            loginQQ()
        }
    }

    fun startCountdown() {
        // Counts down from 60 to 0, one step per second
        countdownTimer = Interval(0L, 1L, TimeUnit.SECONDS, 60L).apply { start() }
        // Each tick writes the remaining seconds into countdownState (60, 59, … 0), so the UI can
        // show the value directly. Calling this again creates a new timer and overwrites the
        // reference.
        countdownTimer?.subscribe {
            setCountdown(it)
        }
        countdownTimer?.finish { }
    }

    /**
     * The code request uses the current loginType as its type.
     */
    fun requestVerificationCode() {
        if (getPhone().isEmpty()) {
            Toaster.show("请输入手机号")
        } else {
            // The flow starts in Loading, so the collector sees a loading state before the request
            // returns, and it completes with the request.
            viewModelScope.launch {
                requestCodeFlow(loginType)
                    .distinctUntilChanged()
                    .collect(BoolStateCollector(this@LoginViewModel))
            }
        }
    }

    /**
     * Phone is read when the flow is collected, not when it is built, so the latest input is used.
     * Any exception becomes an Error whose text falls back to "Unknown Error" when the message is
     * null.
     */
    fun requestCodeFlow(type: String): Flow<UiState<Boolean>> = flow {
        try {
            emit(UiState.Loading)
            val result = repository.getCode(getPhone(), type)
            emit(UiState.Success(result))
        } catch (e: Exception) {
            emit(UiState.Error(e.message ?: "Unknown Error"))
        }
    }

    /**
     * Checks phone first, then password, so only the first missing field produces a toast.
     */
    fun passwordLogin() {
        when {
            TextUtils.isEmpty(getPhone()) -> Toaster.show("请输入手机号")
            TextUtils.isEmpty(getPassword()) -> Toaster.show("请输入密码")
            else -> {
                viewModelScope.launch {
                    loginFlow()
                        .distinctUntilChanged()
                        .collect(LoginResultCollector(this@LoginViewModel))
                }
            }
        }
    }

    /**
     * Only the code is checked here; the phone is sent as it stands.
     */
    fun codeLogin() {
        if (TextUtils.isEmpty(getCode())) {
            Toaster.show("请输入短信验证码")
        } else {
            viewModelScope.launch {
                codeLoginFlow()
                    .distinctUntilChanged()
                    .collect(LoginStateCollector(this@LoginViewModel))
            }
        }
    }

    /**
     * Reads phone and password at collection time; failures are turned into an Error state instead
     * of being thrown to the caller.
     */
    fun loginFlow(): Flow<UiState<LoginModel>> = flow {
        try {
            emit(UiState.Loading)
            val result = repository.loginPassword(getPhone(), getPassword())
            emit(UiState.Success(result))
        } catch (e: Exception) {
            emit(UiState.Error(e.message ?: "Unknown Error"))
        }
    }

    fun codeLoginFlow(): Flow<UiState<LoginModel>> = flow {
        try {
            emit(UiState.Loading)
            val result = repository.codeLogin(getPhone(), getCode())
            emit(UiState.Success(result))
        } catch (e: Exception) {
            emit(UiState.Error(e.message ?: "Unknown Error"))
        }
    }

    /**
     * Same gate as authorizeThirdParty: while passwordVisible is false it only marks login as in
     * progress and sends nothing.
     */
    fun loginWithType(type: Int) {
        if (!getPasswordVisible()) {
            setLoginInProgress(true)
            return
        }
        if (type == 0) {
            if (getUseCodeLogin()) codeLogin() else passwordLogin()
        } else {
            bindPhoneWithLogin()
        }
    }

    fun qqLogin(token: String?) {
        viewModelScope.launch {
            qqLoginFlow(token)
                .distinctUntilChanged()
                .collect(QqLoginCollector(this@LoginViewModel))
        }
    }

    fun wechatLogin(openid: String?, token: String?) {
        viewModelScope.launch {
            wechatLoginFlow(openid, token)
                .distinctUntilChanged()
                .collect(WxLoginCollector(this@LoginViewModel))
        }
    }

    /**
     * Verifies the phone and code under the current loginType; the CheckCodeCollector receives the
     * result.
     */
    fun checkCodeFlow(): Flow<UiState<CheckMsgCode>> = flow {
        try {
            emit(UiState.Loading)
            val result = repository.checkCode(getPhone(), getCode(), loginType)
            emit(UiState.Success(result))
        } catch (e: Exception) {
            emit(UiState.Error(e.message ?: "Unknown Error"))
        }
    }

    /**
     * Phone is validated before code, and the network check runs only when both are non-empty.
     */
    fun bindPhoneWithLogin() {
        when {
            getPhone().isEmpty() -> Toaster.show("请输入手机号")
            getCode().isEmpty() -> Toaster.show("请输入验证码")
            else -> {
                viewModelScope.launch {
                    checkCodeFlow()
                        .distinctUntilChanged()
                        .collect(CheckCodeCollector(this@LoginViewModel))
                }
            }
        }
    }

    fun qqLoginFlow(accessToken: String?): Flow<UiState<LoginModel>> = flow {
        try {
            emit(UiState.Loading)
            val result = repository.qqLogin(accessToken)
            emit(UiState.Success(result))
        } catch (e: Exception) {
            emit(UiState.Error(e.message ?: "Unknown Error"))
        }
    }

    fun wechatLoginFlow(openid: String?, token: String?): Flow<UiState<LoginModel>> = flow {
        try {
            emit(UiState.Loading)
            val result = repository.wechatLogin(openid, token)
            emit(UiState.Success(result))
        } catch (e: Exception) {
            emit(UiState.Error(e.message ?: "Unknown Error"))
        }
    }

    /**
     * The chat login is started before the database insert. The insert runs on the calling thread
     * and does not wait for the chat callback.
     */
    fun saveLogin(model: LoginModel) {
        loginChat(model)
        roomDb.loginDao().insert(model)
    }

    /**
     * The chat user id is the model's user_id converted to a string, and im_token is the
     * credential. The version code from AppConfig is converted to Int for the first numeric
     * argument.
     */
    fun loginChat(loginModel: LoginModel) {
        TUILogin.login(Utils.getApp(), AppConfig.getVersionCode().toInt(), loginModel.user_id.toString(), loginModel.im_token, ImLoginCallback(loginModel))
    }

    /**
     * An empty phone returns without any toast, unlike the code and password checks that follow.
     */
    fun resetPassword() {
        when {
            getPhone().isEmpty() -> return
            getCode().isEmpty() -> Toaster.show("请输入短信验证码")
            getPassword().isEmpty() -> Toaster.show("请输入密码")
            else -> {
                viewModelScope.launch {
                    resetPasswordFlow()
                        .distinctUntilChanged()
                        .collect(ResetPwdCollector)
                }
            }
        }
    }

    fun togglePasswordVisible() {
        setPasswordVisible(!getPasswordVisible())
    }

    /**
     * Emits Loading, then Success with the repository's Boolean result, or Error on any exception.
     */
    fun resetPasswordFlow(): Flow<UiState<Boolean>> = flow {
        try {
            emit(UiState.Loading)
            // The repository takes phone, code, password.
            val result = repository.resetPassword(getPhone(), getCode(), getPassword())
            emit(UiState.Success(result))
        } catch (e: Exception) {
            emit(UiState.Error(e.message ?: "Unknown Error"))
        }
    }

    /**
     * Posts the phone, the stored union id, checkStr and the saved invite code to the QQ bind
     * endpoint, then saves the returned account. unionId and checkStr are sent as they are, so
     * they are empty strings unless set beforehand.
     */
    fun loginQQ() = scopeNetLife {
        val userInfo = Post<LoginModel>(ApiPaths.getQqBindLoginPath()) {
            this.param("phone", getPhone())
            this.param("qq_union_id", unionId)
            this.param("check_str", checkStr)
            this.param("share_code", SPUtils.getInstance().getString("invite_code"))
        }.await()
        saveLogin(userInfo)
    }

    fun setUnionId(openId: String) {
        unionId = openId
    }

    /**
     * Same request shape as loginQQ, but the union id goes in wx_union_id to the WeChat bind
     * endpoint.
     */
    fun loginWX() = scopeNetLife {
        val userInfo = Post<LoginModel>(ApiPaths.getWechatBindLoginPath()) {
            this.param("phone", getPhone())
            this.param("wx_union_id", unionId)
            this.param("check_str", checkStr)
            this.param("share_code", SPUtils.getInstance().getString("invite_code"))
        }.await()
        saveLogin(userInfo)
    }

    /**
     * Stops the countdown so its subscriber no longer writes into this ViewModel's state once it
     * is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        countdownTimer?.cancel()
    }
}
