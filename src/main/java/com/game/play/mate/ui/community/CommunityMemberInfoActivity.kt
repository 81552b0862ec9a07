/*
 * Shows one community member's details and lets the current user change that member's role,
 * blacklist them or kick them, according to the current user's permissions in the community. Those
 * permissions come from CommunityManager's info for communityId and are re-read whenever a refresh
 * event arrives. Each action goes through CommunityViewModel. On success, kicking and blacklisting
 * broadcast the member and close the screen, while a role change updates the bound model and
 * broadcasts eventType paired with the member.
 */
package com.game.play.mate.ui.community

import android.view.View
import androidx.activity.viewModels
import app.binding.ActivityCommunityMemberInfoBinding
import app.common.AppConfig
import app.community.CommunityViewModel
import app.userdata.CommunityManager
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.game.play.mate.R
import com.game.play.mate.model.CommunityInfo
import com.game.play.mate.model.CommunityMemberModel
import com.hjq.toast.Toaster
import community.pop.BlackManagementPopup
import community.pop.RolePopup
import dagger.hilt.android.AndroidEntryPoint
import com.therouter.router.Autowired

/**
 * 社区成员信息界面
 */
@AndroidEntryPoint
class CommunityMemberInfoActivity :
    Hilt_CommunityMemberInfoActivity<ActivityCommunityMemberInfoBinding>(R.layout.activity_community_member_info),
    RolePopup.Listener, BlackManagementPopup.BlackManagementListener {

    @JvmField
    @Autowired
    var member: CommunityMemberModel? = null

    @JvmField
    @Autowired
    var communityId: Int? = null

    /**
     * Sent as the first element of the pair broadcast after a role change, so receivers can tell
     * which flow opened this screen.
     */
    @JvmField
    @Autowired
    var eventType = 0
    private var rolePopup: RolePopup? = null
    private var blacklistPopup: BlackManagementPopup? = null
    private var communityInfo: CommunityInfo? = null

    private val viewModel by viewModels<CommunityViewModel>()

    override fun initData() {
        receiveEvent<String>("refreshCommunityPermission") {
            updateActionButtons()
        }

        // Runs once immediately so the buttons match the permissions before any refresh event
        // arrives.
        updateActionButtons()

        receiveEvent<String>("finishActivity") {
            // Closes only when the event names this community; for communityId 12 the expected
            // string is "@TGS#_12".
            if ("@TGS#_$communityId" == it) {
                finish()
            }
        }

        binding.tvKickCommunity.setOnClickListener {
            viewModel.removeCommunityMember(
                communityId,
                member?.id,
            ) {
                Toaster.show("踢出社区成功")
                // The member object itself is broadcast so listeners can drop it from their lists.
                member?.let { sendEvent(it) }
                this.finish()
            }
        }

        binding.tvAddBlackList.setOnClickListener {
            if (blacklistPopup == null) {
                // Created lazily and reused, so repeated taps show the same popup instance.
                blacklistPopup = BlackManagementPopup(this, this)
            }
            blacklistPopup?.showPopupWindow()
        }
    }

    private fun updateActionButtons() {
        // Re-read on every call so a refresh event picks up changed permissions.
        communityInfo = CommunityManager.instance.getCommunityInfo(communityId)
        if (communityInfo?.permissionSlugs?.contains("permission_management") == true) {
            val roleIndex = AppConfig.reverseIndex(communityInfo?.roleId ?: 0)
            // A larger reverse index means a higher role, so the arrow appears only when the
            // current user outranks the member.
            if (roleIndex > AppConfig.reverseIndex(member?.roleId ?: 0)) {
                binding.tvRole.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.mipmap.ic_right_more,
                    0
                )
            } else {
                binding.tvRole.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            }
        } else {
            binding.tvRole.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }

        // Compares with false, so the button is hidden only when the slug list exists and lacks
        // the slug; if the info or the list is null, it stays visible.
        if (communityInfo?.permissionSlugs?.contains("black_management") == false) {
            binding.tvAddBlackList.visibility = View.INVISIBLE
        } else {
            binding.tvAddBlackList.visibility = View.VISIBLE
        }

        if (communityInfo?.permissionSlugs?.contains("community_member_remove") == false) {
            binding.tvKickCommunity.visibility = View.INVISIBLE
        } else {
            binding.tvKickCommunity.visibility = View.VISIBLE
        }

        // These indices are captured when the listener is set, so a role change becomes visible to
        // the click handler only after this method runs again.
        val roleIndex = AppConfig.reverseIndex(communityInfo?.roleId ?: 0)
        val memberIndex = AppConfig.reverseIndex(member?.roleId ?: 0)
        binding.tvRole.setOnClickListener {
            if (communityInfo != null && communityInfo?.permissionSlugs?.contains("permission_management") == true) {
                if (rolePopup == null) {
                    rolePopup = RolePopup(this, this)
                }
                // Levels 997 and 998 may only assign lower roles; 999 may assign every role
                when (roleIndex) {
                    997, 998 -> {
                        if (roleIndex > memberIndex) rolePopup?.setRoles(filterRoles(roleIndex, roleOptions).toMutableList())
                    }

                    999 -> rolePopup?.setRoles(roleOptions)
                    else -> {}
                }
                rolePopup?.showPopupWindow()
            }
        }
    }

    /**
     * Keeps the role options that the given level is allowed to assign.
     */
    fun filterRoles(reverseIndex: Int, roleOptions: List<Pair<Int, String>>): List<Pair<Int, String>> {
        // For example, level 997 keeps only 4 ("成员"), while level 998 keeps 3 and 4.
        return when (reverseIndex) {
            997 -> {
                roleOptions.filter { it.first > 3 }
            }
            998 -> {
                roleOptions.filter { it.first > 2 }
            }
            else -> {
                // Any other level gets the full list unchanged.
                roleOptions
            }
        }
    }

    override fun initView() {
        binding.communityMemberModel = member
    }

    /**
     * Each pair holds a role id and its label; filterRoles compares against the id.
     */
    private val roleOptions = listOf(
        2 to "管理员",
        3 to "嘉宾",
        4 to "成员"
    )

    override fun onRoleSelected(role: Int?) {
        viewModel.setMemberRole(communityId, member?.id, role) { _ ->
            member?.roleId = role ?: 0
            // Rebinding pushes the new role into the layout.
            binding.communityMemberModel = member
            sendEvent(eventType to member)
        }
    }

    override fun onBlacklistConfirmed(reason: String?) {
        viewModel.blackAndRemoveMember(communityId, member?.id, reason) { _ ->
            Toaster.show("拉黑并踢出社区成功")
            member?.let { sendEvent(it) }
            this.finish()
        }
    }
}
