/*
 * Saves the user's settings in two steps. First it sends a POST to the settings path carrying up
 * to fifteen integer flags. Then it copies the same non-null values into the local user-info
 * repository for the current user. The network step runs on the IO dispatcher in an async block
 * that is awaited, and it uses the same build, execute and convert steps as the real-name request.
 * The local writes come only after await returns, so a failed request leaves the stored settings
 * as they were. SwitchOptionCoroutine stores the arguments and forwards them to switchOption in
 * the same order.
 */
package app.profile

import app.ApiPaths
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.NetConfig
import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import app.userdata.UserInfoRepository
import app.userdata.UserManager
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 修改用户设置
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.switchOption(
    isAllowNotice: Int?,
    exitChannelNotice: Int?,
    enterChannelNotice: Int?,
    atMessageSound: Int?,
    chatMeNotice: Int?,
    channelMessageSound: Int?,
    atAllMessageSound: Int?,
    voiceInput: Int?, echoEliminate: Int?, noiseReduction: Int?, micBoost: Int?,
    recStrangerMsg: Int?,
    allFriendRequest: Int?,
    communityFriendRequest: Int?,
    friendFriendRequest: Int?,
) {
    // The block below runs on Dispatchers.IO under its own SupervisorJob, so errors reach this
    // function only through await.
    val url = ApiPaths.userSetPath
    NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        // Throws CancellationException if the block was cancelled before the request is built.
        coroutineContext.ensureActive()
        val request = BodyRequest().apply {
            setPath(url)
            method = Method.POST
            setGroup(coroutineContext[Job])
            json(null as String?)
            // addParams takes its arguments in a different order from switchOption, and all
            // fifteen are Int?, so swapping two of them here would still compile and send a value
            // under the wrong key.
            addParams(
                recStrangerMsg,
                voiceInput,
                echoEliminate,
                noiseReduction,
                micBoost,
                allFriendRequest,
                communityFriendRequest,
                friendFriendRequest,
                isAllowNotice,
                atMessageSound,
                channelMessageSound,
                chatMeNotice,
                atAllMessageSound,
                enterChannelNotice,
                exitChannelNotice
            )
            NetConfig.requestInterceptor?.interceptor(this)
        }
        // The expected result is a Boolean, and the converter taken from the request decodes the
        // response into that type.
        request.okHttpRequest.setKType(typeOf<Boolean>())
        val okHttpRequest = request.buildRequest()
        val response = request.okHttpClient.newCall(okHttpRequest).execute()
        // Errors from the converter other than cancellation and network errors are wrapped
        try {
            // The decoded Boolean is discarded. The code after await depends only on whether the
            // call and the conversion finish without throwing.
            response.request.converter()
                .onConvert<Boolean>(typeOf<Boolean>().javaType, response) as Boolean
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }).await()

    // This point is reached only if the request and the conversion succeeded, so the local copy
    // changes only after the server call completed. Each non-null setting is written separately,
    // using the user id read at that moment. A null setting leaves its stored value unchanged.
    isAllowNotice?.let {
        UserInfoRepository.getInstance().updateAllowNotify(
            UserManager.getInstance().getUserId(), it
        )
    }
    exitChannelNotice?.let {
        UserInfoRepository.getInstance().updateLeaveRoomSound(
            UserManager.getInstance().getUserId(), it
        )
    }
    enterChannelNotice?.let {
        UserInfoRepository.getInstance().updateEnterRoomSound(
            UserManager.getInstance().getUserId(), it
        )
    }
    // atMessageSound is stored through updatePrivateSound and sent as private_msg_notice, while
    // chatMeNotice goes through updateAtMeMessageSound; keep these pairings in step with addParams
    // when renaming.
    atMessageSound?.let {
        UserInfoRepository.getInstance().updatePrivateSound(
            UserManager.getInstance().getUserId(), it
        )
    }
    chatMeNotice?.let {
        UserInfoRepository.getInstance().updateAtMeMessageSound(
            UserManager.getInstance().getUserId(), it
        )
    }
    channelMessageSound?.let {
        UserInfoRepository.getInstance().updateChannelMessageSound(
            UserManager.getInstance().getUserId(), it
        )
    }
    atAllMessageSound?.let {
        UserInfoRepository.getInstance().updateAtAllMessageSound(
            UserManager.getInstance().getUserId(), it
        )
    }
    voiceInput?.let {
        UserInfoRepository.getInstance().updateInputVoice(
            UserManager.getInstance().getUserId(), it
        )
    }
    echoEliminate?.let {
        UserInfoRepository.getInstance().updateEchoEliminate(
            UserManager.getInstance().getUserId(), it
        )
    }
    noiseReduction?.let {
        UserInfoRepository.getInstance().updateNoiseReduction(
            UserManager.getInstance().getUserId(), it
        )
    }
    micBoost?.let {
        UserInfoRepository.getInstance().updateMicBoost(
            UserManager.getInstance().getUserId(), it
        )
    }
    recStrangerMsg?.let {
        UserInfoRepository.getInstance().updateRecStrangerMsg(
            UserManager.getInstance().getUserId(), it
        )
    }
    allFriendRequest?.let {
        UserInfoRepository.getInstance().updateAllFriendRequest(
            UserManager.getInstance().getUserId(), it
        )
    }
    communityFriendRequest?.let {
        UserInfoRepository.getInstance().updateCommunityFriendRequest(
            UserManager.getInstance().getUserId(), it
        )
    }
    friendFriendRequest?.let {
        UserInfoRepository.getInstance().updateFriendFriendRequest(
            UserManager.getInstance().getUserId(), it
        )
    }

}

