package com.game.play.mate.ui.notifications

import android.view.View
import androidx.activity.viewModels
import app.binding.ReportUserBinding
import app.dialog2.ReportOptionDialog
import app.notifications.NotificationsViewModel
import com.drake.channel.receiveEvent
import com.game.play.mate.R
import com.game.play.mate.base.BaseActivity
import com.hjq.toast.Toaster

/**
 * 举报用户 (route profile/report, autowired "userId" into [targetUserId]): the reason is picked in
 * ReportOptionDialog, which sends it on the "optionReason" event; "其他原因" also takes the typed
 * text. Reporting posts to_user_id, reason and remark (NotificationsViewModel.respondFriendRequest,
 * REPORT_USER_PATH) and closes the screen on success.
 */
class ReportUserActivity : BaseActivity<ReportUserBinding>(R.layout.activity_report_user) {

    /** Set by ReportUserActivity__TheRouter__Autowired from the "userId" extra. */
    @JvmField
    var targetUserId: Int = 0

    private val viewModel: NotificationsViewModel by viewModels()

    private var optionDialog: ReportOptionDialog? = null

    override fun initView() {
        binding.etInputOtherReason.visibility = View.GONE
        binding.tvOptionReason.setOnClickListener {
            val dialog = optionDialog ?: ReportOptionDialog(this).also { optionDialog = it }
            dialog.showPopupWindow()
        }
        receiveEvent<String>("optionReason") { reason ->
            binding.reason = reason
            binding.tvOptionReason.text = reason
            binding.etInputOtherReason.visibility = if (reason == OTHER_REASON) View.VISIBLE else View.GONE
        }
        binding.btnReport.setOnClickListener { report() }
    }

    override fun initData() {
    }

    private fun report() {
        val reason = binding.reason
        if (reason.isNullOrEmpty()) {
            Toaster.show("请选择举报原因")
            return
        }
        val remark = if (reason == OTHER_REASON) binding.etInputOtherReason.text?.toString().orEmpty() else ""
        if (reason == OTHER_REASON && remark.isEmpty()) {
            Toaster.show("请输入举报原因")
            return
        }
        binding.otherReason = remark
        viewModel.respondFriendRequest(targetUserId, reason, remark) { success ->
            if (success) {
                Toaster.show("举报成功")
                finish()
            }
        }
    }

    private companion object {
        const val OTHER_REASON = "其他原因"
    }
}
