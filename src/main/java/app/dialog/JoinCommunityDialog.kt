/*
 * A bottom popup that offers to join a group from a parsed share link. setShareInfo binds the
 * ShareUrlParsing to the layout and wires the accept button. binding is set only in onViewCreated,
 * so a call before that does nothing. Accepting removes the group's key from the caller's cache
 * map and posts a joinCommunity event. It then opens a voice channel when channel_type is 2 and a
 * group chat screen otherwise, finishing any open screen of that kind first.
 */
package app.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.databinding.DataBindingUtil
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig
import app.bus.ChannelBus
import app.common.CommunityCache
import com.blankj.utilcode.util.ActivityUtils
import com.game.play.mate.R
import com.game.play.mate.chat.TUIGroupChatActivity
import com.game.play.mate.model.ShareUrlParsing
import com.game.play.mate.model.TopicChannelModel
import com.game.play.mate.ui.community.AbsGroupChatActivity
import com.game.play.mate.ui.community.ChannelJoiner
import com.game.play.mate.ui.community.VideoRtcChannelActivity
import com.luck.picture.lib.utils.DoubleUtils
import com.tencent.qcloud.tuicore.TUICore
import app.binding.JoinCommunityDialogBinding
import razerdp.basepopup.BasePopupWindow

/**
 * 加入群组通用弹框
 */
class JoinCommunityDialog(context: Context,private val cache: HashMap<Int?,Boolean>): BasePopupWindow(context) {

    private var binding: JoinCommunityDialogBinding? = null

    init {
        setContentView(R.layout.dialog_join_community)
        setPopupGravity(Gravity.BOTTOM)
        setOverlayNavigationBar(false)
    }

    private fun onCancelClick(view:View){
        dismiss()
    }

    private fun onJoinClick(parsing: ShareUrlParsing,view:View){
        // The popup closes before the double-click check, so a fast second tap only dismisses it.
        dismiss()
        if (DoubleUtils.isFastDoubleClick()) return
        parsing.group?.id?.let { cache.remove(it) }
        // A missing group id is posted as 0.
        ChannelBus.post(parsing.group?.id?:0,"joinCommunity")
        if (parsing.channel?.channel_type==2){
            // An open voice channel screen is finished before the new one is joined.
            ActivityUtils.finishActivity(VideoRtcChannelActivity::class.java,true)
            parsing.channel?.let { channel ->
                val model = TopicChannelModel().apply {
                    group_id=parsing.group?.id
                    id=channel.id
                    channel_type=channel.channel_type
                    topicId=parsing.imChannelId
                    name=parsing.channel_name
                }
                ChannelJoiner.sharedInstance.joinVoiceChannel(model,ActivityUtils.getTopActivity(),false)
            }
        }else{
            // Both chat screen types are finished before the chat is started by name through
            // TUICore.
            ActivityUtils.finishActivity(AbsGroupChatActivity::class.java,true)
            ActivityUtils.finishActivity(TUIGroupChatActivity::class.java,true)
            // Nothing opens when the parsed link has no channel.
            parsing.channel?.run {
                val bundle = Bundle()
                bundle.putString("chatId", parsing.imChannelId)
                bundle.putString("chatName", parsing.channel_name)
                bundle.putInt("chatType", 2)
                // imChannelId is stored before the chat screen starts.
                CommunityCache.setC2CId(parsing.imChannelId)
                TUICore.startActivity("TUIGroupChatActivity", bundle)
            }
        }

    }

    fun setShareInfo(shareUrlParsing: ShareUrlParsing){
        binding?.setShareUrl(shareUrlParsing)
        // Each call replaces the listener, so accept always uses the latest parsing.
        binding?.acceptInviteButton?.setOnClickListener { v-> onJoinClick(shareUrlParsing,v) }
    }

    override fun onCreateDismissAnimation(): Animation {
        // Slides toward the bottom over 200 ms, mirroring the show animation.
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig().duration(200).to(Direction.BOTTOM)).toShow()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig().duration(200).from(Direction.BOTTOM)).toShow()
    }
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding= DataBindingUtil.bind(contentView)
        binding?.closeButton?.setOnClickListener { v-> onCancelClick(v) }
    }
}