private fun BodyRequest.addParams(
    recStrangerMsg: Int?,
    voiceInput: Int?, echoEliminate: Int?, noiseReduction: Int?, micBoost: Int?,
    allFriendRequest: Int?, communityFriendRequest: Int?, friendFriendRequest: Int?,
    isAllowNotice: Int?, atMessageSound: Int?, channelMessageSound: Int?,
    chatMeNotice: Int?, atAllMessageSound: Int?, enterChannelNotice: Int?,
    exitChannelNotice: Int?
) {
    // Each key pairs with the argument named beside it, not with its position in switchOption. For
    // example, the first key sent carries recStrangerMsg, which is switchOption's twelfth
    // argument.
    param("is_rec_stranger_msg", recStrangerMsg)
    param("voice_input_type", voiceInput)
    param("echo_eliminate", echoEliminate)
    param("noise_reduction", noiseReduction)
    param("mic_boost", micBoost)
    // The three friend-request options share one key stem with the suffixes 0, 1 and 2, carrying
    // all, community and friend in that order.
    param("friend_types0", allFriendRequest)
    param("friend_types1", communityFriendRequest)
    param("friend_types2", friendFriendRequest)
    param("is_allow_notice", isAllowNotice)
    param("private_msg_notice", atMessageSound)
    param("channel_msg_notice", channelMessageSound)
    param("chat_me_notice", chatMeNotice)
    param("all_msg_notice", atAllMessageSound)
    param("enter_channel_notice", enterChannelNotice)
    param("exit_channel_notice", exitChannelNotice)
}

/**
 * The settings request as a scopeNetLife block; its arguments are those of [switchOption], in the
 * same order. Null settings are neither sent nor written locally.
 */
class SwitchOptionCoroutine(
    private val isAllowNotice: Int?,
    private val exitChannelNotice: Int?,
    private val enterChannelNotice: Int?,
    private val atMessageSound: Int?,
    private val chatMeNotice: Int?,
    private val channelMessageSound: Int?,
    private val atAllMessageSound: Int?,
    private val voiceInput: Int?,
    private val echoEliminate: Int?,
    private val noiseReduction: Int?,
    private val micBoost: Int?,
    private val recStrangerMsg: Int?,
    private val allFriendRequest: Int?,
    private val communityFriendRequest: Int?,
    private val friendFriendRequest: Int?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The stored values are forwarded by position, so their order must match switchOption's
     * parameter list. Every one is Int?, so a mix-up would not be caught at compile time.
     */
    override suspend fun invoke(scope: CoroutineScope) = scope.switchOption(
        isAllowNotice, exitChannelNotice, enterChannelNotice, atMessageSound, chatMeNotice,
        channelMessageSound, atAllMessageSound, voiceInput, echoEliminate, noiseReduction, micBoost,
        recStrangerMsg, allFriendRequest, communityFriendRequest, friendFriendRequest,
    )
}
