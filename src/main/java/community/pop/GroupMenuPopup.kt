package community.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.databinding.DataBindingUtil
import app.binding.EditorCommunityGroupDialogBinding
import com.game.play.mate.R
import com.game.play.mate.model.CommunityInfo
import com.game.play.mate.model.CommunityTopicModel
import com.game.play.mate.model.GroupMenuItem
import com.game.play.mate.model.TopicChannelModel
import com.therouter.TheRouter
import community.adapter.CommunityInfoAdapter2
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig
import ui.community.adapter.CommunityEditorAdapter

/**
 * The long-press menu of a group header or a channel row on the community page. It lists the
 * menu items CommunityInfoAdapter2 allowed for the caller's role, and hands a tap to the
 * adapter's handler for that item. One popup is reused: setMenuData fills it before each show.
 */
class GroupMenuPopup(context: Context, private val listener: CommunityInfoAdapter2) :
    BasePopupWindow(context) {

    private var binding: EditorCommunityGroupDialogBinding? = null
    private val menuAdapter = CommunityEditorAdapter()

    private var communityInfo: CommunityInfo? = null
    private var group: CommunityTopicModel? = null
    private var channel: TopicChannelModel? = null
    private var unreadCount: Long = 0L

    init {
        setContentView(R.layout.dialog_editor_community_group)
        setPopupGravity(Gravity.BOTTOM)
        setOverlayNavigationBar(false)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DataBindingUtil.bind(contentView)
        binding?.rvMenu?.adapter = menuAdapter
        binding?.tvCancel?.setOnClickListener { dismiss() }
        menuAdapter.setOnItemClickListener { _, _, position ->
            val item = menuAdapter.getItem(position) ?: return@setOnItemClickListener
            // "Mark as read" with nothing unread is shown grey and does nothing.
            if (item == GroupMenuItem.MESSAGE_READ && unreadCount == 0L) return@setOnItemClickListener
            dismiss()
            onMenuItem(item)
        }
    }

    /**
     * Fills the menu for one long-press: the group header's menu when [group] is given, the
     * channel's when [channel] is. [unreadCount] greys out "mark as read" when it is 0.
     */
    fun setMenuData(
        communityInfo: CommunityInfo?,
        unreadCount: Long?,
        group: CommunityTopicModel?,
        channel: TopicChannelModel?,
        menuItems: List<GroupMenuItem>
    ) {
        this.communityInfo = communityInfo
        this.group = group
        this.channel = channel
        this.unreadCount = unreadCount ?: 0L
        menuAdapter.readMode = this.unreadCount
        binding?.tvTitle?.text = channel?.name ?: group?.name ?: ""
        menuAdapter.submitList(menuItems)
    }

    private fun onMenuItem(item: GroupMenuItem) {
        val info = communityInfo
        when (item) {
            GroupMenuItem.MESSAGE_READ ->
                if (channel != null) listener.onReadMessage(channel?.topicId) else listener.onTopicLiked(group)
            GroupMenuItem.EXPAND_GROUP -> listener.onTopicEdited(info, group)
            GroupMenuItem.CLOSE_GROUP -> listener.onTopicReported(info, group)
            GroupMenuItem.EXPAND_ALL_GROUP -> listener.onTopicShared(info, group)
            GroupMenuItem.CLOSE_ALL_GROUP -> listener.onTopicDeleted(info, group)
            GroupMenuItem.EDIT_GROUP -> listener.onEditGroup(group?.id, group?.name)
            GroupMenuItem.DELETE_GROUP -> listener.onMemberNameChanged(group?.id, group?.name)
            GroupMenuItem.EDIT_CHANNEL -> listener.onTopicChannelSelected(channel, info?.id)
            // A clone is a new channel of the same type, category and name.
            GroupMenuItem.CLONE_CHANNEL -> channel?.let {
                listener.onCommunityAction(info, it.channel_type, it.cate_id, it.name)
            }
            GroupMenuItem.INVITE -> listener.onMemberRemoved(channel?.id, info)
            GroupMenuItem.DELETE_CHANNEL -> listener.onDeleteChannel(channel?.id, channel?.name)
            GroupMenuItem.CHANNEL_NOTIFICATION_SETTINGS -> info?.group?.let { community ->
                TheRouter.build("community/notify")
                    .withString("title", GroupMenuItem.CHANNEL_NOTIFICATION_SETTINGS.title)
                    .withString("groupId", info.formattedId)
                    .withString("topicId", channel?.topicId ?: "")
                    .withObject("community", community)
                    .navigation()
            }
        }
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().duration(200L).to(Direction.BOTTOM)).toShow()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().duration(200L).from(Direction.BOTTOM)).toShow()
    }
}
