/*
 * Lists three conditions an account must meet before deletion and lets the user continue only when
 * none of them has status 0. initView sets up the list and the clickable notice link, then asks
 * the activity-scoped view model for the condition data. Its callback passes the result to
 * initList, which fills the adapter and sets the next-step button's state, colour and click
 * handler. A click posts the model's checkStr under the "nextStep" channel tag.
 */
package com.game.play.mate.ui.profile.account

import account.adapter.DeleteConditionAdapter
import android.graphics.Color
import android.view.View
import androidx.fragment.app.activityViewModels
import app.binding.DeleteAccountBinding
import com.drake.channel.sendEvent
import com.game.play.mate.R
import com.game.play.mate.base.BaseFragment
import com.game.play.mate.model.DeleteConditionModel
import com.game.play.mate.model.DeleteConditionModelX
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import app.common.DimenUtils
import com.drake.spannable.movement.ClickableMovementMethod
import app.profile.UserProfileViewModel
import com.therouter.TheRouter
import com.drake.spannable.span.HighlightSpan
import com.drake.spannable.appendSpan
import app.userdata.PrivacyPolicyManager

class DeleteAccountFragment : BaseFragment<DeleteAccountBinding>(R.layout.fragment_delete_account) {

    /**
     * Scoped to the host activity, not to this fragment, so the fragment reads the activity's view
     * model instance.
     */
    private val viewModel: UserProfileViewModel by activityViewModels()

    private val adapter = DeleteConditionAdapter()


    override fun initData() {
    }


    override fun initView() {
        // A span count of 1 with includeEdge true gives a single column with 10dp gaps, including
        // before the first row and after the last.
        binding.rvDeleteAccountCondition.addItemDecoration(GridSpacingItemDecoration(1, DimenUtils.dpToPx(10), true))
        // Without this movement method, the highlighted notice span in the text would not respond
        // to taps.
        binding.tvDeletePrivacy.movementMethod = ClickableMovementMethod.getInstance()
        binding.rvDeleteAccountCondition.adapter = adapter
        binding.tvDeletePrivacy.text = "我已阅读并同意".appendSpan(
            "《ACME注销须知》", HighlightSpan("#169BD5") { view -> openUserAgreement(view) }
        )
        // Every status-dependent part of the screen is set only inside this callback, so the
        // button has no click handler until the data arrives.
        viewModel.getDeleteCondition { data ->
            initList(data)
        }
    }

    private fun openUserAgreement(view: View) {
        TheRouter.build("app/webView").withString(
            "url", PrivacyPolicyManager.getInstance().getCancellationNotice()
        ).navigation()
    }

    private fun initList(it: DeleteConditionModel) {
        val list = listOf(
            DeleteConditionModelX(
                "账号处于安全状态",
                it.safeStatus,
                "高风险账号无法注销。账号需在七天内未进行过修改账号/密码的操作，无被盗风险。",
            ),
            DeleteConditionModelX(
                "账号处于正常使用状态",
                it.banStatus,
                "账号没有违规操作。未发生被封禁(包括账号内钱包被冻结)或被盗、被封等重大风险。在处罚期间的账号无法注销。"
            ),
            DeleteConditionModelX(
                "账号不拥有任何一个社区",
                it.communityStatus,
                "社区拥有者无法注销。在注销前，请确保你已不再拥有任何一个社区。可选择解散删除你的社区。"
            )
        )
        adapter.submitList(list)
        // 存在未满足的条件时禁用下一步
        val enable = list.any { data -> data.status == 0 }
        // The name is inverted: enable is true when any condition is unmet. For statuses 1, 0, 1
        // it is true, so the button is disabled and turns grey.
        binding.btnNextStep.isEnabled = !enable
        // A null checkStr is sent as an empty string under the same tag that ExchangePhoneActivity
        // listens on for a String.
        binding.btnNextStep.setOnClickListener { v ->
            sendEvent(it.checkStr.orEmpty(), "nextStep")
        }
        if (enable) {
            binding.btnNextStep.shapeDrawableBuilder.setSolidColor(Color.parseColor("#999999"))
                .intoBackground()
        } else {
            binding.btnNextStep.shapeDrawableBuilder.setSolidColor(Color.parseColor("#0BD58A"))
                .intoBackground()
        }
    }
}
