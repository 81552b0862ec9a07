/*
 * Backs the notifications and friends screens. It holds LiveData that pages observe for the
 * friend-request page, the friend and blacklist pages, the unread summary and official messages,
 * and fills them from POST requests whose network scopes it returns to the caller. Action methods
 * such as remove, accept, reject and remark hand the caller's callback to helper coroutines
 * instead of writing LiveData. init publishes two tab titles and four friend-menu entries. The
 * class also tracks which bound ShapeEditText has focus to give it a stroke, and sends friend
 * unread counts as local broadcasts.
 */
package app.notifications

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.ApiPaths
import app.common.DimenUtils
import com.drake.net.Post
import com.drake.net.scope.NetCoroutineScope
import com.game.play.mate.R
import com.game.play.mate.model.ApplyFriendModel
import com.game.play.mate.model.BaseTotalPageModel
import com.game.play.mate.model.FriendListModel
import com.game.play.mate.model.MenuModel
import com.game.play.mate.model.NewOfficialMsg
import com.game.play.mate.model.SystemMessage
import com.hjq.shape.view.ShapeEditText
import com.tencent.qcloud.tuikit.tuiconversation.TUIConversationService

class NotificationsViewModel : ViewModel() {
    /**
     * The input currently drawn with a 1dp stroke, or null when none of the bound inputs has
     * focus; only onFocusChanged reads or writes it.
     */
    private var focusedInput: ShapeEditText? = null
    private val tabTitles = MutableLiveData<List<String>>()
    private val menuItems = MutableLiveData<List<MenuModel>>()

    /** 全部好友 在线好友 黑名单好友 */
    val allFriendList: MutableLiveData<FriendListModel> = MutableLiveData()
    val friendListOnline: MutableLiveData<FriendListModel> = MutableLiveData()
    val friendListBlack: MutableLiveData<FriendListModel> = MutableLiveData()

    /** The names the friend pages use for the two hand-over values above. */
    val onlineFriendList: MutableLiveData<FriendListModel> get() = friendListOnline
    val blackFriendList: MutableLiveData<FriendListModel> get() = friendListBlack


    /** 申请好友列表 */
    val applyFriendPage: MutableLiveData<BaseTotalPageModel<ApplyFriendModel>> = MutableLiveData()

    /** 分页获取好友分页 */
    val friendListPage: MutableLiveData<BaseTotalPageModel<FriendListModel>> = MutableLiveData()

    /** 获取系统消息 */
    val systemMessage: MutableLiveData<SystemMessage> = MutableLiveData()

    /** 系统-官方消息列表 */
    val officialMsgPage: MutableLiveData<BaseTotalPageModel<NewOfficialMsg>> = MutableLiveData()

    var latestId = 0L


    fun loadFriendList(
        user_id: Int? = 0,
        type_id: Int = 1,
        key: String? = null,
        onComplete: (BaseTotalPageModel<FriendListModel>) -> Unit
    ): NetCoroutineScope {
        // A null key reaches getFriendsList as "", and the page comes back through onComplete
        // rather than through any LiveData here.
        return scopeNetLife { getFriendsList(onComplete, user_id, type_id, key ?: "") }
    }

    val menuData: LiveData<List<MenuModel>>
        get() =menuItems
    val tabs: LiveData<List<String>> = tabTitles

    fun removeFriend(user_id: Int?, onComplete: (Boolean) -> Unit): NetCoroutineScope {
        return scopeNetLife { RemoveFriendBlackListTask(onComplete, user_id) }
    }

    fun respondFriendRequest(user_id: Int?, status: String?, reason: String?, onComplete: (Boolean) -> Unit): NetCoroutineScope {
        // A null status or reason is sent as "".
        return scopeNetLife { reportCoroutine(onComplete, user_id, status ?: "", reason ?: "") }
    }

    /**
     * Runs after the property initializers above it, so tabTitles and menuItems already exist and
     * tabs already points at tabTitles when the values are set.
     */
    init {
        tabTitles.value = listOf("消息", "好友")
        val menuModels = listOf(
            MenuModel(
                R.mipmap.ic_friend_all_normal,
                R.mipmap.ic_friend_all_checked,
                "全部"
            ),
            MenuModel(
                R.mipmap.ic_friend_online_normal,
                R.mipmap.ic_friend_online_checked,
                "在线"
            ),
            MenuModel(
                R.mipmap.ic_friend_request_normal,
                R.mipmap.ic_friend_request_checked,
                "请求"
            ),
            MenuModel(
                R.mipmap.ic_friend_black_list_normal,
                R.mipmap.ic_friend_black_list_checked,
                "黑名单"
            )
        )
        menuItems.value = menuModels
    }

