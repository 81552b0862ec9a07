/*
 * Shows the current user's profile screen. It has a zoomable header bound to a user record, a
 * shimmering nickname driven by ShimmerViewModel, and one list that joins a wallet card, activity
 * menus and settings menus. Profile data comes in three ways: from the view model's two LiveData
 * streams, from the cached copy read on each resume, and from TUICore user-info notifications.
 * Each of these sets the shimmer values, the binding and the wallet card. Taps go to TheRouter
 * paths, and the TUICore registration made in initView is undone in onDestroyView.
 */
package com.game.play.mate.ui.profile

import profile.adapter.ProfileSettingsMenusAdapter
import profile.adapter.WalletSingleAdapter
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.blankj.utilcode.util.ClipboardUtils
import com.game.play.mate.R
import com.game.play.mate.base.BaseFragment
import com.game.play.mate.model.ProfileMenu
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.interfaces.ITUINotification
import app.binding.UserInfoBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.profile.UserProfileViewModel
import com.therouter.TheRouter
import app.ui.shimmer.ShimmerViewModel
import com.drake.spannable.span.GlideImageSpan as UrlImageSpan
import com.drake.spannable.addSpan
import app.profile.ComposableSingletonsUserInfoFragment
import androidx.compose.runtime.Composable
import app.userdata.UserInfoRepository
import app.userdata.UserManager
import app.common.DimenUtils

