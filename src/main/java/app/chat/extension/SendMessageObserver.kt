/*
 * Handles three TUICore events: outgoing chat text is checked against group permissions and link
 * host rules, then sent as plain text or as a rich-text message; a group member pick opens a
 * selection screen and feeds the chosen names back into the input box; a user id opens either the
 * own profile editor or another user's page. Registration happens in the constructor, so an
 * instance must exist before those events fire. The link checks share one URL pattern, and
 * rich-text sending posts the allowed links to a server for parsed previews before building the
 * message.
 */
package app.chat.extension

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import app.ApiPaths
import app.common.AppConfig
import app.userdata.CommunityManager
import com.drake.net.Post
import com.drake.net.utils.scopeNet
import com.game.play.mate.model.MessageCloudCustomData
import com.game.play.mate.model.ShareUrlParsing
import com.google.gson.Gson
import com.hjq.toast.Toaster
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.ITUINotification
import com.tencent.qcloud.tuicore.interfaces.ITUIService
import com.tencent.qcloud.tuikit.tuichat.bean.GroupChatInfo
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIBaseChatFragment
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import kotlinx.coroutines.cancel
import com.therouter.TheRouter

class SendMessageObserver(private val context: Context) : ITUIService, ITUINotification {
    /**
     * Registers this instance for each key and subkey pair; onNotifyEvent then branches mainly on
     * the key.
     */
    init {
        TUICore.registerEvent(
            "event_send_message",
            "eventSubKeySendMessage", this
        )
        TUICore.registerEvent(
            "eventGroup",
            "eventSubKeyGroupMemberSelected", this
        )
        TUICore.registerEvent(
            "targetUserInfo",
            "UserId", this
        )
    }

    override fun onNotifyEvent(key: String, subKey: String, param: Map<String, Any>) {
        if (TextUtils.equals(key, "event_send_message")) {
            val any = param["MessageHandler"]
            val anyChatInfo = param["chatInfo"]
            val anyCharContent = param["chatContent"]
            val chatContent = anyCharContent.toString()
            // Stays false unless the chat is a group, so outside groups any link with a non-listed
            // host is refused below.
            var allAllowed: Boolean? = false
            if (anyChatInfo is GroupChatInfo) {
                val groudId = anyChatInfo.id
                // The digits in the group id are extracted and the first number is used as the
                // community id for both permission lookups.
                val list = groudId?.let { AppConfig.extractNumbers(it) }
                allAllowed = CommunityManager.getInstance().getPermission(list?.get(0)?.toInt(), "allow_link")
                // 最常用的艾特群成员判断
                val allMemberAllowed = CommunityManager.getInstance().getPermission(list?.get(0)?.toInt(), "all_member")
                // Only an explicit false blocks; a null permission lets text containing the
                // mention through.
                if (allMemberAllowed == false && chatContent.contains("@所有人")) {
                    Toaster.show("无权限发送@所有人")
                    return
                }
            }
            if (any is InputView.MessageHandler) {
                val urls = findAllowedLinks(chatContent)
                val externalUrls = findForeignLinks(chatContent)
                val joinToString = urls.joinToString(separator = ",")
                val inputView = param["inputView"] as InputView
                if (allAllowed == false && externalUrls.isNotEmpty()) {
                    Toaster.show("您没有权限发送链接")
                } else if (isAllowedLink(chatContent)) {
                    if (urls.isEmpty() && !TextUtils.isEmpty(chatContent)) {
                        // 普通文本消息
                        inputView.sendTextMessage()
                    } else {
                        // Allowed links travel as one comma-joined parameter, so two links become
                        // "u1,u2".
                        sendRichText(chatContent, joinToString, any)
                    }
                } else {
                    inputView.sendTextMessage()
                }
            }
        } else if (TextUtils.equals(key, "eventGroup")) {
            if (TextUtils.equals(
                    subKey,
                    "eventSubKeyGroupMemberSelected"
                )
            ) {
                val chatView = param["chatView"] as ChatView
                val anyChatInfo = param["chatInfo"]
                val chatFragment = param["TUIBaseChatFragment"] as TUIBaseChatFragment
                if (anyChatInfo is GroupChatInfo) {
                    val bundle = Bundle()
                    bundle.putString("groupId", anyChatInfo.id)
                    TUICore.startActivityForResult(
                        chatFragment,
                        "GroupMemberSelectActivity",
                        bundle
                    ) { result ->
                        val data = result.data
                        // Data is null when the screen closes without a result, and the input text
                        // is then left unchanged.
                        if (null != data) {
                            val userIdList =
                                data.getStringArrayListExtra("user_id_select")
                            val nameCardList =
                                data.getStringArrayListExtra("user_namecard_select")
                            chatView.inputLayout.updateInputText(nameCardList, userIdList)
                        }
                    }
                }
            }
        }else if(TextUtils.equals(key,"targetUserInfo")){
            if (param["userId"] != null) {
                val id = param["userId"] as String
                // 判断是否为自己
                if(id == TUILogin.getLoginUser()) {
                    TheRouter.build("editor/userInfo").navigation()
                    return
                }
                TheRouter.build("user/personal").withInt("userId", id.toInt()).navigation()
            }
        }
    }

