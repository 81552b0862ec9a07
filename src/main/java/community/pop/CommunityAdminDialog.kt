/*
 * A bottom-anchored popup for a community's admin menu and quick actions. The binding is assigned
 * only in onViewCreated, and every view access in bindCommunity goes through it, so nothing is
 * wired until the content view has been bound. bindCommunity sets up the message-receive switch,
 * which persists its state through switchButton. It also colors the mark-read entry from the
 * summed unread counts, filters the menu adapter by permission slugs from CommunityManager, and
 * routes menu clicks to child popups or router paths. Child popups are created on first use and
 * reused afterwards.
 */
package community.pop

import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.databinding.DataBindingUtil
import app.UltragroupPaths
import app.binding.CommunityAdminDialogBinding
import app.userdata.CommunityManager
import app.userdata.UserManager
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.drake.net.scope.NetCoroutineScope
import com.drake.net.utils.scopeNet
import com.game.play.mate.R
import com.game.play.mate.model.CommunityInfo
import com.game.play.mate.model.CommunityListModel
import com.game.play.mate.ui.community.CommunityCallback
import com.therouter.TheRouter
import kotlinx.coroutines.cancel
import androidx.core.content.ContextCompat
import razerdp.basepopup.BasePopupWindow
import ui.community.adapter.CommunityMenuAdapter

