/*
 * Adds a "more" button to the chat title bar through TUICore's extension registry, and clicking it
 * opens a friend-control dialog filled from the current ChatInfo. The dialog reports the chosen
 * action back to onAddItemBlackAndRemove, which shows a confirmation popup. On confirm,
 * ConfirmDialogCallback calls this instance's delete or blacklist request. Each request's callback
 * then closes the top activity. Registration happens in init, so creating an instance is enough to
 * wire the button up.
 */
package app.chat.extension

import android.content.Context
import android.text.TextUtils
import app.ApiPaths
import app.dialog2.UserFriendControllerDialog
import popup.ConfirmListener as ConfirmCallback
import popup.ConfirmPopup
import com.drake.spannable.span.ColorSpan as ColorStyle
import com.drake.spannable.appendSpan
import com.blankj.utilcode.util.ActivityUtils
import com.drake.net.Post
import com.drake.net.utils.scopeNet
import com.game.play.mate.model.FriendListModel
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.TUIThemeManager
import com.tencent.qcloud.tuicore.interfaces.ITUIExtension
import com.tencent.qcloud.tuicore.interfaces.ITUIService
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionEventListener
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuicontact.R
import kotlinx.coroutines.cancel

class ChatMoreMenuExtension(val context: Context) : ITUIService, ITUIExtension,
    UserFriendControllerDialog.UserFriendListener {
    /**
     * onGetExtension answers only for this ID, so it must match the ID the chat title bar queries.
     */
    private val TITLEBAR_MORE_MENU = "ChatNavigationMoreItemExtensionClassicID"

    init {
        TUICore.registerExtension(TITLEBAR_MORE_MENU, this)
    }

    override fun onGetExtension(
        extensionID: String,
        param: Map<String, Any>
    ): List<TUIExtensionInfo>? {
        if (TextUtils.equals(extensionID, TITLEBAR_MORE_MENU)) {
            val key = "chatInfo"
            val chatInfo = param.get(key)
            // If param holds no ChatInfo under "chatInfo", the method falls through and returns
            // null, so no button is added.
            if (chatInfo is ChatInfo) {
                val tuiExtensionInfo = TUIExtensionInfo()
                tuiExtensionInfo.icon = TUIThemeManager.getAttrResId(
                    context,
                    R.attr.contact_chat_extension_title_bar_more_menu
                )
                tuiExtensionInfo.weight = 100
                tuiExtensionInfo.extensionListener = object : TUIExtensionEventListener() {
                    override fun onClicked(param: Map<String, Any>) {
                        // The dialog gets this extension as its listener, which is how the user's
                        // choice reaches onAddItemBlackAndRemove.
                        val dialog = UserFriendControllerDialog(context, this@ChatMoreMenuExtension)
                        val model = FriendListModel()
                        val chat = chatInfo
                        model.id = chat.id.toInt()
                        model.nickname = chat.chatName
                        // faceUrl is copied only when it is non-null, so the model keeps its own
                        // avatar value otherwise.
                        if (null != chat.faceUrl) {
                            model.avatar = chat.faceUrl
                        }
                        dialog.setUserInfo(model)
                        dialog.showPopupWindow()
                    }
                }
                return listOf(tuiExtensionInfo)
            }
        }
        return null
    }

    override fun onAddItemBlackAndRemove(action: Int, model: FriendListModel?) {
        // The label prefers a non-empty remark and falls back to nickname. A null model gives
        // null, which string interpolation prints as "null" inside the brackets.
        val remark: String? =
            if (model != null && !model.remark.isNullOrEmpty()) {
                model.remark
            } else {
                model?.nickname
            }
        // action 2 removes the friend, any other action puts the friend on the blacklist
        val s: CharSequence =
            if (action == 2) {
                "确认删除好友".appendSpan("[$remark]", ColorStyle("#0BD58A")).appendSpan("?", null)

            } else {
                "确认将好友".appendSpan("[$remark]", ColorStyle("#0BD58A"))
                    .appendSpan("拉入黑名单?", null)
            }
        // The callback captures action and model, so confirming runs the request that matches the
        // prompt shown.
        val popup = ConfirmPopup(
            context, ConfirmDialogCallback(action, this, model)
        )
        popup.setContent(s, "确定")
        popup.showPopupWindow()
    }

    class ConfirmDialogCallback(
        private val action: Int, private val chat: ChatMoreMenuExtension,
        private val model: FriendListModel?,
    ) :
        ConfirmCallback {

        private fun onAddedResult(isSuccess: Boolean) {
            // isSuccess is not read, and whatever activity is on top gets finished.
            val homeActivity = ActivityUtils.getTopActivity()
            ActivityUtils.finishActivity(homeActivity)
        }

        private fun onDeletedResult(isSuccess: Boolean) {
            val homeActivity = ActivityUtils.getTopActivity()
            ActivityUtils.finishActivity(homeActivity)
        }

        override fun onConfirm() {
            // A null model sends a null id as the request parameter.
            val id = model?.id
            if (action == 2) {
                // Both result handlers have the same body, so either pairing closes the top
                // activity.
                chat.deleteFriend(id) { onAddedResult(it) }
            } else {
                chat.addFriendToBlackList(id) { onDeletedResult(it) }
            }
        }

    }


    //加入黑名单
    fun addFriendToBlackList(userId: Int?, callback: (Boolean) -> Unit) = scopeNet {
        val url = ApiPaths.blackListAddPath
        // await suspends inside scopeNet until the POST returns its Boolean body, and only then
        // does the callback run.
        val result = Post<Boolean>(url) { param("to_user_id", userId) }.await()
        callback.invoke(result)
        // The scope is cancelled after the callback, so nothing runs in it afterwards.
        cancel()
    }

    //删除好友
    fun deleteFriend(userId: Int?, callback: (Boolean) -> Unit) = scopeNet {
        val url = ApiPaths.friendDeletePath
        val result = Post<Boolean>(url) { param("f_user_id", userId) }.await()
        callback.invoke(result)
        cancel()
    }
}
