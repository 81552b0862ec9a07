package app.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import app.ApiPaths
import app.MyInfoRoute
import com.blankj.utilcode.util.a_2
import com.drake.net.Get
import com.game.play.mate.model.DeleteConditionModel
import com.game.play.mate.model.QqUnionId
import com.game.play.mate.model.RealNameStatusModel
import com.game.play.mate.model.UserInfoModel
import com.game.play.mate.model.UserProfileInfo
import com.game.play.mate.model.WxUnionId
import com.luck.picture.lib.entity.LocalMedia
import com.yalantis.ucrop.model.AspectRatio
import kotlinx.coroutines.flow.MutableStateFlow
import app.data.AppRepository
import upload.MediaPicker
import app.userdata.UserManager

class UserProfileViewModel : ViewModel() {

    val userProfile = MutableLiveData<UserProfileInfo>()



    private val db = AppRepository.getInstance()
    val profileInfo = MutableLiveData<UserProfileInfo>()

    // Whether a loading indicator is shown, and for which type
    val loadingState = MutableStateFlow(false to 0)

    var firstMedia = MutableLiveData<LocalMedia>()
    var secondMedia = MutableLiveData<LocalMedia?>()

    fun resetLoading() {
        loadingState.setValue(false to 0)
    }


    fun updateUserInfo(
        nickname:String? = null,
        face: String? = null,
        originFace: String? = null,
        sex: String? = null,
        birthday: String? = null,
        signature: String? = null,
        onComplete: (status: Boolean) -> Unit,
    ) = scopeNetLife(block = EditUserInfoTask(onComplete, nickname, face, originFace, sex, birthday, signature))

    fun getDeleteCondition(
        userId: Int = 0,
        onComplete: (DeleteConditionModel) -> Unit,
    ) = scopeNetLife(block = DeleteConditionTask(onComplete, userId))

    fun getUserInfo(
        nickName: Int?,
        userId: Int? = 0,
        onComplete: (UserInfoModel) -> Unit,
    ) = scopeNetLife(block = TargetUserTask(onComplete, nickName, userId))

    fun getUserProfile() = scopeNetLife {
        // If await throws, userProfile keeps its previous value.
        val info = Get<UserProfileInfo>(MyInfoRoute.getRoute()).await()
        userProfile.value = info
    }



    fun fetchBoolStatus(
        onComplete: (Boolean) -> Unit,
    ) = scopeNetLife(block = LogOutAction(onComplete))
        .catch {
            onComplete(false)
        }

    fun fetchWithMessage(
        oldPassword: String?,
        newPassword: String?,
        onComplete: (successMessage: String?, success: Boolean) -> Unit,
    ) = scopeNetLife(block = ModifyPasswordAction(onComplete, oldPassword, newPassword))
        .catch {
            // On failure the exception message arrives in the first parameter, with success false.
            onComplete(it.message, false)
        }

    // mediaType 0 fills firstMedia, any other fills secondMedia; pickType 0 opens the picker
    fun pickMedia(mediaType: Int, pickType: Int) {
        if (mediaType == 0) {
            if (pickType == 0) {
                // A 1:1 aspect ratio gives a square crop.
                MediaPicker.getInstance().pickWithCrop(a_2.P(), AspectRatio(null, 1f, 1f)) {
                    // first() throws if the picker hands back an empty list. postValue is safe to
                    // call from whichever thread runs the callback.
                    firstMedia.postValue(it.first())
                    resetLoading()
                }
            } else {
                MediaPicker.getInstance().pickWithoutCrop(a_2.P()) {
                    firstMedia.postValue(it.first())
                    resetLoading()
                }
            }
        } else {
            if (pickType == 0) {
                // A 22:11 ratio gives a 2:1 crop.
                MediaPicker.getInstance().pick(a_2.P(), true, true, AspectRatio(null, 22f, 11f), 1) {
                    secondMedia.postValue(it.first())
                    resetLoading()
                }
            } else {
                // For the second slot, any pickType other than 0 clears the media instead of
                // opening a picker; firstMedia has no such path.
                secondMedia.postValue(null)
                resetLoading()
            }
        }
    }

    fun getRealNameStatus(
        userName: String?,
        idcard: String?,
        onComplete: (RealNameStatusModel) -> Unit
    ) = scopeNetLife(block = RealNameCoroutine(onComplete, userName, idcard))

    fun showLoading(type: Int) {
        loadingState.setValue(true to type)
    }

    /**
     * Arguments go to SwitchOptionCoroutine positionally in its own order, which differs from this
     * parameter list; since all are Int?, a reordering on either side silently swaps fields.
     */
    fun updateUserDetails(
        gender: Int? = null,
        headId: Int? = null,
        frameId: Int? = null,
        chatBackgroundId: Int? = null,
        birthday: Int? = null,
        constellation: Int? = null,
        locationId: Int? = null,
        occupations: Int? = null,
        height: Int? = null,
        weight: Int? = null,
        interest: Int? = null,
        other: Int? = null,
        peidai: Int? = null,
        position: Int? = null,
        lowPrice: Int? = null
    ) = scopeNetLife(
        block = SwitchOptionCoroutine(
            height,
            lowPrice,
            position,
            weight,
            other,
            interest,
            peidai,
            headId,
            frameId,
            chatBackgroundId,
            birthday,
            gender,
            constellation,
            locationId,
            occupations
        )
    )


    fun unBindQq(onComplete: (status: Boolean) -> Unit) = scopeNetLife {
        val s = Get<Boolean>(ApiPaths.unbindQq()).await()
        // Runs only after the request returns without throwing, so a failed call leaves the stored
        // QQ union id for the current user in place.
        db.userInfoDao().updateQqUnionId(UserManager.getInstance().getUserId(), "")
        onComplete(s)
    }

    fun unBindWx(onComplete: (status: Boolean) -> Unit) = scopeNetLife {
        val s = Get<Boolean>(ApiPaths.unbindWx()).await()
        // As with QQ, the stored WeChat id is cleared only once the request has returned.
        db.userInfoDao().updateWxUnionId(UserManager.getInstance().getUserId(), "")
        onComplete(s)
    }

    fun getQqUnionId(
        authCode: String?,
        onComplete: (model: QqUnionId) -> Unit,
    ) = scopeNetLife(block = CheckQqBindCoroutine(onComplete, authCode))

    fun getWxUnionId(
        appId: String?, authCode: String?, onComplete: (model: WxUnionId) -> Unit,
    ) = scopeNetLife(block = CheckWxBindCoroutine(onComplete, appId, authCode))


    fun verifyCode(
        mobile: String?,
        verifyCode: String?,
        onComplete: (isSuccess: Boolean) -> Unit,
    ) = scopeNetLife(block = DeleteAccountCoroutine(onComplete, mobile, verifyCode))
}
