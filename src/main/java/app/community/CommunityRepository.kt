/*
 * Exposes community operations as suspend functions for callers running in coroutines. Server
 * calls go through the chat service from ServiceLocator, run on the IO dispatcher, and their
 * responses pass through ResponseUnwrapper.unwrap. The two methods ending in 2 instead adapt the
 * IM SDK community manager's callback API into suspend calls. No state is kept between calls, so
 * the methods can be called in any order.
 */
package app.community

import com.game.play.mate.model.CategoryModel
import com.game.play.mate.model.ChannelIdModel
import com.game.play.mate.model.CommunityGroupModel
import com.game.play.mate.model.CommunityInfo
import com.game.play.mate.model.CommunityTopicModel
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMTopicInfoResult
import com.tencent.imsdk.v2.V2TIMValueCallback
import app.api.ResponseUnwrapper
import app.api.ServiceLocator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The constructor takes no dependencies, and every method looks up ServiceLocator at call time.
 */
class CommunityRepository @Inject constructor(

) {
    /**
     * Fetches the caller's permissions for the given community and returns the unwrapped
     * CommunityInfo.
     */
    suspend fun getCommunityInfo(communityId: Int): CommunityInfo {
        return withContext(Dispatchers.IO) {
            ResponseUnwrapper.unwrap(ServiceLocator.getInstance().chatService.getMyCommunityPermissions(communityId))
        }
    }

    suspend fun getUserCommunityList(): List<CommunityGroupModel> {
        return withContext(Dispatchers.IO) {
            ResponseUnwrapper.unwrap(ServiceLocator.getInstance().chatService.getMyCreateGroupList())
        }
    }

    /**
     * Suspends until the SDK callback fires. On success the joined groups are returned as given.
     */
    suspend fun getJoinedCommunityList2(): List<V2TIMGroupInfo> = suspendCancellableCoroutine {
        V2TIMManager.getCommunityManager().getJoinedCommunityList(object :
            V2TIMValueCallback<List<V2TIMGroupInfo>> {
            override fun onSuccess(t: List<V2TIMGroupInfo>) {
                it.resume(t)
            }

            // On error the coroutine throws a plain Exception built from the code and message. For
            // example, code 10 with a null message gives "Error 10: null".
            override fun onError(i: Int, s: String?) {
                it.resumeWithException(Exception("Error $i: $s"))
            }
        })
    }

    /**
     * Suspends until the SDK returns topic results for the given group and topic IDs.
     */
    suspend fun getTopicInfoList2(
        groupId: String,
        topicIDList: MutableList<String>
    ): List<V2TIMTopicInfoResult> = suspendCancellableCoroutine {
        // topicIDList is forwarded as the topic ID list
        V2TIMManager.getCommunityManager().getTopicInfoList(
            groupId,
            topicIDList,
            object : V2TIMValueCallback<List<V2TIMTopicInfoResult>> {
                override fun onSuccess(t: List<V2TIMTopicInfoResult>) {
                    it.resume(t)
                }

                // Errors are reported the same way as in getJoinedCommunityList2, as an Exception
                // reading "Error <code>: <message>".
                override fun onError(i: Int, s: String?) {
                    it.resumeWithException(Exception("Error $i: $s"))
                }

            })
    }

    suspend fun createGroupCategory(mainGroupId: Int, groupName: String): CategoryModel {
        return withContext(Dispatchers.IO) {
            ResponseUnwrapper.unwrap(ServiceLocator.getInstance().chatService.createChannelClassification(mainGroupId, groupName))
        }
    }
    /**
     * The four arguments are passed by position in this order, so swapping the two Int IDs would
     * compile but target the wrong group.
     */
    suspend fun createChannel(mainGroupId: Int, channelName: String, channelType: Int, groupId: Int): ChannelIdModel {
        return withContext(Dispatchers.IO) {
            ResponseUnwrapper.unwrap(ServiceLocator.getInstance().chatService.createChannel(mainGroupId, channelName, channelType, groupId))
        }
    }
    suspend fun getTopicChannels(communityId: Int): List<CommunityTopicModel> {
        return withContext(Dispatchers.IO) {
            ResponseUnwrapper.unwrap(ServiceLocator.getInstance().chatService.getChannelList(communityId))
        }
    }
    /**
     * Copies an existing channel and returns the ID model the service gives for the result.
     */
    suspend fun cloneTopic(channelId: Int): ChannelIdModel {
        return withContext(Dispatchers.IO) {
            ResponseUnwrapper.unwrap(ServiceLocator.getInstance().chatService.copyChannel(channelId))
        }
    }
    suspend fun deleteTopic(channelId: Int): Boolean {
        return withContext(Dispatchers.IO) {
            ResponseUnwrapper.unwrap(ServiceLocator.getInstance().chatService.deleteChannel(channelId))
        }
    }

    suspend fun leaveCommunity(communityId: Int): Boolean {
        return withContext(Dispatchers.IO) {
            ResponseUnwrapper.unwrap(ServiceLocator.getInstance().chatService.quitGroup(communityId))
        }
    }
    /**
     * When channelId is omitted, null is forwarded to the service unchanged.
     */
    suspend fun joinCommunity(communityId: Int, channelId: Int? = null): Boolean {
        return withContext(Dispatchers.IO) {
            ResponseUnwrapper.unwrap(ServiceLocator.getInstance().chatService.joinCommunity(communityId, channelId))
        }
    }

}
