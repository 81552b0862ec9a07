/*
 * Handles the login screen's account flows. Each login call posts credentials to a server path,
 * publishes the returned LoginModel through loginModel and stores it with the repository's login
 * DAO. QQ and WeChat token logins branch on is_new: a new account sends an event carrying its
 * union id instead of publishing a model. oneKeyLogin and submitCredentials then log into the IM
 * SDK through loginIm and report through onComplete. The focus helpers share focusedInput so that
 * only the focused ShapeEditText in a ViewGroup draws a stroke.
 */
package app.login

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import app.ApiPaths
import app.common.AppConfig
import app.common.DimenUtils
import app.data.AppRepository
import com.drake.channel.sendEvent
import app.userdata.LoadingDialog
import app.userdata.UserManager
import auth.AuthManager
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.SPUtils
import com.drake.net.Post
import com.game.play.mate.model.LoginModel
import com.hjq.shape.view.ShapeEditText
import com.hjq.toast.Toaster
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.tencent.vasdolly.helper.ChannelReaderUtil

class LoginViewModel2 : ViewModel() {
    /**
     * Holds the input that currently has a stroke, so the next focus change can remove it;
     * clearFocusListeners resets it.
     */
    private var focusedInput: ShapeEditText? = null
    private val database = AppRepository.getInstance()

    private val mutableLoginModel = MutableLiveData<LoginModel>()
    val loginModel: LiveData<LoginModel> = mutableLoginModel

    var agreedToTerms = false

    /**
     * Maps the TUILogin callback to a Boolean: true on success, false on any error, with the code
     * and message dropped. AppConfig.versionCode, converted to Int, fills the SDK's app id
     * argument.
     */
    private fun loginIm(phone: String?, password: String?, onComplete: (Boolean) -> Unit) {
        TUILogin.login(Utils.getApp(), AppConfig.versionCode.toInt(), phone, password, object : TUICallback() {
            override fun onSuccess() {
                onComplete(true)
            }

            override fun onError(errorCode: Int, errorMessage: String?) {
                onComplete(false)
            }
        })
    }

    /**
     * Shows the loading dialog, then awaits the POST. A failed request throws out of the scope, so
     * nothing is published or stored.
     */
    fun login(phone: String?, password: String?) = scopeNetLife {
        LoadingDialog.currentActivity().show(message = "正在登录...")
        val loginResult = Post<LoginModel>(ApiPaths.bypassLoginPath) {
            param("phone", phone)
            param("password", password)
        }.await()
        mutableLoginModel.value = loginResult
        database.loginDao().insert(loginResult)
    }

    fun loginByCode(phone: String?, smsCode: String?) = scopeNetLife {
        LoadingDialog.currentActivity().show(message = "正在登录...")
        val loginResult = Post<LoginModel>(ApiPaths.smsLoginPath) {
            param("phone", phone)
            param("sms_code", smsCode)
            // share_code is read from the invite_code preference again on every call.
            param("share_code", SPUtils.getInstance().getString("invite_code"))
        }.await()
        mutableLoginModel.value = loginResult
        database.loginDao().insert(loginResult)
    }

    /**
     * No loading dialog is shown here, and the model is inserted before it is published, the
     * reverse of login and loginByCode.
     */
    fun loginQQ(phone: String?, qqUnionId: String?, checkStr: String?) = scopeNetLife {
        val loginResult = Post<LoginModel>(ApiPaths.qqBindLoginPath) {
            param("phone", phone)
            param("qq_union_id", qqUnionId)
            param("check_str", checkStr)
            param("share_code", SPUtils.getInstance().getString("invite_code"))
        }.await()
        database.loginDao().insert(loginResult)
        mutableLoginModel.value = loginResult
    }

    fun loginWX(phone: String?, wxUnionId: String?, checkStr: String?) = scopeNetLife {
        val loginResult = Post<LoginModel>(ApiPaths.wechatBindLoginPath) {
            param("phone", phone)
            param("wx_union_id", wxUnionId)
            param("check_str", checkStr)
            param("share_code", SPUtils.getInstance().getString("invite_code"))
        }.await()
        database.loginDao().insert(loginResult)
        mutableLoginModel.value = loginResult
    }

    fun onQQLogin(accessToken: String?) = scopeNetLife {
        val loginResult = Post<LoginModel>(ApiPaths.appQqLoginPath) {
            param("access_token", accessToken)
        }.await()
        // A new account has to bind a phone number before it is logged in
        if (loginResult.is_new == 1) {
            // Only the union id is sent, tagged bindQqPhone; this result is neither published nor
            // stored.
            sendEvent(loginResult.qq_union_id, "bindQqPhone")
        } else {
            mutableLoginModel.value = loginResult
            database.loginDao().insert(loginResult)
        }
    }