    /**
     * 将文本中的链接包装为 a 标签
     */
    private fun linkifyText(input: String): String {
        val protocolPattern = Regex("""https?://\S+""") // 匹配含协议的链接
        val builder = StringBuilder()
        var last = 0
        for (matchResult in protocolPattern.findAll(input)) {
            builder.append(TextUtils.htmlEncode(input.substring(last, matchResult.range.first)))
            val url = TextUtils.htmlEncode(matchResult.value)
            builder.append("<a class=\"external-link\" href=\"$url\">$url</a>")
            // The range end is inclusive, so one is added to resume right after the match.
            last = matchResult.range.last + 1
        }
        // Adds the tail after the last match, or the whole escaped input when nothing matched.
        builder.append(TextUtils.htmlEncode(input.substring(last)))
        return builder.toString()
    }

    private fun hasAllowedHost(link: String, allowedDomains: List<String>): Boolean {
        // A link with no parseable host counts as not allowed, so findForeignLinks reports it.
        val host = Uri.parse(link).host?.lowercase() ?: return false
        // Exact or dot-prefixed suffix matching admits subdomains such as "a.firsthost.example"
        // but not "xfirsthost.example".
        return allowedDomains.any { host == it || host.endsWith(".$it") }
    }

    fun isAllowedLink(url: String): Boolean {
        return url.contains("firsthost.example") || url.contains("secondhost.example")
    }

    fun findForeignLinks(text: String): List<String> {
        // Uses the same pattern and domain list as findAllowedLinks, so every matched link lands
        // in exactly one of the two lists.
        val allLinks = Regex("""https?://\S+""").findAll(text).map { it.value }.toList()
        val allowedDomains = listOf("firsthost.example", "secondhost.example")
        return allLinks.filter { link -> !hasAllowedHost(link, allowedDomains) }
    }

    fun findAllowedLinks(text: String): List<String> {
        val allLinks = Regex("""https?://\S+""").findAll(text).map { it.value }.toList()
        val allowedDomains = listOf("firsthost.example", "secondhost.example")
        return allLinks.filter { link -> hasAllowedHost(link, allowedDomains) }
    }

    fun sendRichText(content: String, linkContent: String, messageHandler: InputView.MessageHandler) {
        scopeNet {
            // Suspends until the server returns previews for the joined links; an exception here
            // skips building and sending the message.
            val urlList = Post<List<ShareUrlParsing>>(ApiPaths.analysisChannelUrlPath) {
                param("urls", linkContent)
            }.await()
            val data = MessageCloudCustomData()
            data.list = urlList
            data.description = content
            data.isRichTextMessage = true
            // The visible text is the linkified HTML, while the custom data JSON carries the raw
            // text, the previews and the rich-text flag.
            val message = ChatMessageBuilder.buildTextMessage(linkifyText(content), Gson().toJson(data))
            messageHandler.sendMessage(message)
            // Ends the network scope once the message has been handed to the handler.
            this.cancel()
        }
    }
}