class CommunityAdminDialog(
    context: Context,
    private val listener: CommunityCallback,
) : BasePopupWindow(context) {
    private var binding: CommunityAdminDialogBinding? = null
    private var categoryDialog: CreateCommunityGroupPopup? = null
    private var channelDialog: CreateTopicChannelDialog? = null
    /**
     * Key-to-label pairs; the adapter list is filtered from this list, so this order is the
     * display order regardless of the order of the permission slugs.
     */
    private val menuItems =
        listOf(
            "community_setting" to "社区设置",  //-  编辑社区页面
            "cate_management" to "创建新分组",  //-  创建新分组
            "channel_management" to "创建新频道",  //-  创建新频道
            "community_notify" to "社区通知设置",//- 打开社区通知设置
        )
    private val adapter = CommunityMenuAdapter()

    init {
        setContentView(R.layout.dialog_community_admin)
        setPopupGravity(Gravity.BOTTOM)
        setOverlayNavigationBar(false)
    }

    @SuppressLint("SuspiciousIndentation")
    fun bindCommunity(channelInfo: CommunityListModel?, et: CommunityInfo?) {
        // 社区免打扰
        binding?.btnSwitch?.apply {
            // The switch starts checked only when is_receive_msg is exactly 1; null info or any
            // other value leaves it unchecked.
            isChecked = (et?.is_receive_msg == 1)
        }
        binding?.btnSwitch?.setOnClickListener { view: View ->
            if (binding?.btnSwitch?.isChecked != true) {
                switchButton(et?.id, 0) {
                    et?.is_receive_msg = 0
                }
            } else {
                switchButton(et?.id, 1) {
                    et?.is_receive_msg = 1
                }
            }
        }
        // 未读消息总数
        val channels = channelInfo?.channelUnRead
        // Long accumulator: channels with 2, 0 and 5 unread give 7, which selects the darker text
        // color below.
        var messageCount = 0L
        channelInfo.apply {
            // If channelInfo or its unread list is null, the loop is skipped and the count stays
            // 0.
            channels?.forEach {
                messageCount += it.totalUnReadCount
            }
        }

        binding?.tvMessageRead?.apply tv_msg@{
            setOnClickListener {
                dismiss()
                listener.onCommunityInfoChanged(et)
            }
        }
        // 邀请好友
        binding?.tvInvite?.setOnClickListener {
            dismiss()
            listener.onMemberRemoved(null, et)
        }
        // Darker text when anything is unread; grey when nothing is unread or there is no channel
        // info.
        if (channelInfo != null && messageCount > 0) {
            binding?.tvMessageRead?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_333333
                )
            )
        } else {
            binding?.tvMessageRead?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_999999
                )
            )
        }
        // 修改昵称
        binding?.tvCommunityName?.setOnClickListener {
            // A missing community id is sent to the nickname page as 0.
            TheRouter.build("community/nickname").withInt("groupId", et?.id ?: 0).withString("groupFormatId", et?.formattedId).navigation()
        }
        // 退出社区
        binding?.tvLeaveCommunity?.setOnClickListener {
            listener.onCommunityJoined(et)
            dismiss()
        }
        // If there is no cached info or it has no slug list, no menu list is submitted and the
        // leave button's visibility is left as it was.
        val permissions = CommunityManager.getInstance().getCommunityInfo(et?.id)
        if (permissions != null) {
            permissions.permissionSlugs?.let { list ->
                val menuKeys = menuItems.map { it.first }.toMutableSet()
                // Roles with an id below 4 also get the settings entry: roleId 3 with slugs
                // [cate_management] shows both the settings and new-group items.
                if (permissions.roleId < 4) {
                    permissions.permissionSlugs = list + "community_setting"
                }
                val permissionSet = permissions.permissionSlugs.toSet()
                // Slugs that have no matching menu key are dropped, and duplicate slugs collapse
                // in the sets.
                val intersectKeys = (menuKeys.intersect(permissionSet))
                adapter.submitList(menuItems.filter { (k, _) -> intersectKeys.contains(k) })
                binding?.tvLeaveCommunity?.apply {
                    // The owner cannot leave their own community, so the leave entry is hidden for
                    // them.
                    visibility =
                        if (et?.group?.owner_id == UserManager.getInstance().getUserId()) View.GONE else View.VISIBLE
                }
            }
        }
        // 公会名称
        binding?.tvName?.text = channelInfo?.name
        // The popup is dismissed before routing. The three handled keys return early, and any
        // other key falls through to the settings page.
        adapter.setOnItemClickListener { _, _, i ->
            dismiss()
            when (adapter.getItem(i)?.first) {
                "cate_management" -> {
                    // The first tap creates the popup; later taps reuse it and rebind it to the
                    // current community.
                    if (categoryDialog == null) {
                        categoryDialog =
                            CreateCommunityGroupPopup(context, listener)
                    }
                    categoryDialog?.bindCommunity(et)
                    categoryDialog?.showPopupWindow()
                    return@setOnItemClickListener
                }

                "channel_management" -> {
                    if (channelDialog == null) {
                        channelDialog = CreateTopicChannelDialog(context, listener)
                    }
                    channelDialog?.setCommunityInfo(et)
                    channelDialog?.showPopupWindow()
                    return@setOnItemClickListener
                }

                "community_notify" -> {
                    // Without channel info nothing opens, although this popup has already been
                    // dismissed.
                    if (channelInfo != null) {
                        TheRouter.build("community/notify").withString("title", "社区设置通知").withObject("community", channelInfo).navigation()
                    }
                    return@setOnItemClickListener
                }
            }
            // 设置页
            if (channelInfo != null) {
                TheRouter.build("community/setting").withObject("community", channelInfo).navigation()
            }
        }
    }

    override fun onCreateDismissAnimation(): Animation {
        // Slides out toward the bottom over 200 ms, mirroring the show animation below.
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig().duration(200L).to(Direction.BOTTOM)).toShow()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig().duration(200L).from(Direction.BOTTOM)).toShow()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DataBindingUtil.bind(contentView)
        binding?.rvCommunityManager?.adapter = adapter
    }

    /**
     * Posts the receive flag for the group and calls l with i only after await returns; if the
     * request throws, l is skipped and the switch keeps its toggled look. The scope then cancels
     * itself, and the caller also gets it back to cancel early.
     */
    fun switchButton(
        id: Int?,
        i: Int,
        l: (Int?) -> Unit
    ): NetCoroutineScope {
        return scopeNet {
            val urlString = UltragroupPaths.getMsgReceiveSetPath()
            val request = Post<Boolean>(urlString) {
                fillSwitchParams(i, id, this)
            }
            request.await()
            l(i)
            cancel()
        }
    }

    private fun fillSwitchParams(
        i: Int,
        integer: Int?,
        requestBuilder: BodyRequest,
    ) {
        // Server field names; a null group id is still passed to param.
        requestBuilder.param("is_receive_msg", i)
        requestBuilder.param("group_id", integer)
    }
}
