/*
 * Sends member-related POST requests for a community group and its channels, each inside a
 * scopeNetLife coroutine bound to this ViewModel. Both member-list fetches write into the shared
 * memberPageData, so observers see whichever page arrives last. The other calls pass their result
 * to the caller's onComplete callback instead of storing it. No call depends on another having run
 * first.
 */
package app.community

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import app.ApiPaths
import app.UltragroupPaths
import com.drake.net.Post
import com.game.play.mate.model.BaseTotalPageModel
import com.game.play.mate.model.CommunityMemberModel
import com.game.play.mate.model.UserInfoModel

class MemberViewModel : ViewModel() {

    /**
     * Each fetch replaces the whole value rather than appending, so observers get one page at a
     * time, not a merged list.
     */
    val memberPageData = MutableLiveData<BaseTotalPageModel<CommunityMemberModel>>()



     fun getMemberList(groupId : Int?, page: Int, search: String? = null) =
            scopeNetLife {
                // The member list uses group_id, page and an optional search term, while
                // getTopicMemberList narrows by channel_id instead of searching.
                val list = Post<BaseTotalPageModel<CommunityMemberModel>>(UltragroupPaths.ultragroupMemberListPath) {
                    param("group_id", groupId)
                    param("page", page)
                    param("search", search)
                }.await()
                memberPageData.value = list
            }

    fun getTopicMemberList(groupId : Int?, channelId : Int?, page: Int) =
        scopeNetLife {
            val list = Post<BaseTotalPageModel<CommunityMemberModel>>(UltragroupPaths.channelUserListPath) {
                param("group_id", groupId)
                param("channel_id", channelId) 
                param("page", page)
            }.await()
            memberPageData.value = list
        }

    /**
     * Ids arrive as strings here, while the other methods take Int ids.
     */
    fun getTargetUser(userId : String?, groupId : String?, onComplete : (UserInfoModel) -> Unit) =
        scopeNetLife {
            val user = Post<UserInfoModel>(ApiPaths.userInfoPath) {
                param("user_id", userId)
                param("group_id", groupId)
            }.await()
            onComplete(user)
        }

    fun disableEnableUserMsg(toUserId: Int?, groupId: Int?, optType: Int, onComplete: (UserInfoModel) -> Unit) =
        scopeNetLife {
            val user = Post<UserInfoModel>(UltragroupPaths.forbidSendMsgPath) {
                param("to_user_id", toUserId)
                param("group_id", groupId)
                // optType is forwarded unchanged, and the UserInfoModel the server returns is
                // handed to onComplete.
                param("opt_type", optType)
            }.await()
            onComplete(user)
        }

    fun addCommunityBlack(groupId: Int?, toUserId: Int?, blackRemark : String?, onComplete: (Boolean) -> Unit) =
        scopeNetLife {
            // The Boolean response is awaited but not read; onComplete gets true whenever await
            // returns, and is skipped if it throws.
            Post<Boolean>(UltragroupPaths.memberBlackAddPath) {
                param("group_id", groupId)
                param("to_user_id", toUserId)
                param("black_remark", blackRemark)
            }.await()
            onComplete(true)
        }
    fun kickOutCommunity(groupId: Int?, toUserId: Int?, onComplete: (Boolean) -> Unit) =
        scopeNetLife {
            Post<Boolean>(UltragroupPaths.memberRemovePath) {
                param("group_id", groupId)
                param("to_user_id", toUserId)
            }.await()
            onComplete(true)
        }
    /**
     * Takes no group id, unlike kickOutCommunity, and returns the server's user model rather than
     * a flag.
     */
    fun kickOutChannel(toUserId: Int?, channelId: Int?, onComplete: (UserInfoModel) -> Unit) =
        scopeNetLife {
            val user = Post<UserInfoModel>(UltragroupPaths.kickUserPath) {
                param("to_user_id", toUserId)
                param("channel_id", channelId) 
            }.await()
            onComplete(user)
        }

}
