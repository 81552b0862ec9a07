/*
 * Shows the user's private-message and friend-request privacy options as a list of switch rows and
 * saves each toggle through UserProfileViewModel. initView loads the current user's profile from
 * UserInfoRepository in a main-thread coroutine and builds the rows from its userSet flags. It
 * keeps copies of those flags in fields. Once the list is submitted, it registers a switch
 * listener that maps adapter positions to settings. Each flip sends only the one changed value. If
 * the profile query returns null, no rows are shown and no listener is attached.
 */
package com.game.play.mate.ui.profile.account

import account.adapter.AccountMenuAdapter
import android.graphics.Color
import android.widget.Switch
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.PrivacyBaseBinding
import app.common.DimenUtils
import app.profile.UserProfileViewModel
import app.userdata.UserInfoRepository
import app.userdata.UserManager
import com.game.play.mate.R
import com.game.play.mate.base.BaseActivity
import com.game.play.mate.model.AccountSettingModel
import com.game.play.mate.model.DriverModel
import com.game.play.mate.model.SingleTitle
import com.game.play.mate.model.UserProfileInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The layout and binding type are shared with VoicePrivacySetting; only the rows and handlers
 * differ.
 */
class UserPrivacySetting :
    BaseActivity<PrivacyBaseBinding>(R.layout.activity_user_privacy) {

    private val adapter = AccountMenuAdapter()
    private val viewModel by viewModels<UserProfileViewModel>()

    /**
     * Holds the last known state of the stranger-message flag as 1 or 0. The default of 1 is
     * replaced by the stored value once the profile loads.
     */
    private var recStrangerMsg = 1

    /**
     * These three fields mirror userSet.friendTypes0..2 in the same 1/0 form, in the order of the
     * "everyone", "community members" and "friends of friends" rows.
     */
    private var friendTypes0 = 1
    private var friendTypes1 = 1
    private var friendTypes2 = 1

    override fun initView() {

        binding.apply {

            recyclerView.adapter = adapter

            // queryUserInfo is called from this coroutine, so the rows appear after the activity
            // has been drawn, not during initView.
            lifecycleScope.launch(Dispatchers.Main) {
                val userId = UserManager.getInstance().getUserId()
                val userInfoRepository: UserInfoRepository =
                    UserInfoRepository.getInstance()
                var userInfo: UserProfileInfo? = userInfoRepository
                    .queryUserInfo(userId)
                // A null profile leaves the RecyclerView empty, and the switch listener below is
                // never registered.
                if (userInfo != null) {
                    var item = AccountSettingModel(
                        "是否允许非好友发送私信",
                        "",
                        DimenUtils.dpToPx(4),
                        DimenUtils.dpToPx(12),
                        DimenUtils.dpToPx(12),
                        DimenUtils.dpToPx(12),
                        DimenUtils.dpToPx(12),
                        true
                    )
                    // A switch is on only when the stored flag equals exactly 1; any other value,
                    // such as 0 or 2, shows it off.
                    item.isChecked = userInfo.userSet.isRecStrangerMsg == 1

                    // The raw stored value is copied, not the boolean, so a value other than 0 or
                    // 1 is kept until the user toggles the row.
                    recStrangerMsg = userInfo.userSet.isRecStrangerMsg



                    // The three friend-request rows form one block. The first row passes padding
                    // only in its third to fifth arguments, the last row only in its sixth and
                    // seventh, and the middle row passes zeros.
                    val item2 = SingleTitle("谁可以添加你为好友", DimenUtils.dpToPx(16))
                    val item3 = AccountSettingModel(
                        "所有人", "",
                        DimenUtils.dpToPx(10),
                        DimenUtils.dpToPx(12),
                        DimenUtils.dpToPx(12),
                        0,
                        0,
                        true
                    )
                    item3.isChecked = userInfo.userSet.friendTypes0 == 1
                    friendTypes0 = userInfo.userSet.friendTypes0

                    val item5 = AccountSettingModel(
                        "社区成员", "",
                        0,
                        0,
                        0,
                        0,
                        0,
                        true
                    )
                    item5.isChecked = userInfo.userSet.friendTypes1 == 1
                    friendTypes1 = userInfo.userSet.friendTypes1

                    val item7 = AccountSettingModel(
                        "好友的好友", "",
                        0,
                        0,
                        0,
                        DimenUtils.dpToPx(12),
                        DimenUtils.dpToPx(12),
                        true
                    )
                    item7.isChecked = userInfo.userSet.friendTypes2 == 1
                    friendTypes2 = userInfo.userSet.friendTypes2

                    // The switch handler depends on this order: 0 title, 1 stranger messages, 2
                    // subtitle, 3 friendTypes0, 4 divider, 5 friendTypes1, 6 divider, 7
                    // friendTypes2. Inserting or removing an entry shifts every position below it.
                    val list: List<Any> = arrayListOf(
                        SingleTitle("发送私信", DimenUtils.dpToPx(4)),
                        item,
                        item2,
                        item3,
                        DriverModel(Color.parseColor("#EDEDED")),
                        item5,
                        DriverModel(Color.parseColor("#EDEDED")),
                        item7
                    )

                    adapter.submitList(list)

                    // view.isChecked is read after the tap, so it is the new state. For example,
                    // turning on the row at position 5 sets friendTypes1 to 1 and sends only that
                    // value.
                    adapter.addOnItemChildClickListener(R.id.btn_switch) { _, view, position ->
                        if (view is Switch) {
                            // Only the stranger-message value is passed positionally, as the first
                            // parameter; the others are passed by name.
                            if (position == 1) {
                                recStrangerMsg = (if (view.isChecked) 1 else 0)
                                viewModel.updateUserSettings(recStrangerMsg)
                            } else
                                if (position == 3) {
                                    friendTypes0 = (if (view.isChecked) 1 else 0)

                                    viewModel.updateUserSettings(friendTypes0 = friendTypes0)
                                } else
                                    if (position == 5) {
                                        friendTypes1 = (if (view.isChecked) 1 else 0)

                                        viewModel.updateUserSettings(friendTypes1 = friendTypes1)
                                    } else
                                        if (position == 7) {
                                            friendTypes2 = (if (view.isChecked) 1 else 0)

                                            viewModel.updateUserSettings(friendTypes2 = friendTypes2)
                                        }
                        }
                    }

                }
            }
        }
    }

    /**
     * All loading happens in initView, so this override has nothing to do.
     */
    override fun initData() {

    }
}
