package com.game.play.mate.ui.notifications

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
 * ReportOptionDialog, which sends it on the "optionReason" event into the binding's otherReason
 * (shown in tvOptionReason); the description is typed into its reason (etInputOtherReason). The
 * binding enables the report button only when both are filled. Reporting posts to_user_id, the
 * picked reason and the description (NotificationsViewModel.respondFriendRequest, REPORT_USER_PATH)
 * and closes the screen on success.
 */
class ReportUserActivity : BaseActivity<ReportUserBinding>(R.layout.activity_report_user) {

    /** Set by ReportUserActivity__TheRouter__Autowired from the "userId" extra. */
    @JvmField
    var targetUserId: Int = 0

    private val viewModel: NotificationsViewModel by viewModels()

    private var optionDialog: ReportOptionDialog? = null

    override fun initView() {
        binding.tvOptionReason.setOnClickListener {
            val dialog = optionDialog ?: ReportOptionDialog(this).also { optionDialog = it }
            dialog.showPopupWindow()
        }
        receiveEvent<String>("optionReason") { reason -> binding.setOtherReason(reason) }
        binding.btnReport.setOnClickListener { report() }
    }

    override fun initData() {
    }

    private fun report() {
        viewModel.respondFriendRequest(targetUserId, binding.otherReason, binding.reason) { success ->
            if (success) {
                Toaster.show("举报成功")
                finish()
            }
        }
    }
}
