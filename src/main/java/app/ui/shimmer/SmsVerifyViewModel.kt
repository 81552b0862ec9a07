package app.ui.shimmer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import app.ApiPaths
import com.drake.net.Post
import com.game.play.mate.model.CheckMsgCode
import com.game.play.mate.model.Extra
import com.hjq.toast.Toaster

/**
 * SMS Verify ViewModel
 * Handles SMS code sending, verification, and phone number exchange
 */
class SmsVerifyViewModel : ViewModel() {

    /** SMS code send result */
    val codeResult: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Verify SMS code
     * @param phone Phone number
     * @param smsCode SMS verification code
     * @param sms_type SMS type
     * @param onComplete Callback with check string (or error message), success status and extra data
     */
    fun checkCode(
        phone: String?, smsCode: String?, sms_type: String,
        onComplete: (checkStr: String?, success: Boolean, extra: Extra?) -> Unit
    ) = scopeNetLife {
        val checkMsgCode = Post<CheckMsgCode>(ApiPaths.smsCodeCheckPath) {
            param("phone", phone)
            param("sms_code", smsCode)
            param("sms_type", sms_type)
        }.await()

        onComplete.invoke(checkMsgCode.checkStr, true, checkMsgCode.extra)
    }.catch {
        // On failure the first argument carries the error message instead of a check string, and
        // extra is always null.
        onComplete.invoke(it.message, false, null)
        Toaster.show(it.message)
    }

    /**
     * Exchange phone number
     * @param phone New phone number
     * @param smsCode SMS verification code
     * @param checkStr Verification string
     * @param onComplete Callback with error message (null on success) and success status
     */
    fun exchangePhone(
        phone: String?, smsCode: String?, checkStr: String?,
        onComplete: (msg: String?, result: Boolean) -> Unit
    ) = scopeNetLife {
        // The Boolean the server returns is passed on to the caller as the result.
        val replaced = Post<Boolean>(ApiPaths.phoneReplacePath) {
            param("phone", phone)
            param("sms_code", smsCode)
            param("check_str", checkStr)
        }.await()

        onComplete.invoke(null, replaced)
    }.catch {
        // Unlike checkCode, no toast is shown here, so the caller must display msg itself.
        onComplete.invoke(it.message, false)
    }

    /**
     * Send SMS verification code
     * @param phone Phone number
     * @param sms_type SMS type
     * @return the network scope of the request
     */
    fun sendCode(phone: String?, sms_type: String) = scopeNetLife {
        val sent = Post<Boolean>(ApiPaths.sendSmsCodePath) {
            param("phone", phone)
            param("sms_type", sms_type)
        }.await()
        // This line is reached only when the request completes; with no catch block, a failed send
        // never updates codeResult.
        codeResult.value = sent
    }
}
