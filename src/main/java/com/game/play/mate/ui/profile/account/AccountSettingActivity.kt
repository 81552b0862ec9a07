/*
 * Shows account settings built from fixed row objects held in fields. show() writes each row's
 * state text from a UserProfileInfo and keeps that profile. The first profile comes from
 * fetchUserProfile. The "bindPhone" and "realName" events, and the bind and unbind callbacks,
 * patch the kept profile and call show() again, with no new fetch. Row clicks are matched against
 * the row fields. Log-out clears local data only after the server call succeeds.
 */
package com.game.play.mate.ui.profile.account

import android.graphics.Color
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import account.adapter.AccountMenuAdapter
import app.binding.ActivityAccountSettingBinding
import app.common.CommunityCache
import app.common.DimenUtils.dpToPx
import app.login.LoginViewModel2
import app.profile.UserProfileViewModel
import app.userdata.CommunityManager
import app.userdata.UserInfoRepository
import app.userdata.UserManager
import com.blankj.utilcode.util.ActivityUtils
import com.drake.channel.receiveEvent
import com.game.play.mate.R
import com.game.play.mate.base.BaseActivity
import com.game.play.mate.model.AccountSettingModel
import com.game.play.mate.model.DriverModel
import com.game.play.mate.model.SingleTitle
import com.game.play.mate.model.UserProfileInfo
import com.hjq.toast.Toaster
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.therouter.TheRouter
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.coroutines.launch

/**
 * 账号设置 ("account/setting", the settings icon of the 我的 tab): the account's phone, password,
 * real name, WeChat and QQ bindings and deletion, each row opening its screen or binding, and the
 * log-out button, which ends the session and goes back to login.
 */
class AccountSettingActivity : BaseActivity<ActivityAccountSettingBinding>(R.layout.activity_account_setting) {

    private val adapter = AccountMenuAdapter()
    private val viewModel: UserProfileViewModel by viewModels()
    /**
     * A second view model, used only for the WeChat and QQ bind requests.
     */
    private val bindViewModel: LoginViewModel2 by viewModels()
    /**
     * The last profile shown. It is null until the first fetch arrives; until then row clicks and
     * the two events do nothing.
     */
    private var profile: UserProfileInfo? = null

    private val phoneRow = AccountSettingModel("手机号")
    private val passwordRow = AccountSettingModel("修改密码")
    private val realNameRow = AccountSettingModel("实名认证")
    private val wxRow = AccountSettingModel("微信")
    private val qqRow = AccountSettingModel("QQ")
    /**
     * The only row with a top margin, which sets deletion apart from the third-party rows.
     */
    private val deleteRow = AccountSettingModel("注销账号", marginTop = 10.dpToPx())

    override fun initView() {
        binding.rvSettingMenu.adapter = adapter
        // A single divider object is placed three times in the list.
        val divider = DriverModel(Color.parseColor("#EDEDED"))
        adapter.submitList(
            listOf(
                SingleTitle("账号安全"), phoneRow, divider, passwordRow, divider, realNameRow,
                SingleTitle("第三方账号", 10.dpToPx()), wxRow, divider, qqRow, deleteRow
            )
        )
        // The clicked item is read back from the adapter's list, so it is the same row object as
        // the field it is compared with in onRowClick.
        adapter.setOnItemClickListener { _, _, position -> onRowClick(adapter.items[position]) }
        binding.btnLogin.text = "退出登录"
        binding.btnLogin.setOnClickListener { logOut() }
    }

    override fun initData() {
        viewModel.otherProfile.observe(this) { show(it) }
        // The new phone from the bind-phone screen is written into the kept profile, and the
        // masked number is redrawn.
        receiveEvent<String>("bindPhone") { phone -> profile?.let { it.phone = phone; show(it) } }
        // The new status from the real-name screen is written into the kept profile; only 1 shows
        // as verified.
        receiveEvent<Int>("realName") { pass -> profile?.let { it.realAuthStatus = pass; show(it) } }
        viewModel.fetchUserProfile()
    }

    private fun show(info: UserProfileInfo) {
        profile = info
        // Only an 11-character number is masked. Example: "13812345678" gives "138" + "****" +
        // "5678" = "138****5678". Any other length is shown as it is.
        phoneRow.state = if (info.phone.length == 11) info.phone.substring(0, 3) + "****" + info.phone.substring(7) else info.phone
        realNameRow.state = if (info.realAuthStatus == 1) "已认证" else "未认证"
        wxRow.state = if (info.wxUnionId.isEmpty()) "未绑定" else "已绑定"
        qqRow.state = if (info.qqUnionId.isEmpty()) "未绑定" else "已绑定"
    }