    /**
     * Receivers get the count only if they register with LocalBroadcastManager for the same action
     * string and read the same Long extra; the app context lets this run without an Activity.
     */
    fun broadcastFriendUnreadCount(count: Long) {
        val refreshIntent = Intent()
        refreshIntent.action = "friend_unread_count_action"
        refreshIntent.putExtra("friend_unread_count_extra", count)
        LocalBroadcastManager.getInstance(TUIConversationService.getAppContext()).sendBroadcast(refreshIntent)
    }

    // Only the focused input shows a 1dp stroke; the previously focused one is reset.
    private fun onFocusChanged(view: View, gainFocus: View, hasFocus: Boolean) {
        if (hasFocus) {
            // The old input is cleared first. If the same input regains focus, it is cleared here
            // and then set back to 1dp below.
            focusedInput?.let(block = { view: ShapeEditText ->
                view.shapeDrawableBuilder.setStrokeSize(DimenUtils.dpToPx(0)).intoBackground()
            })
            // The cast holds because bindFocusListeners only installs this handler on
            // ShapeEditText children.
            val view = view as ShapeEditText
            view.shapeDrawableBuilder.setStrokeSize(DimenUtils.dpToPx(1)).intoBackground()
            focusedInput = view
        } else {
            val view = view as ShapeEditText
            view.shapeDrawableBuilder.setStrokeSize(DimenUtils.dpToPx(0)).intoBackground()
            // Whatever order the events arrive in, a late loss of focus from an older input cannot
            // clear the tracking. For example, if B gains focus before A reports its loss,
            // focusedInput stays B because A !== B.
            if (focusedInput === view) {
                focusedInput = null
            }
        }
    }

    fun bindFocusListeners(viewGroup: ViewGroup) {
        // Only direct children are scanned, so inputs inside nested ViewGroups get no listener.
        // Any listener already set on an input is replaced.
        for (i in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(i)
            if (child is ShapeEditText) {
                val input: ShapeEditText = child
                input.setOnFocusChangeListener { v: View, hasFocus: Boolean ->
                    onFocusChanged(input, v, hasFocus)
                }
            }
        }
    }

    /** 分页获取申请好友列表 */
    fun loadApplyFriendList(page: Int): NetCoroutineScope {
        return scopeNetLife {
            val list = Post<BaseTotalPageModel<ApplyFriendModel>>(ApiPaths.getFriendApplyListPath) {
                param("page", page)
            }.await()
            // Each call replaces the previous value, so page 2 replaces page 1 instead of being
            // appended to it.
            applyFriendPage.value = list
        }
    }

    fun rejectFriendRequest(user_id: Int?, onComplete: (Boolean) -> Unit): NetCoroutineScope {
        return scopeNetLife { deleteFriend(onComplete, user_id) }
    }

    fun acceptFriendRequest(user_id: Int?, onComplete: (Boolean) -> Unit): NetCoroutineScope {
        // The helper is built with the callback and id, then invoked with this scope.
        return scopeNetLife { AddFriendToBlackListCoroutine(onComplete, user_id)(this) }
    }

    /** 分页获取好友分页 */
    fun loadUserBlackList(page: Int): NetCoroutineScope {
        return scopeNetLife {
            val list = Post<BaseTotalPageModel<FriendListModel>>(ApiPaths.myBlackListPath) {
                param("page", page)
            }.await()
            // The blacklist page is written to friendListPage, so that value's observers receive
            // it.
            friendListPage.value = list
        }
    }

    fun loadSystemMessage(): NetCoroutineScope {
        return scopeNetLife {
            // The request sends no parameters. The whole summary replaces systemMessage.
            val message = Post<SystemMessage>(ApiPaths.unReadMsgCountPath) {
            }.await()
            systemMessage.value = message
        }
    }

    /** 系统-系统消息分页列表 */
    fun loadSystemAdminMessage(page: Int): NetCoroutineScope {
        return scopeNetLife {
            val message = Post<BaseTotalPageModel<NewOfficialMsg>>(ApiPaths.getOfficialMessagesPath) {
                param("page", page)
            }.await()
            officialMsgPage.value = message
        }
    }

    /** 设置好友备注 */
    fun setFriendRemark(remark: String, user_id: Int?, onComplete: (Boolean) -> Unit): NetCoroutineScope {
        return scopeNetLife { AddFriendRemarkCoroutine(onComplete, remark, user_id)(this) }
    }

    fun unblockUser(user_id: String?, onComplete: (Boolean) -> Unit): NetCoroutineScope {
        // A null id is sent as "".
        return scopeNetLife { searchFriendCoroutine(onComplete, user_id ?: "") }
    }

    fun loadFriendsPage(userId: Int?, typeId: Int): NetCoroutineScope {
        // The friend-request count changes with the answer.
        return scopeNetLife {
            // loadSystemMessage runs only if doFriendType returns without throwing. It starts its
            // own scope and is not awaited, so this scope can finish before systemMessage updates.
            doFriendType(userId, typeId)
            loadSystemMessage()
        }
    }
}