    fun onWxLogin(openid: String?, accessToken: String?) = scopeNetLife {
        val loginResult = Post<LoginModel>(ApiPaths.appWechatLoginPath) {
            param("openid", openid)
            param("access_token", accessToken)
        }.await()
        // A new account has to bind a phone number before it is logged in
        if (loginResult.is_new == 1) {
            sendEvent(loginResult.wx_union_id, "bindWxPhone")
        } else {
            mutableLoginModel.value = loginResult
            database.loginDao().insert(loginResult)
        }
    }

    /**
     * Sends the token with the install channel read by ChannelReaderUtil. It then stores and
     * publishes the model and starts IM login with user_id as a string and im_token. loginIm
     * reports through its callback, so onComplete can fire after hideLoginLoading has run.
     */
    fun oneKeyLogin(token: String, onComplete: (Boolean) -> Unit) = scopeNetLife {
        val loginResult = Post<LoginModel>(ApiPaths.onekeyLoginPath) {
            param("token", token)
            param("channel_code", ChannelReaderUtil.getChannel(Utils.getApp()))
            param("share_code", SPUtils.getInstance().getString("invite_code"))
        }.await()
        database.loginDao().insert(loginResult)
        mutableLoginModel.value = loginResult
        loginIm(loginResult.user_id.toString(), loginResult.im_token, onComplete)
        AuthManager.getInstance()?.authHelper?.hideLoginLoading()
    }.catch { error ->
        Toaster.show(error.message)
        AuthManager.getInstance()?.authHelper?.hideLoginLoading()
        onComplete(false)
    }

    /**
     * The three arguments are not read. The method re-saves the currently published model and runs
     * IM login. If no model has been published yet, nothing runs and onComplete is not called.
     */
    fun submitCredentials(value1: String?, value2: String?, value3: String?, onComplete: (Boolean) -> Unit) = scopeNetLife {
        val loginResult = loginModel.value
        if (loginResult != null) {
            database.loginDao().insert(loginResult)
            loginIm(loginResult.user_id.toString(), loginResult.im_token, onComplete)
        }
    }

    /**
     * The response is read as a String and not used. After the POST succeeds, the local user row
     * for UserManager's userId gets the new union id and onComplete receives true.
     */
    fun bindQQ(qqUnionId: String?, checkStr: String?, onComplete: (Boolean) -> Unit) = scopeNetLife {
        Post<String>(ApiPaths.qqBindPath) {
            param("qq_union_id", qqUnionId)
            param("check_str", checkStr)
        }.await()
        database.userInfoDao().updateQqUnionId(UserManager.getInstance().userId, qqUnionId)
        onComplete(true)
    }

    /**
     * Follows the same steps as bindQQ, using the WeChat path and column.
     */
    fun bindWX(wxUnionId: String?, checkStr: String?, onComplete: (Boolean) -> Unit) = scopeNetLife {
        Post<String>(ApiPaths.wechatBindPath) {
            param("wx_union_id", wxUnionId)
            param("check_str", checkStr)
        }.await()
        database.userInfoDao().updateWxUnionId(UserManager.getInstance().userId, wxUnionId)
        onComplete(true)
    }

    /**
     * Scans only direct children, so inputs nested deeper keep their listeners.
     */
    fun clearFocusListeners(viewGroup: ViewGroup) {
        focusedInput = null
        for (i in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(i)
            if (child is ShapeEditText) {
                child.onFocusChangeListener = null
            }
        }
    }

    /**
     * Replaces any existing focus listener on each direct ShapeEditText child.
     */
    fun attachFocusListeners(viewGroup: ViewGroup) {
        for (i in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(i)
            if (child is ShapeEditText) {
                child.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                    onFocusChanged(child, view, hasFocus)
                }
            }
        }
    }

    // Only the focused input shows a stroke; the previously focused one loses it
    private fun onFocusChanged(view: View, v: View, hasFocus: Boolean) {
        // Example: when focus moves from input A to input B, A's stroke becomes 0 dp, B's becomes
        // 1 dp, and B becomes focusedInput.
        if (hasFocus) {
            focusedInput?.let {
                it.shapeDrawableBuilder.setStrokeSize(DimenUtils.dpToPx(0)).intoBackground()
            }
            // view is the child captured in attachFocusListeners, so the cast holds; the second
            // argument v is not used.
            val editText = view as ShapeEditText
            editText.shapeDrawableBuilder.setStrokeSize(DimenUtils.dpToPx(1)).intoBackground()
            focusedInput = editText
        } else {
            val editText = view as ShapeEditText
            editText.shapeDrawableBuilder.setStrokeSize(DimenUtils.dpToPx(0)).intoBackground()
            // Clears the tracker only if it still points at this view, so a late blur from an
            // older input does not wipe the newer one.
            if (focusedInput == view) {
                focusedInput = null
            }
        }
    }
}