    private fun onRowClick(row: Any?) {
        val info = profile ?: return
        when (row) {
            // Both the phone and the password screens get the current phone as their "phone"
            // extra.
            phoneRow -> TheRouter.build("exchange/phone").withString("phone", info.phone).navigation(this)
            passwordRow -> TheRouter.build("password/modify").withString("phone", info.phone).navigation(this)
            realNameRow -> if (info.realAuthStatus == 1) Toaster.show("已实名认证") else TheRouter.build("profile/realName").navigation(this)
            // An empty union id starts a bind. Otherwise the account is unbound; on success the
            // local id is cleared, so the row shows 未绑定 without a new fetch.
            wxRow -> if (info.wxUnionId.isEmpty()) bind(SHARE_MEDIA.WEIXIN) else viewModel.unBindWx { if (it) { info.wxUnionId = ""; show(info) } }
            qqRow -> if (info.qqUnionId.isEmpty()) bind(SHARE_MEDIA.QQ) else viewModel.unBindQq { if (it) { info.qqUnionId = ""; show(info) } }
            // Only deleteRow falls here; a click on a title or a divider matches no branch and
            // does nothing.
            deleteRow -> TheRouter.build("delete/Account").navigation(this)
        }
    }

    /** Signs in on the platform, has the server resolve its union id, then binds it to this account. */
    private fun bind(platform: SHARE_MEDIA) {
        // Runs the platform's authorization and then returns its user info as a map of strings.
        UMShareAPI.get(this).getPlatformInfo(this, platform, object : UMAuthListener {
            override fun onStart(platform: SHARE_MEDIA) {}

            override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>) {
                if (platform == SHARE_MEDIA.WEIXIN) {
                    // For WeChat, the server needs the openid and the access token to resolve the
                    // union id; that id is then bound and written into the kept profile.
                    viewModel.getWxUnionId(data["openid"], data["access_token"]) { id ->
                        bindViewModel.bindWX(id.wxUnionId, null) { profile?.let { it.wxUnionId = id.wxUnionId; show(it) }; Toaster.show("绑定成功") }
                    }
                } else {
                    // For QQ, only the access token is sent to resolve the union id.
                    viewModel.getQqUnionId(data["access_token"]) { id ->
                        bindViewModel.bindQQ(id.qqUnionId, null) { profile?.let { it.qqUnionId = id.qqUnionId; show(it) }; Toaster.show("绑定成功") }
                    }
                }
            }

            override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
                Toaster.show("失败" + t.message)
            }

            override fun onCancel(platform: SHARE_MEDIA, action: Int) {
                // The user backed out of the platform's authorization; nothing is bound.
                Toaster.show("取消绑定")
            }
        })
    }

    /** Ends the session on the server, forgets the account here and goes back to login. */
    private fun logOut() {
        // Nothing is cleared unless this call reports success, so a failed request leaves the user
        // signed in here.
        viewModel.fetchBoolStatus { success ->
            if (!success) return@fetchBoolStatus
            // The clearing steps run in a coroutine tied to this activity's lifecycle.
            lifecycleScope.launch {
                // The stored login row goes first, then the in-memory user, then the two community
                // caches.
                UserInfoRepository.getInstance().deleteUserTable()
                UserManager.getInstance().clear()
                CommunityCache.clearCommunityInfo()
                CommunityManager.instance.clearCache()
                // The voice room this account sat in ends on this device (its seat stays on the server until left).
                stopService(android.content.Intent(this@AccountSettingActivity, com.game.play.mate.ui.community.SceneRoomService::class.java))
                // Reset, so the next account does not start with this account's channel join
                // state.
                com.game.play.mate.ui.community.ChannelJoiner.getInstance().resetJoinState()
                // Removes the floating window tagged "minVoice".
                com.lzf.easyfloat.EasyFloat.dismiss("minVoice")
                // The IM log-out result is ignored; navigation below does not wait for it.
                TUILogin.logout(object : TUICallback() {
                    override fun onSuccess() {}
                    override fun onError(errorCode: Int, errorMessage: String?) {}
                })
                // The login route is started before the open activities are finished.
                TheRouter.build("app/oneKeyLogin").navigation(this@AccountSettingActivity)
                ActivityUtils.finishAllActivities()
            }
        }
    }
}
