/*
 * Backs the user's own account screens by running each server call in a scopeNetLife scope tied to
 * this view model. Results go either to LiveData and StateFlow fields the UI observes or to the
 * onComplete callbacks the caller passes in. Many calls hand a task object (EditUserInfoTask,
 * SwitchOptionCoroutine and others) to the scope as its block, with its arguments in the
 * positional order that task expects. Unbinding QQ or WeChat also writes to the local store
 * through db. loadingState is raised by showLoading and cleared by resetLoading, which each
 * pickMedia branch calls after posting its result.
 */
package app.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import app.ApiPaths
import app.MyInfoRoute
import com.blankj.utilcode.util.ActivityUtils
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
import app.userdata.UserInfoRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserProfileViewModel : ViewModel() {

    /**
     * Written only by getUserProfile, which does not store the result locally.
     */
    val userProfile = MutableLiveData<UserProfileInfo>()



    /**
     * Shared repository instance, used here only by unBindQq and unBindWx to clear the stored
     * union ids.
     */
    private val db = AppRepository.getInstance()

    /** The profile the screens show: the stored row first, then the server's answer. */
    val otherProfile = MutableLiveData<UserProfileInfo>()

    /**
     * Reads my profile from the server, stores it and shows it; a failed request leaves the shown
     * profile as it was.
     */
    fun fetchUserProfile() = scopeNetLife {
        // The three-argument fetchUserProfile is a different function from this one and runs on
        // the IO dispatcher; if it throws, the scope ends before the insert and the assignment
        // below.
        val info = withContext(Dispatchers.IO) { fetchUserProfile(MyInfoRoute.getRoute(), null, null) }
        UserInfoRepository.getInstance().insertUserInfo(info)
        // Assigning value directly needs the main thread; the code after withContext runs back on
        // the scope's own dispatcher.
        otherProfile.value = info
    }

    /** The profile editor's save: null fields are not sent, so they keep their server values. */
    fun saveUserProfile(
        nickname: String?,
        sign: String?,
        avatar: String?,
        profileBannerPic: String?,
        picWall: String?,
        avatarParam: String?,
        onComplete: (status: Boolean) -> Unit,
    ) = scopeNetLife(block = EditUserInfoTask(onComplete, nickname, sign, avatar, profileBannerPic, picWall, avatarParam))

    /** Settings switches (notify, privacy, voice): only the given ones are sent and stored. */
    fun updateUserSettings(
        recStrangerMsg: Int? = null,
        friendTypes0: Int? = null,
        friendTypes1: Int? = null,
        friendTypes2: Int? = null,
        voiceInputType: Int? = null,
        echoEliminate: Int? = null,
        noiseReduction: Int? = null,
        micBoost: Int? = null,
        isAllowNotice: Int? = null,
        exitChannelNotice: Int? = null,
        enterChannelNotice: Int? = null,
        privateMsgNotice: Int? = null,
        chatMeNotice: Int? = null,
        channelMsgNotice: Int? = null,
        allMsgNotice: Int? = null,
    ) = scopeNetLife(
        block = SwitchOptionCoroutine(
            isAllowNotice, exitChannelNotice, enterChannelNotice, privateMsgNotice, chatMeNotice,
            channelMsgNotice, allMsgNotice, voiceInputType, echoEliminate, noiseReduction, micBoost,
            recStrangerMsg, friendTypes0, friendTypes1, friendTypes2,
        )
    )
    val profileInfo = MutableLiveData<UserProfileInfo>()

    // Whether a loading indicator is shown, and for which type
    val loadingState = MutableStateFlow(false to 0)

    var firstMedia = MutableLiveData<LocalMedia>()
    /**
     * Nullable because pickMedia posts null here when the second slot is cleared instead of
     * picked.
     */
    var secondMedia = MutableLiveData<LocalMedia?>()

    /**
     * The pair (false, 0) means no indicator is shown for any type.
     */
    fun resetLoading() {
        loadingState.value = (false to 0)
    }


    /**
     * Reuses the editor's save task: face fills the avatar slot and signature the sign slot, the
     * banner, picture wall and avatar parameter slots get null, and sex and birthday are passed as
     * two extra trailing arguments.
     */
    fun updateUserInfo(
        nickname:String? = null,
        face: String? = null,
        originFace: String? = null,
        sex: String? = null,
        birthday: String? = null,
        signature: String? = null,
        onComplete: (status: Boolean) -> Unit,
    ) = scopeNetLife(block = EditUserInfoTask(onComplete, nickname, signature, face, null, null, null, sex, birthday))

    /**
     * userId defaults to 0 and is passed to DeleteConditionTask unchanged.
     */
    fun getDeleteCondition(
        userId: Int = 0,
        onComplete: (DeleteConditionModel) -> Unit,
    ) = scopeNetLife(block = DeleteConditionTask(onComplete, userId))

    /**
     * nickName and userId go to TargetUserTask in that order, and the task delivers a
     * UserInfoModel to onComplete.
     */
    fun getUserInfo(
        nickName: Int?,
        userId: Int? = 0,
        onComplete: (UserInfoModel) -> Unit,
    ) = scopeNetLife(block = TargetUserTask(onComplete, nickName, userId))

    /**
     * Same route as fetchUserProfile, but requested on the scope's dispatcher with await and
     * without writing to the local store.
     */
    fun getUserProfile() = scopeNetLife {
        val info = Get<UserProfileInfo>(MyInfoRoute.getRoute()).await()
        userProfile.value = info
    }



    /**
     * If LogOutAction throws, the catch on the returned scope reports false to the same callback.
     */
    fun fetchBoolStatus(
        onComplete: (Boolean) -> Unit,
    ) = scopeNetLife(block = LogOutAction(onComplete))
        .catch {
            onComplete(false)
        }

    /**
     * On failure the exception's message is passed to the callback with success false.
     */
    fun fetchWithMessage(
        oldPassword: String?,
        newPassword: String?,
        onComplete: (successMessage: String?, success: Boolean) -> Unit,
    ) = scopeNetLife(block = ModifyPasswordAction(onComplete, oldPassword, newPassword))
        .catch {
            onComplete(it.message, false)
        }

    // mediaType 0 fills firstMedia, any other fills secondMedia; pickType 0 opens the picker
    fun pickMedia(mediaType: Int, pickType: Int) {
        if (mediaType == 0) {
            if (pickType == 0) {
                // Crops to a 1:1 ratio on the current top activity; only the first item of the
                // result list is kept.
                MediaPicker.getInstance().pickWithCrop(ActivityUtils.getTopActivity(), AspectRatio(null, 1f, 1f)) {
                    // postValue is valid from whatever thread the picker callback runs on.
                    firstMedia.postValue(it.first())
                    resetLoading()
                }
            } else {
                MediaPicker.getInstance().pickWithoutCrop(ActivityUtils.getTopActivity()) {
                    firstMedia.postValue(it.first())
                    resetLoading()
                }
            }
        } else {
            if (pickType == 0) {
                // Picks a single item with a 22:11 crop ratio; again only the first item is
                // posted.
                MediaPicker.getInstance().pick(ActivityUtils.getTopActivity(), true, true, AspectRatio(null, 22f, 11f), 1) {
                    secondMedia.postValue(it.first())
                    resetLoading()
                }
            } else {
                // No picker is opened: the second slot is cleared and loading is reset right away.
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

    /**
     * type tells observers which indicator to show; resetLoading later sets the pair back to
     * (false, 0).
     */
    fun showLoading(type: Int) {
        loadingState.value = (true to type)
    }

    /**
     * Shares SwitchOptionCoroutine with updateUserSettings through fifteen positional arguments,
     * so here height fills the first slot, where updateUserSettings passes isAllowNotice; changing
     * the order changes which field each value is sent as.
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


    /**
     * The stored QQ union id of the current user is set to an empty string only when the server
     * returns true; onComplete gets the result either way, unless the request throws and ends the
     * scope.
     */
    fun unBindQq(onComplete: (status: Boolean) -> Unit) = scopeNetLife {
        val s = Get<Boolean>(ApiPaths.unbindQq()).await()
        if (s) db.userInfoDao().updateQqUnionId(UserManager.getInstance().getUserId(), "")
        onComplete(s)
    }

    /**
     * Same flow as unBindQq, but for the WeChat union id.
     */
    fun unBindWx(onComplete: (status: Boolean) -> Unit) = scopeNetLife {
        val s = Get<Boolean>(ApiPaths.unbindWx()).await()
        if (s) db.userInfoDao().updateWxUnionId(UserManager.getInstance().getUserId(), "")
        onComplete(s)
    }

    /**
     * authCode is passed to CheckQqBindCoroutine, which delivers a QqUnionId to onComplete.
     */
    fun getQqUnionId(
        authCode: String?,
        onComplete: (model: QqUnionId) -> Unit,
    ) = scopeNetLife(block = CheckQqBindCoroutine(onComplete, authCode))

    /**
     * appId and authCode are passed in that order to CheckWxBindCoroutine.
     */
    fun getWxUnionId(
        appId: String?, authCode: String?, onComplete: (model: WxUnionId) -> Unit,
    ) = scopeNetLife(block = CheckWxBindCoroutine(onComplete, appId, authCode))


    /**
     * The mobile number and code go to DeleteAccountCoroutine, whose boolean result reaches
     * onComplete.
     */
    fun verifyCode(
        mobile: String?,
        verifyCode: String?,
        onComplete: (isSuccess: Boolean) -> Unit,
    ) = scopeNetLife(block = DeleteAccountCoroutine(onComplete, mobile, verifyCode))
}