class UserInfoFragment : BaseFragment<UserInfoBinding>(R.layout.fragment_user_info),
    ITUINotification {
    /**
     * Filled once in initView and then passed to settingAdapter; the shown code never changes it
     * after that.
     */
    private val settingMenus = mutableListOf<ProfileMenu>()
    private val settingAdapter = ProfileSettingsMenusAdapter()

    private val activityMenus = mutableListOf<ProfileMenu>()
    private val activityAdapter = ProfileSettingsMenusAdapter()

    /** The wallet card above the menus: coins, and the 充值 button that opens the wallet. */
    private val walletAdapter = WalletSingleAdapter()

    /**
     * The order of the addAdapter calls in initView sets the order on screen: wallet card, then
     * activity menus, then settings menus.
     */
    private val concatAdapter = ConcatAdapter()
    private val profileViewModel: ShimmerViewModel by viewModels()
    private val userInfoViewModel: UserProfileViewModel by viewModels()

    override fun initView() {

        // This listens for the user-info sub-key of login-state events. onDestroyView removes it
        // with the same key pair, so onNotifyEvent is not called once the view is gone.
        TUICore.registerEvent(
            "eventLoginStateChanged",
            "eventSubKeyUserInfoUpdated", this
        )
        // Activity menus are the backpack and the activity center, in that order. Each item's
        // router path is what a tap opens.
        activityMenus.add(
            ProfileMenu(
                name = "",
                icon = R.mipmap.mybackpack,
                router = "user/packback"
            )
        )
        activityMenus.add(
            ProfileMenu(
                name = "",
                icon = R.mipmap.ic_profile_activity_center,
                router = "activity/center"
            )
        )
        concatAdapter.addAdapter(walletAdapter)
        // Only taps on the child view tv_recharge inside the wallet card open the wallet route;
        // other taps on the card are not handled here.
        walletAdapter.addOnItemChildClickListener(R.id.tv_recharge) { _, _, _ -> TheRouter.build("wallet/wallet").navigation() }
        concatAdapter.addAdapter(activityAdapter)
        concatAdapter.addAdapter(settingAdapter)
        binding.rvMenu.adapter = concatAdapter
        // Turns on parallax and zoom for the header view, and passes the sensitivity and zoom-time
        // values through unchanged.
        binding.pzv.setIsParallax(true)
        binding.pzv.setIsZoomEnable(true)
        binding.pzv.setSensitive(1.2f)
        binding.pzv.setZoomTime(500)

        settingMenus.add(
            ProfileMenu(
                name = "",
                icon = R.mipmap.ic_profile_diy_setting,
                router = "app/torroRix"
            )
        )
        settingMenus.add(
            ProfileMenu(
                name = "",
                icon = R.mipmap.ic_profile_privacy,
                router = "privacy/setting"
            )
        )
        settingMenus.add(
            ProfileMenu(
                name = "",
                icon = R.mipmap.ic_profile_voice,
                router = "voice/setting"
            )
        )
        settingMenus.add(
            ProfileMenu(
                name = "",
                icon = R.mipmap.ic_profile_notifications,
                router = "notify/setting"
            )
        )
        settingMenus.add(
            ProfileMenu(
                name = "",
                icon = R.mipmap.ic_yong_model,
                router = "app/yongMode"
            )
        )
        settingMenus.add(
            ProfileMenu(
                name = "",
                icon = R.mipmap.ic_profile_about,
                router = "user/about"
            )
        )
        // Both lists are submitted only after every item has been added, so each adapter gets its
        // full menu at once.
        activityAdapter.submitList(activityMenus)
        settingAdapter.submitList(settingMenus)

        binding.ivSetting.setOnClickListener { openAccountSetting(it) }
        binding.tvEditor.setOnClickListener { openUserEditor(it) }
        // A tap reads the menu at the tapped position and opens its router path; getItem may give
        // null, and that null is passed to build as is.
        settingAdapter.setOnItemClickListener { _, _, p ->
            val data = settingAdapter.getItem(p)
            TheRouter.build(data?.router).navigation()
        }
        activityAdapter.setOnItemClickListener { _, _, p ->
            val data = activityAdapter.getItem(p)
            TheRouter.build(data?.router).navigation()
        }
        // The shimmering nickname: the compiled lambda ComposableSingletonsUserInfoFragment holds.
        @Suppress("UNCHECKED_CAST")
        binding.tvName.setContent(ComposableSingletonsUserInfoFragment.lambda1 as @Composable () -> Unit)
        // On each new profile, the VIP flag, nickname and nickname colour go to the shimmer view
        // model first, and the record is saved on the IO dispatcher. Then come the binding and the
        // wallet card. When useProp.vn is not empty, the ID line shows an image span loaded from
        // vnM at 81.7 by 19 dp; otherwise it shows the numeric id.
        userInfoViewModel.userProfile.observe(viewLifecycleOwner) { info ->
            profileViewModel.offset.value = info.isVip
            profileViewModel.text.value = info.nickname
            profileViewModel.colors.value=info.nickNameColor
            lifecycleScope.launch(Dispatchers.IO) {
                UserInfoRepository.getInstance().insertUserInfo(info!!)
            }
            binding.setUserInfo(info)
            walletAdapter.setItem(info, 10003)
            if (!TextUtils.isEmpty(info.useProp.vn)) {
                binding.tvUserId.text =
                    "".addSpan(
                        "image",
                        UrlImageSpan(binding.tvUserId, info.useProp.vnM)
                            .setDrawableSize(DimenUtils.dpToPx(81.7), DimenUtils.dpToPx(19))
                    )
            } else {
                binding.tvUserId.text = "${info.id}"
            }
        }
        // Same display steps as userProfile, but the record is not saved here. onResume posts the
        // cached record into this stream.
        userInfoViewModel.otherProfile.observe(viewLifecycleOwner) { info ->
            profileViewModel.offset.value = info.isVip
            profileViewModel.text.value = info.nickname
            profileViewModel.colors.value=info.nickNameColor
            if (!TextUtils.isEmpty(info.useProp?.vn)) {
                binding.tvUserId.text =
                    "".addSpan(
                        "image",
                        UrlImageSpan(binding.tvUserId, info.useProp.vnM)
                            .setDrawableSize(DimenUtils.dpToPx(81.7), DimenUtils.dpToPx(19))
                    )
            } else {
                binding.tvUserId.text = "${info.id}"
            }
            binding.setUserInfo(info)
            walletAdapter.setItem(info, 10003)
        }
        binding.tvUserId.setOnClickListener { copyUserId(it) }

        // Each String event received through the channel fetches the profile again; the payload is
        // ignored.
        receiveEvent<String> {
            userInfoViewModel.fetchUserProfile()
        }
        // First fetch; its result arrives through the userProfile observer.
        userInfoViewModel.fetchUserProfile()
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        TUICore.unRegisterEvent(
            "eventLoginStateChanged",
            "eventSubKeyUserInfoUpdated", this
        )
    }

    override fun onNotifyEvent(key: String, subKey: String, param: Map<String, Any>) {
        // Only user-info updates with a non-empty parameter map are handled. Example: vip "1"
        // gives 1, while "0", another value or a missing key gives 0.
        if (subKey == "eventSubKeyUserInfoUpdated" && param.isNotEmpty()) {
            val selfNickname = param["selfNickName"]
            val selfFaceUrl = param["selfFaceUrl"]
            val avtF = param[""]
            val cardF = param["cardF"]
            val vip = if (param["vip"] == "1") 1 else 0
            profileViewModel.offset.value = vip
            if (selfNickname != null) {
                profileViewModel.text.value = selfNickname.toString()
            }
            // Reads the bound record on the calling thread before switching to IO. If no record
            // has been bound yet, the update is dropped after the shimmer values are set.
            val userInfo = binding.userInfo
            this.lifecycleScope.launch(Dispatchers.IO) {
                if (userInfo == null) return@launch
                // A missing nickname or avatar keeps the old value, but a missing avtF or cardF is
                // replaced with an empty string.
                userInfo.nickname = selfNickname?.toString() ?: userInfo.nickname
                userInfo.avatar = selfFaceUrl?.toString() ?: userInfo.avatar
                userInfo.isVip = vip
                userInfo.useProp.avtF = avtF?.toString() ?: ""
                userInfo.useProp.cardF = cardF?.toString() ?: ""
                UserInfoRepository.getInstance().insertUserInfo(userInfo)
                binding.setUserInfo(userInfo)
                // The avatar is saved and then RefreshAvatar is broadcast, so listeners get the
                // event after the new avatar is stored.
                UserManager.getInstance().saveAvatar(userInfo.avatar)
                sendEvent("RefreshAvatar")
            }
        }
    }

    /**
     * The white status bar with light font is applied again on every resume.
     */
    override fun onResume() {
        super.onResume()
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarColor(R.color.white)
        immersionBar.statusBarDarkFont(false)
        immersionBar.init()
        // Loads the cached record for the current user id on IO and uses postValue because this
        // runs off the main thread. If nothing is cached, nothing is posted.
        this.lifecycleScope.launch(Dispatchers.IO) {
            val info =
                UserInfoRepository.getInstance().queryUserInfo(UserManager.getInstance().getUserId())
            if (info != null) userInfoViewModel.otherProfile.postValue(info)
        }
    }

    /**
     * Copies vn when it is set and the numeric id otherwise; the toast is shown in both cases.
     */
    private fun copyUserId(view: View) {
        val vn = binding.userInfo?.useProp?.vn
        if (!TextUtils.isEmpty(vn)) {
            ClipboardUtils.copyText(binding.userInfo?.useProp?.vn)
        } else {
            ClipboardUtils.copyText(binding.userInfo?.id?.toString())
        }
        Toaster.show("")
    }

    /**
     * Navigation helpers that use no fragment state; they only open fixed router paths.
     */
    companion object {
        private fun openAccountSetting(view: View) {
            TheRouter.build("account/setting").navigation()
        }

        private fun openUserEditor(view: View) {
            TheRouter.build("editor/userInfo").navigation()
        }
    }
}
