/*
 * Data comes from the shared ActivityCenterViewModel in two ways. The invite code arrives through
 * a callback passed to fetchInviteCode, which both stores it for the share button and shows it.
 * The invitee page arrives through LiveData that initView observes.
 */
package com.game.play.mate.ui.profile.activity

import androidx.activity.viewModels
import app.binding.InviteUserBinding
import app.profile.ActivityCenterViewModel
import app.ui.adapter.InviteUserAdapter
import com.blankj.utilcode.util.ClipboardUtils
import com.game.play.mate.R
import com.game.play.mate.base.BaseActivity
import com.hjq.toast.Toaster

/**
 * Inviting friends ("invite/user", from the activity centre): my invite code, which the share
 * button copies, and the users who signed up with it.
 */
class InviteUserActivity : BaseActivity<InviteUserBinding>(R.layout.activity_invite_user) {

    private val viewModel: ActivityCenterViewModel by viewModels()
    private val adapter = InviteUserAdapter()
    private var inviteCode: String? = null

    override fun initView() {
        binding.rvList.adapter = adapter
        viewModel.inviteUsers.observe(this) { page ->
            adapter.submitList(page.content)
            // The count shown is the server's totalElements, so it can be larger than the number
            // of rows in this page's content.
            binding.tvDesc.text = "已邀请${page.totalElements}位好友"
        }
        binding.ivShare.setOnClickListener {
            // Until the fetchInviteCode callback has run, inviteCode is null and tapping share
            // does nothing.
            val code = inviteCode ?: return@setOnClickListener
            ClipboardUtils.copyText(code)
            Toaster.show("邀请码已复制")
        }
    }

    override fun initData() {
        viewModel.fetchInviteCode { code ->
            inviteCode = code.inviteCode
            binding.tvInvite.text = "我的邀请码：${code.inviteCode}"
        }
        viewModel.fetchInviteUsers()
    }
}
