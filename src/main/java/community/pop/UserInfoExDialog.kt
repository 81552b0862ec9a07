/*
 * Builds a user card popup anchored to the bottom of the screen; one list stacks a profile/report
 * menu, an optional volume control row and the moderation actions. onViewCreated binds the layout,
 * joins those adapters and adds entries to the permission list, so it has to run before bindUser,
 * which dereferences the binding with !!. bindUser fills the card, sets up private chat, picks the
 * moderation actions from role levels and the operator's permission slugs, then shows the popup
 * and sets click handlers. A chosen action goes back with the voice user through
 * PermissionSelectListener, and volume changes go to the scene binder as seat changes.
 */
package community.pop

import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

import ui.community.adapter.UserControlAdapter
import ui.community.adapter.VoiceControlAdapter
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ConcatAdapter
import app.binding.UserInfoDialogBinding
import app.common.AppConfig
import util.dp
import app.dialog.ReportDialog
import glide.GlideApp
import app.userdata.UserInfoRepository
import app.userdata.UserManager
import com.game.play.mate.R
import com.game.play.mate.model.CommunityInfo
import com.game.play.mate.model.PerssmionKV
import com.game.play.mate.model.UserInfoModel
import com.game.play.mate.model.VoiceUser
import com.game.play.mate.ui.community.SceneRoomService
import com.hjq.toast.Toaster
import com.tencent.qcloud.tuicore.TUICore
import com.chad.library.adapter4.util.setOnDebouncedItemClick as doFastOnItemClick
import com.drake.spannable.span.GlideImageSpan as UrlImageSpan
import razerdp.basepopup.BasePopupWindow
import com.therouter.TheRouter
import com.drake.spannable.addSpan

/**
 * 用户信息弹窗：私信、个人主页、举报及管理操作
 */
