/*
 * Shows a bottom-anchored popup that shares a community invite link, either to external social
 * platforms through Umeng sharing or to a friend as a Tencent IM rich-text message. The link
 * button's text is the shared state: bindCommunityInfo fetches the link from the server and writes
 * it there, and every share path and the copy action read it back. Platform sharing first asks
 * Umeng for a tracker code and appends it to the link, falling back to the bare link if that
 * fails. Friend sharing sends the link to the server for parsing, packs the result as JSON custom
 * data, and sends it with an HTML-linkified text body.
 */
package community.pop

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.drake.net.Post
import com.drake.net.utils.scopeNet
import com.game.play.mate.R
import app.ApiPaths
import app.userdata.UserManager
import community.adapter.ShareFriendAdapter
import app.binding.ShareChannelDialogBinding as DialogShareChannelBinding
import com.game.play.mate.model.BaseModel
import com.game.play.mate.model.BaseTotalPageModel
import com.game.play.mate.model.CommunityInfo
import com.game.play.mate.model.FriendListModel
import com.game.play.mate.model.MessageCloudCustomData
import com.game.play.mate.model.ShareUrlParsing
import ui.community.adapter.SharePlatformAdapter
import com.google.gson.Gson
import com.hjq.toast.Toaster
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuichat.bean.C2CChatInfo
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.tracker.TrackerManager
import com.umeng.socialize.tracker.TrackerResultHandler
import ext.setOnItemClickThrottled
import kotlinx.coroutines.cancel
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

class ShareChannelDialog(context: Context) : BasePopupWindow(context) {

    /**
     * Null until onViewCreated binds the content view; every access is null-safe, so calls made
     * before then leave the UI untouched.
     */
    private var binding: DialogShareChannelBinding? = null
    private val channelAdapter = SharePlatformAdapter()

    /**
     * Read only by the first friends request; nothing in this class advances it, so only page 1 is
     * ever loaded.
     */
    private var page = 1
    private val friendAdapter = ShareFriendAdapter()

    /**
     * The order is significant: the click handler in bindCommunityInfo maps positions 0 to 3 onto
     * these entries, so reordering this list means reordering those branches too.
     */
    private val channels = listOf(
        Pair("微信", R.mipmap.ic_share_wx),
        Pair("朋友圈", R.mipmap.ic_share_wx_circle),
        Pair("QQ", R.mipmap.ic_share_qq),
        Pair("QQ空间", R.mipmap.ic_share_qone)
    )

    private val shareListener: UMShareListener

    init {
        setContentView(R.layout.dialog_share_channel)
        setPopupGravity(Gravity.BOTTOM)
        setOverlayNavigationBar(false)
        // One listener instance, created once here, is handed to every ShareAction this popup
        // builds.
        shareListener = ShareCallback()
    }

    fun bindCommunityInfo(channelId: Int?, data: CommunityInfo?) {
        // The link arrives asynchronously; once it does, it replaces the button text that the
        // share and copy actions read.
        createShareLinked(channelId, data?.group?.id) { result ->
            binding?.linkedButton?.text = result
        }

        channelAdapter.setOnItemClickThrottled(onClick = { adapter, view, pos ->
            when (pos) {
                0 -> {
                    shareToPlatform(data, SHARE_MEDIA.WEIXIN)
                }

                1 -> {
                    shareToPlatform(data, SHARE_MEDIA.WEIXIN_CIRCLE)
                }

                2 -> {
                    shareToQq(data, SHARE_MEDIA.QQ)
                }

                else -> {
                    // Position 3, and any position beyond it, falls through to QZone.
                    shareToQq(data, SHARE_MEDIA.QZONE)
                }
            }
        })
    }

    private fun shareToQq(data: CommunityInfo?, platform: SHARE_MEDIA) {
        // QQ and QZone both need the QQ client installed; the WeChat branches skip this check and
        // go straight to shareToPlatform.
        if (AppUtils.isAppInstalled("com.tencent.mobileqq")) {
            // 已安装QQ
            shareToPlatform(data, platform)
        } else {
            // 未安装QQ
            Toaster.show("未安装QQ客户端,无法分享")
        }
    }

