/*
 * Edits an existing topic channel held in channelModel and saves the changes through
 * CommunityViewModel. initView copies the mute flags, member limit and message interval from
 * channelModel into fields and switches, and wires the text counters, the password screen and the
 * group popup; initData binds the two sliders and the password switch to those same fields. The
 * fields memberLimit, adminMute, guestMute, memberMute, openPass, password and msgSendLimit are
 * the state shared between the listeners and the save menu item. A successful save writes the
 * values back into channelModel and broadcasts it with sendEvent before the activity finishes.
 */
package com.game.play.mate.ui.community

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import app.community.EditorChannelComposables
import app.binding.ActivityCommunityEditorChannelBinding
import app.community.CommunityViewModel
import app.community.WaveRippleViewModel
import app.userdata.CommunityManager
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.game.play.mate.R
import com.game.play.mate.model.GroupModel
import com.game.play.mate.model.TopicChannelModel
import com.hjq.toast.Toaster
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import community.pop.CommunityGroupDialog2
import community.pop.CreateTopicChannelDialog
import dagger.hilt.android.AndroidEntryPoint
import razerdp.basepopup.BasePopupWindow
import com.therouter.TheRouter

@AndroidEntryPoint
class CommunityEditorChannelActivity :
    Hilt_CommunityEditorChannelActivity<ActivityCommunityEditorChannelBinding>(R.layout.activity_community_editor_channel) {

    /**
     * Handles the save request, the group list fetch, password decoding and the arrow rotation
     * animation.
     */
    private val channelViewModel by viewModels<CommunityViewModel>()
    /**
     * Used only when a save fails, to call setMicOn(true).
     */
    val editorViewModel by viewModels<WaveRippleViewModel>()
    /**
     * Stays null unless the channel is type 2 or the member slider moves, and null is passed to
     * the save call as it is.
     */
    private var memberLimit: Int? = null
    /**
     * Each mute flag is 1 for muted and 0 otherwise; it is null when channelModel is null or has
     * no value, until its switch is clicked.
     */
    private var adminMute: Int? = null
    private var guestMute: Int? = null
    private var memberMute: Int? = null

    /**
     * Exposed as a plain Java field; nothing in this class assigns it, and every screen value is
     * read from it.
     */
    @JvmField
    var channelModel: TopicChannelModel? = null

    /**
     * Used for the role lookup, the group list and the finishActivity match, while the save call
     * takes channelModel.id instead.
     */
    @JvmField
    var channelId: Int? = null

    /**
     * Id 0 entry put at the head of every fetched group list, so a channel with cate_id 0 shows
     * this label.
     */
    private val defaultGroup = GroupModel(0, "无分组")
    /**
     * Stays null until the user picks a group in the popup, so the save then sends a null cateId.
     */
    private var selectedGroup: GroupModel? = null
    /**
     * Built on the first click only and reused afterwards.
     */
    private var groupPopup: CommunityGroupDialog2? = null

    /**
     * Set only by the channelPassword event; before that the save sends an empty string.
     */
    private var password: String? = null
    /**
     * Interval in seconds, taken from the first element of a times entry.
     */
    private var msgSendLimit = 0

    private var openPass: Int? = null

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.save, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.id_menu_save -> {
                // A password-protected channel of type 2 needs a password before saving
                if (channelModel?.channel_type == 2) {
                    channelModel?.let {
                        // channelModel.password is kept in step by the channelPassword event, and
                        // return false skips the save call.
                        if (it.is_open_pass == 1 && TextUtils.isEmpty(channelModel?.password)) {
                            Toaster.show("请输入6位密码")
                            return false
                        }
                    }
                }

                // The callback receives whether the request succeeded, and this screen only
                // finishes on success.
                channelViewModel.createOrUpdateCommunity(
                    channelId = channelModel?.id,
                    cateId = selectedGroup?.id,
                    channelName = binding.etInputChannel.text.toString(),
                    desc = binding.etInputChannelDesc.text.toString(),
                    notice = binding.etInputCommunityNotice.text.toString(),
                    memberLimit = memberLimit,
                    isOpenPass = openPass,
                    banUserGroup2 = adminMute,
                    banUserGroup3 = guestMute,
                    banUserGroup4 = memberMute,
                    micTime = binding.etInputModeTime.text.toString(),
                    password = password ?: "",
                    msgSendLimit = msgSendLimit,
                ) { isSuccess ->
                    if (isSuccess) {
                        // Null fields fall back to 0 or an empty string so the broadcast model has
                        // no gaps.
                        channelModel?.member_limit = memberLimit ?: 0
                        channelModel?.password = password ?: ""
                        channelModel?.group_id = channelId
                        channelModel?.memberMute = memberMute ?: 0
                        channelModel?.adminMute = adminMute ?: 0
                        channelModel?.mic_time = binding.etInputModeTime.text.toString()
                        channelModel?.guestMute = guestMute ?: 0

                        // Any receiver registered for TopicChannelModel gets the updated model.
                        channelModel?.let { sendEvent(it) }
                        Toaster.show("修改成功")
                        finish()
                    } else {
                        // On failure the activity stays open with the user's edits in place.
                        editorViewModel.setMicOn(true)
                    }
                }
            }
        }
        // Runs right after the save request starts, without waiting for its callback.
        return super.onOptionsItemSelected(item)
    }

    override fun initData() {
        // Slider positions map to message send intervals in seconds
        val times = listOf(
            0 to "关闭",
            5 to "5秒",
            10 to "10秒",
            15 to "15秒",
            30 to "30秒",
            60 to "1分钟",
            120 to "2分钟",
            300 to "5分钟",
            600 to "10分钟",
            1800 to "30分钟",
            3600 to "1小时",
            7200 to "2小时",
            21600 to "6小时",
        )

        // Moves the slider to the entry matching the stored interval, so a msgSendLimit of 30
        // selects index 4 and shows "30秒"; with no match the slider keeps its layout default.
        times.forEachIndexed { index, value ->
            if (channelModel?.msgSendLimit == value.first) {
                binding.msgProgress.setProgress(index.toFloat())
                binding.msgProgress.leftSeekBar.setIndicatorText(times[index].second)
            }
        }

        binding.msgProgress.setIndicatorTextDecimalFormat("0")

        binding.progress.setIndicatorTextDecimalFormat("0")
        binding.progress.setIndicatorTextStringFormat("%s人")
        // memberLimit is filled in initView, so the slider only shows the channel's limit if
        // initView has already run.
        memberLimit?.let { binding.progress.setProgress(it.toFloat()) }

        binding.msgProgress.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(
                view: RangeSeekBar, leftValue: Float, rightValue: Float, isFromUser: Boolean
            ) {
                // The left value is used as a list index, so 7.0 gives times[7] and a msgSendLimit
                // of 300; this relies on the slider range staying within 0 to 12.
                msgSendLimit = times[leftValue.toInt()].first
                view.leftSeekBar.setIndicatorText(times[leftValue.toInt()].second)
            }

            override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
            }

            override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
            }
        })

        binding.progress.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(
                view: RangeSeekBar, leftValue: Float, rightValue: Float, isFromUser: Boolean
            ) {
                // toInt truncates, so a value of 3.8 becomes 3.
                memberLimit = leftValue.toInt()
            }

            override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
            }

            override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
            }
        })

        // Also writes is_open_pass into channelModel so the password check at save time sees the
        // switch state.
        binding.btnSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            openPass = if (isChecked) 1 else 0
            channelModel?.is_open_pass = openPass
        }
    }

    override fun initView() {
        // With channelId 42, only the string "@TGS#_42" closes this screen.
        receiveEvent<String>("finishActivity") {
            if ("@TGS#_${channelId}" == it) {
                finish()
            }
        }

        // Only roleId 1 reveals the per-role mute controls and their labels.
        if (CommunityManager.getInstance().getRoleByCommunityId(channelId)?.roleId == 1) {
            binding.clRoleMute.visibility = View.VISIBLE
            binding.tvChannelRoleMute.visibility = View.VISIBLE
            binding.tvChannelDesc.visibility = View.VISIBLE
        }

        adminMute = channelModel?.adminMute
        guestMute = channelModel?.guestMute
        memberMute = channelModel?.memberMute

        // Any value other than 1, null included, leaves the switch unchecked.
        if (adminMute == 1) {
            binding.switchAdmin.isChecked = true
        } else {
            binding.switchAdmin.isChecked = false
        }

        if (guestMute == 1) {
            binding.switchGuest.isChecked = true
        } else {
            binding.switchGuest.isChecked = false
        }

        if (memberMute == 1) {
            binding.switchMember.isChecked = true
        } else {
            binding.switchMember.isChecked = false
        }

        // The Compose area is filled by EditorChannelComposables.
        binding.compose.setContent { EditorChannelComposables.lambda1.invoke(currentComposer, 0) }

        msgSendLimit = channelModel?.msgSendLimit ?: 0

        if (channelModel?.channel_type == 2) {
            // Only type 2 channels get a limit, and a stored 0 becomes 2; for other types
            // memberLimit stays null.
            memberLimit = if (channelModel?.member_limit == 0) {
                2
            } else {
                channelModel?.member_limit
            }
        }
        supportActionBar?.title = "编辑频道"

        binding.etInputChannel.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Display only, for example "7/15"; this watcher does not cut the text.
                binding.tvChannelNameLength.text = "${p0?.length}/${15}"
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })

        binding.etInputChannelDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Same counter as the name field, with a cap of 50 shown.
                binding.tvChannelDescLength.text = "${p0?.length}/${50}"
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })

        binding.etInputCommunityNotice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Same counter again, with a cap of 100 shown.
                binding.tvChannelNoticeLength.text = "${p0?.length}/${100}"
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })

        // Click handler, separate from the checked listener set in initData, that shows or hides
        // the password row.
        binding.btnSwitch.setOnClickListener {
            binding.tvChannelPwdTitle.visibility = if (binding.btnSwitch.isChecked) {
                View.VISIBLE
            } else
                View.GONE
            binding.tvChannelPwd.visibility = if (binding.btnSwitch.isChecked) {
                View.VISIBLE
            } else
                View.GONE
        }

        binding.switchAdmin.setOnClickListener {
            // Click listeners fire only on user taps, so the isChecked values set above do not
            // touch these fields.
            if (binding.switchAdmin.isChecked) adminMute = 1 else adminMute = 0
        }

        binding.switchGuest.setOnClickListener {
            if (binding.switchGuest.isChecked) guestMute = 1 else guestMute = 0
        }

        binding.switchMember.setOnClickListener {
            if (binding.switchMember.isChecked) memberMute = 1 else memberMute = 0
        }

        binding.tvChannelPwd.setOnClickListener {
            // The entered password comes back through the channelPassword event handled at the end
            // of this method.
            TheRouter.build("community/password").withString("password", channelModel?.password)
                .navigation()
        }

        // Makes the model available to the layout's data binding expressions.
        binding.topicChannel = channelModel

        if (!TextUtils.isEmpty(channelModel?.password)) {
            // A stored password that is valid Base64 is decrypted for display; anything else is
            // shown as stored.
            if (channelViewModel.isValidBase64(channelModel?.password ?: "")) {
                binding.tvChannelPwd.text =
                    channelViewModel.decryptString(channelModel?.password)

            } else {
                binding.tvChannelPwd.text =
                    channelModel?.password
            }
        }
        // The group click handler is attached only after the list arrives, so earlier taps on the
        // row do nothing.
        channelViewModel.fetchGroupList(channelId) { groups ->
            groups.add(0, defaultGroup)
            groups.forEach { group ->
                channelModel?.let {
                    if (group.id == it.cate_id) {
                        selectedGroup?.id = channelModel?.cate_id ?: 0
                        // The label shows the group whose id equals cate_id, and a cate_id of 0
                        // matches defaultGroup.
                        binding.tvGroupName.text = group.name
                    }
                }
            }

            binding.clChannelGroup.setOnClickListener {
                // An isNav value of 1 blocks any change of group.
                if (channelModel?.isNav == 1) {
                    Toaster.show("该频道为主页,分组不可修改")
                } else {
                    if (groupPopup == null) {
                        groupPopup =
                            CommunityGroupDialog2(this,
                                object : CreateTopicChannelDialog.GroupSelectCallback {
                                    override fun onGroupSelected(selected: GroupModel?) {
                                        selectedGroup = selected
                                        binding.tvGroupName.text = selected?.name
                                    }
                                })
                    }
                    // Groups and the preselected id are passed in again on every open.
                    groupPopup?.setGroups(groups, selectedId = channelModel?.cate_id)
                    groupPopup?.showPopupWindow(it)
                    // Closing the popup rotates the arrow back, undoing the clockwise turn made
                    // when it opens.
                    groupPopup?.onDismissListener =
                        object : BasePopupWindow.OnDismissListener() {
                            override fun onDismiss() {
                                channelViewModel.rotateArrow(
                                    binding.ivArrow, clockwise = false, true
                                )
                            }
                        }
                    channelViewModel.rotateArrow(binding.ivArrow, clockwise = true, true)
                }
            }
        }

        // Updates the label, the value sent on save and the model used by the save-time check, all
        // at once.
        receiveEvent<String>("channelPassword") {
            binding.tvChannelPwd.text = it
            password = it
            channelModel?.password = it
        }
    }
}