class UserInfoExDialog(
    context: Context,
    private val isViewer: Boolean = false,
    private var volumeListener: SceneRoomService.SceneBinder? = null,
    private val permissionListener: PermissionSelectListener
) : BasePopupWindow(context), VoiceControlAdapter.VolumeListener {
    /**
     * Null until onViewCreated binds the content view.
     */
    private var binding: UserInfoDialogBinding? = null
    private val permissionAdapter = UserControlAdapter()
    private val menuAdapter = UserControlAdapter()

    /**
     * Full list of moderation actions; onViewCreated inserts more entries in front, and bindUser
     * filters this list and relabels items in place.
     */
    val permissions = arrayListOf(
        PerssmionKV(
            "community_member_remove",
            "踢出社区",
        ),
        PerssmionKV(
            "black_management",
            "拉入社区黑名单",
        )
    )

    init {
        setContentView(R.layout.dialog_user_info_ex)
        setPopupGravity(Gravity.BOTTOM)
        setOverlayNavigationBar(false)
    }

    override fun onVolumeChanged(volume: Float) {
        val userInfo = binding?.userInfo
        if (userInfo != null) {
            // The float volume is truncated, so 45.9f is sent as 45; nothing is sent if no user
            // has been bound yet.
            volumeListener?.notifySeatChange(userInfo.id, volume.toInt())
        }
    }

    /**
     * Call after onViewCreated, since the card and ID views are reached through binding!!; each
     * call replaces the click handlers and the action list.
     */
    fun bindUser(
        cmtPos: Int = 1,
        cmtInfo: CommunityInfo?,
        seatPos: Int = 0,
        userInfo: UserInfoModel,
        voiceUser: VoiceUser?
    ) {
        if (!TextUtils.isEmpty(userInfo.useProp.cardF)) {
            GlideApp.with(binding!!.ivCard).load(userInfo.useProp.cardF)
                .into(binding!!.ivCard)
        }
        // The check is on vn, but the image span is loaded from vnM and drawn at 80×20 dp in place
        // of the text ID.
        if (!TextUtils.isEmpty(userInfo.useProp.vn)) {
            binding?.tvUserId?.setText(
                "".addSpan(
                    "image",
                    UrlImageSpan(
                        binding!!.tvUserId, userInfo.useProp.vnM
                    ).setDrawableSize(80.dp, 20.dp)
                )
            )
        } else {
            binding?.tvUserId?.text = "ID：" + userInfo.id
        }
        binding?.btnChat?.setOnClickListener {
            // Blocks chat only when the target is not a friend and also refuses messages from
            // strangers.
            if (userInfo.isFriend == 0 && userInfo.isReceiveMsg == 0) {
                Toaster.show("对方拒绝非好友私信")
                return@setOnClickListener
            }
            val status =
                UserInfoRepository.getInstance().getYongMode(UserManager.getInstance().getUserId())
            // The current user's mode value must be 0 to open a chat; any other value shows the
            // teen-mode notice.
            if (status == 0) {
                val bundle = Bundle()
                bundle.putInt("chatType", 1)
                // The group id here is cmtInfo.id, while the profile route below uses
                // cmtInfo.group.id.
                bundle.putInt("groupId", cmtInfo?.id ?: 0)
                bundle.putString(
                    "chatId", userInfo.id.toString()
                )
                bundle.putString(
                    "chatName",
                    userInfo.friendRemark.ifEmpty { userInfo.nickname }
                )
                TUICore.startActivity("TUIC2CChatActivity", bundle)
            } else {
                Toaster.show("已开启青少年模式，无法给对方私信")
            }
        }

        // 操作者等级高于目标用户时，才显示其拥有的管理权限
        val yourLevel = AppConfig.reverseIndex(cmtInfo?.roleId ?: 0)
        val targetLevel = AppConfig.reverseIndex(userInfo.roleId)
        binding?.userInfo = userInfo
        // When yourLevel <= targetLevel, the only action that can appear is KickSeat: seatPos must
        // be 3, and the operator must have a roleId under 3 or cmtPos must be 2; otherwise an
        // empty list clears earlier actions.
        if (yourLevel <= targetLevel) {
            val list = arrayListOf<PerssmionKV>()
            if (seatPos == 3) {
                if (cmtInfo?.roleId?.let { it < 3 } == true || cmtPos == 2) {
                    list.add(
                        PerssmionKV(
                            "KickSeat", "抱下麦"
                        )
                    )
                }
            }
            permissionAdapter.submitList(list)
        } else {
            // With null slugs the permission adapter is not updated, so a list from an earlier
            // bindUser stays on screen.
            val permissionSlugs = cmtInfo?.permissionSlugs
            if (permissionSlugs != null) {
                // Example: a non-viewer with slugs {mute_management, black_management} gets and =
                // [mute, black]. If seatPos is 3, KickSeat goes in at index min(2, 2) = 2, giving
                // [mute, black, KickSeat].
                val v = permissions.map { it.permissionKey }.intersect(permissionSlugs.toSet())

                // filter keeps the catalog's order and the same objects, so the label changes
                // below also stay in permissions.
                val and = permissions.filter { v.contains(it.permissionKey) }.toMutableList()
                and.forEach {
                    if (it.permissionKey == "forbid_management") {
                        it.perssmionName =
                            if (voiceUser?.banSpeakStatus == 1) "取消禁言" else "禁言"
                    }
                    if (it.permissionKey == "mute_management") {
                        it.perssmionName =
                            if (voiceUser?.banMaiStatus == 1) "取消禁麦" else "禁麦"
                    }
                }
                // minOf caps the index at the list size, so with one action KickSeat is appended
                // at index 1 instead of failing.
                if (seatPos == 3 || cmtPos == 2) {
                    and.add(
                        minOf(2, and.size),
                        PerssmionKV("KickSeat", "抱下麦")
                    )
                }
                permissionAdapter.submitList(and)
            }
        }
        // The popup is shown before the click handlers are set; the handlers read userInfo and
        // voiceUser captured from this call.
        showPopupWindow()

        // getItem can return null, so the listener may receive a null key; the popup closes after
        // any action.
        permissionAdapter.doFastOnItemClick { _, _, position ->
            permissionListener.onPermissionSelected(
                permissionAdapter.getItem(position)?.permissionKey, voiceUser
            )
            dismiss()
        }
        // Menu positions follow the list built in onViewCreated: 0 opens the profile, any other
        // position opens a report dialog and leaves this popup open.
        menuAdapter.doFastOnItemClick { _, _, position ->
            if (position == 0) {
                TheRouter.build("user/personal")
                    .withInt("userId", userInfo.id)
                    .withInt("groupId", cmtInfo?.group?.id ?: 0)
                    .navigation()
                dismiss()
                return@doFastOnItemClick
            }
            ReportDialog(context, userInfo.id).showPopupWindow()
        }
    }

    /**
     * Slides the card down toward the bottom over 200 ms.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(
            TranslationConfig().duration(200)
                .to(Direction.BOTTOM)
        ).toShow()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(
            TranslationConfig().duration(200)
                .from(Direction.BOTTOM)
        ).toShow()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DataBindingUtil.bind<ViewDataBinding>(contentView) as UserInfoDialogBinding?
        val adapter = ConcatAdapter()
        binding?.rvMenu?.setAdapter(adapter)
        // Keys are empty because menu clicks are told apart by position, not by key.
        val listOf = arrayListOf(
            PerssmionKV("", "个人主页"), PerssmionKV("", "举报")
        )
        // The menu is added first, then volume control for non-viewers, then permissionAdapter,
        // which sets the order of rows in the list.
        adapter.addAdapter(menuAdapter)
        menuAdapter.submitList(listOf)
        // Inserting at 0, 1 and 2 puts forbid, mute and kick ahead of the removal and blacklist
        // entries.
        permissions.add(0, PerssmionKV("forbid_management", "禁言"))
        // Viewers get no voice moderation actions other than禁言 and no volume row.
        if (!isViewer) {
            permissions.add(1, PerssmionKV("mute_management", "禁麦"))
            permissions.add(2, PerssmionKV("kick_user", "踢出频道"))
            val listOf2 = arrayListOf(PerssmionKV("", "音量控制"))
            val controlAdapter = VoiceControlAdapter(this@UserInfoExDialog)
            adapter.addAdapter(controlAdapter)
            controlAdapter.submitList(listOf2)
        }
        adapter.addAdapter(permissionAdapter)
    }

    /**
     * A fun interface, so callers can pass a lambda that receives the action key and the voice
     * user it applies to.
     */
    fun interface PermissionSelectListener {
        fun onPermissionSelected(permission: String?, user: VoiceUser?)
    }
}