    /**
     * Slides the popup down toward the bottom edge over 200 ms, mirroring the show animation.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(
            TranslationConfig().duration(200).to(Direction.BOTTOM)
        ).toShow()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(
            TranslationConfig().duration(200).from(Direction.BOTTOM)
        ).toShow()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // Must run before the lines below, which all reach views through this binding.
        binding = DataBindingUtil.bind(contentView)
        binding?.friendList?.adapter = friendAdapter
        binding?.platformList?.adapter = channelAdapter
        channelAdapter.submitList(channels)


        // A single presenter is created per view creation and captured by the friend click
        // handler, which points it at the selected friend before each send.
        val presenter = C2CChatPresenter()
        presenter.initListener()

        binding?.linkedButton?.setOnClickListener {
            // Copies whatever text the button holds at the moment of the click, so it copies the
            // layout's default text if the link has not arrived yet.
            ClipboardUtils.copyText(binding?.linkedButton?.text?.toString())
            Toaster.show("复制成功")
        }
        binding?.dismissButton?.setOnClickListener {
            this.dismiss()
        }
        getFriendsList(page = page) { result ->
            friendAdapter.submitList(result.content)
        }
        val gsonparse = Gson()
        friendAdapter.setOnItemClickThrottled(onClick = { adapter, view, pos ->
            val customData = MessageCloudCustomData()
            scopeNet {
                // The server parses the current link text, and the returned list becomes part of
                // the message's custom data.
                customData.list = Post<List<ShareUrlParsing>>(ApiPaths.analysisChannelUrlPath) {
                    param("urls", binding?.linkedButton?.text.toString())
                }.await()
                customData.description = binding?.linkedButton?.text.toString()
                customData.isRichTextMessage = true
                val json = gsonparse.toJson(customData)
                val chatInfo = C2CChatInfo()
                chatInfo.setId(friendAdapter.getItem(pos)?.id.toString())
                presenter.setChatInfo(chatInfo)
                // The visible body is the link with its URLs wrapped as anchors, and the
                // serialized custom data is passed alongside it.
                val message = ChatMessageBuilder.buildTextMessage(linkifyUrls(binding?.linkedButton?.text.toString()),json)
                TUIChatService.getInstance().sendMessage(message, null, 1, false)
                Toaster.show("邀请成功")
                dismiss()
                // Ends this scopeNet scope once the message is sent and the popup is dismissed.
                cancel()
            }
        })

    }


    /**
     * 获取好友列表
     * @param onlineStatus 在线状态
     * @param page 页码
     * @param search 搜索关键字
     * @param onComplete 成功回调
     * @return 请求所在的作用域
     */
    fun getFriendsList(
        onlineStatus: Int? = 0,
        page: Int = 1,
        search: String? = null,
        onComplete: (BaseTotalPageModel<FriendListModel>) -> Unit,
    ) = scopeNet {
        val data = Post<BaseTotalPageModel<FriendListModel>>(ApiPaths.friendListPath) {
            param("online_status", onlineStatus)
            param("page", page)
            param("search", search)
        }.await()
        // Runs only when the request completes; if await throws, the callback is skipped and the
        // list keeps its previous contents.
        onComplete(data)
    }

    private fun createShareLinked(
        channelId: Int?,
        groupId: Int?,
        onResult: (String) -> Unit
    ) = scopeNet {
        val data = Post<BaseModel<String>>(ApiPaths.makeChannelUrlPath) {
            // body 参数
            param("group_id", groupId)
            param("channel_id", channelId)
        }.await()
        // A null payload becomes an empty string, which blanks the button text.
        onResult(data.data ?: "")
        cancel()
    }


    private fun shareToPlatform(data: CommunityInfo?, platform: SHARE_MEDIA) {
        val content = binding?.linkedButton?.text?.toString()
        val umid = TrackerManager.getUMID(context)
        // A null or empty UMID stops the share with a toast before any tracker request is made.
        if (TextUtils.isEmpty(umid)) {
            Toaster.show("UMID获取失败,请稍后重试")
            return
        }
        TrackerManager.requestTrackerCode(
            context,
            "YOUR_UMENG_APP_KEY",
            umid,
            content,
            UserManager.getInstance().toString(),
            null,
            object : TrackerResultHandler {
                override fun codeGenerateSuccess(p0: String) {
                    val web = UMWeb(content + "?um_rtc=" + p0)
                    web.title = "邀请加入社区"
                    web.setThumb(UMImage(context, data?.group?.icon))
                    web.description =
                        UserManager.getInstance().loginModel?.nickname + "邀请您加入『${data?.group?.name}』"

                    ShareAction(context)
                        .withMedia(web)
                        .setPlatform(platform)
                        .setCallback(shareListener)
                        .share()
                }

                override fun codeGenerateFailed(p0: Throwable) {
                    // On failure, the bare link is shared with the same title, thumbnail and
                    // description as the success path.
                    val web = UMWeb(content)
                    web.title = "邀请加入社区"
                    web.setThumb(UMImage(context, data?.group?.icon))
                    web.description =
                        UserManager.getInstance().loginModel?.nickname + "邀请您加入『${data?.group?.name}』"

                    ShareAction(context)
                        .withMedia(web)
                        .setPlatform(platform)
                        .setCallback(shareListener)
                        .share()
                }

            })
    }

    /**
     * 把字符串中的网址变成可点击的超链接
     */
    private fun linkifyUrls(str: String): String {
        return Regex("https?://\\S+").replace(str) { matchResult ->
            val matcherStr = matchResult.value
            "<a class=\"external-link\" href=\"$matcherStr\">$matcherStr</a>"
        }
    }

    /**
     * Holds no state and only reports the outcome of a share through toasts; the start callback
     * does nothing.
     */
    private class ShareCallback : UMShareListener {
        //分享开始的回调
        override fun onStart(platform: SHARE_MEDIA) {}

        //分享成功的回调
        override fun onResult(platform: SHARE_MEDIA) {
            Toaster.show("分享成功")
        }

        //分享失败的回调
        override fun onError(platform: SHARE_MEDIA, t: Throwable) {
            Toaster.show("分享失败" + t.message)
        }

        //分享取消的回调
        override fun onCancel(platform: SHARE_MEDIA) {
            Toaster.show("分享取消")
        }
    }
}
