/*
 * Edits a community's name, description, cover, background and two default channels, then saves
 * them. initData loads two channel lists through the view model, marks the row whose id matches
 * the model in each adapter, and lets a popup list change that choice. The cover and background
 * are picked, previewed and uploaded, and the returned addresses are held in iconUrl and
 * backgroundUrl. Events tagged with the community's formattedId either close the screen or merge
 * edits into the model. The save menu item sends the fields, channel ids and addresses to
 * updateCommunityInfo, and its callback copies them into the model, broadcasts it and finishes.
 */
package com.game.play.mate.ui.community

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView

import androidx.activity.viewModels
import androidx.core.view.ViewCompat

import app.binding.ActivityCommunityInfoBinding
import app.community.CommunityViewModel
import glide.GlideApp

import com.blankj.utilcode.util.TimeUtils
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.game.play.mate.R
import com.game.play.mate.model.CommunityListModel
import com.hjq.toast.Toaster
import com.yalantis.ucrop.model.AspectRatio

import community.adapter.DefaultChannelAdapter
import community.pop.CommunityGroupDialog

import razerdp.basepopup.BasePopupWindow

import upload.ImagePicker
import upload.UploadFileManager

import java.util.Date
import java.util.HashMap
import java.util.UUID

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommunityInfoActivity :
    Hilt_CommunityInfoActivity<ActivityCommunityInfoBinding>(R.layout.activity_community_info) {

    /**
     * Bound into the layout in initView, and changed in place by incoming events and by a
     * successful save.
     */
    @JvmField
    var communityModel: CommunityListModel? = null
    /**
     * Starts as the model's icon and is replaced by the upload result; save sends it and writes ""
     * back to the model when it is null.
     */
    private var iconUrl: String? = null
    private var backgroundUrl: String? = null
    /**
     * 0 stands for no choice: tap handlers fall back to 0 when the item is missing, and a failed
     * list lookup leaves the value unchanged.
     */
    private var groupDefaultChannelId = 0
    private var gameTeamChannelId = 0
    /**
     * Created lazily on the first tap and then reused, so the same dialog shows the same adapter
     * each time.
     */
    private var groupDefaultPopup: CommunityGroupDialog? = null
    private var gameTeamPopup: CommunityGroupDialog? = null
    private val groupDefaultAdapter = DefaultChannelAdapter()
    private val gameTeamAdapter = DefaultChannelAdapter()
    private val viewModel: CommunityViewModel by viewModels()

    /**
     * Only binds the model; listeners and data loads are set up in initData.
     */
    override fun initView() {
        binding.communityModel = communityModel

    }


    override fun initData() {
        // Closes this screen when a string equal to this community's formattedId arrives under
        // this tag.
        receiveEvent<String>("finishActivity") {
            if (communityModel?.formattedId == it) {
                finish()
            }
        }
        // A tap marks the row current, stores its id (0 if the item is null), shows its name,
        // redraws every row with payload 10003 so the selection marks update, and closes the
        // popup.
        groupDefaultAdapter.setOnItemClickListener { adapter, view, i ->
            groupDefaultAdapter.setCurrentPosition(i)
            groupDefaultChannelId = groupDefaultAdapter.getItem(i)?.id ?: 0
            binding.tvGroupChannelName.text = groupDefaultAdapter.getItem(i)?.name
            groupDefaultAdapter.notifyItemRangeChanged(
                0,
                groupDefaultAdapter.itemCount,
                10003
            )
            groupDefaultPopup?.dismiss()
        }
        // Same flow as the group default list, but for the game team label and id.
        gameTeamAdapter.setOnItemClickListener { adapter, view, i ->
            gameTeamAdapter.setCurrentPosition(i)
            gameTeamChannelId = gameTeamAdapter.getItem(i)?.id ?: 0
            binding.tvGroupChannelBlackName.text = gameTeamAdapter.getItem(i)?.name
            gameTeamAdapter.notifyItemRangeChanged(
                0,
                gameTeamAdapter.itemCount,
                10003
            )
            gameTeamPopup?.dismiss()
        }
        // 获取默认游戏组队频道
        viewModel.fetchDefaultChannelsWithoutTop(communityModel?.id) { list ->
            gameTeamAdapter.submitList(list)
            // For list ids [4, 7] and a stored channel id of 9, the result is -1 and the
            // placeholder label is shown.
            val index = list.indexOfFirst {
                it.id == communityModel?.game_team_channel_id
            }
            // On no match gameTeamChannelId keeps its earlier value, which is 0 unless a tap has
            // already changed it.
            if (index == -1) {
                binding.tvGroupChannelBlackName.text = "未设置"
            } else {
                // 选中当前频道
                gameTeamAdapter.setCurrentPosition(index)
                gameTeamAdapter.notifyItemRangeChanged(
                    0,
                    gameTeamAdapter.itemCount,
                    10003
                )
                // 设置选中频道名称
                binding.tvGroupChannelBlackName.text = list[index].name
                // 保存选中频道ID
                gameTeamChannelId = list[index].id

            }
            // 切换默认话题
            binding.tvGroupChannelBlackName.setOnClickListener {
                // This listener is attached only after the list arrives, so the popup cannot open
                // before the adapter has data.
                if (gameTeamPopup == null) {
                    gameTeamPopup = CommunityGroupDialog(this, gameTeamAdapter)
                }
                gameTeamPopup?.showPopupWindow(it)
                // Turns the arrow to 180 degrees while the popup is open; the dismiss listener set
                // on each tap turns it back to 0.
                animateArrow(binding.ivArrowBlack, true, true)
                gameTeamPopup?.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                    override fun onDismiss() {
                        animateArrow(binding.ivArrowBlack, false, true)
                    }
                })
            }
        }

        // Same load, match, label and listener sequence as above, for the group default channel.
        viewModel.fetchDefaultChannels(communityModel?.id) { list ->
            groupDefaultAdapter.submitList(list)
            // 获取当前频道
            val index = list.indexOfFirst {
                it.id == communityModel?.group_default_channel_id
            }
            if (index == -1) {
                binding.tvGroupChannelName.text = "未设置"
            } else {
                // 选中当前频道
                groupDefaultAdapter.setCurrentPosition(index)
                groupDefaultAdapter.notifyItemRangeChanged(
                    0,
                    groupDefaultAdapter.itemCount,
                    10003
                )
                // 设置选中频道名称
                binding.tvGroupChannelName.text = list[index].name
                // 保存选中频道ID
                groupDefaultChannelId = list[index].id

            }
            // 切换默认话题
            binding.tvGroupChannelName.setOnClickListener {
                // Same lazy creation and reuse as the game team popup.
                if (groupDefaultPopup == null) {
                    groupDefaultPopup = CommunityGroupDialog(this, groupDefaultAdapter)
                }
                groupDefaultPopup?.showPopupWindow(it)
                animateArrow(binding.ivArrow, true, true)
                groupDefaultPopup?.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                    override fun onDismiss() {
                        animateArrow(binding.ivArrow, false, true)
                    }
                })
            }
        }


        // 获取修改的名称、描述、背景、封面
        receiveEvent<HashMap<String, String>>(communityModel?.formattedId) {
            // Only keys present in the map are applied, so missing keys leave the model as it was.
            // Background and face URL also update the fields that save sends, so a later save
            // keeps them.
            it["groupName"]?.let {
                communityModel?.name = it
            }
            it["background"]?.let {
                backgroundUrl = it
                communityModel?.background = it
            }
            it["groupFaceUrl"]?.let {
                iconUrl = it
                communityModel?.icon = it
            }
            it["groupIntroduction"]?.let {
                communityModel?.desc = it
            }

            // Reassigning the binding variable makes the layout show the merged fields.
            binding.communityModel = communityModel
        }

        // Seeds the addresses from the model; this runs before any event or upload callback can
        // fire, so those callbacks overwrite these values.
        iconUrl = communityModel?.icon
        backgroundUrl = communityModel?.background



        // 设置输入框监听
        binding.etInputCommunityName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the length against 15, e.g. seven characters give "7/15"; this watcher
                // only displays the count and does not shorten the text.
                binding.tvLength.text = "${s?.length}/15"
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // 设置群描述输入框监听
        binding.etInputCommunityDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Same counter for the description, against a limit of 100.
                binding.tvDescLength.text = "${s?.length}/100"
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // Upload folder of the form community/<year>/<month-day>/, read from the clock once when
        // initData runs, so every later upload from this screen uses that folder.
        val fileName = "community/" + TimeUtils.date2String(Date(), "yyyy") + "/" +
                TimeUtils.date2String(Date(), "MM-dd") + "/"
        // 选择封面
        binding.ivCommunityCover.setOnClickListener {
            // Opens the picker with a 1:1 crop ratio and a count of 1; the callback gets the
            // chosen media.
            ImagePicker.getInstance().pickImage(
                this,
                true,
                true,
                AspectRatio(null, 1F, 1F),
                1
            ) {
                // first() throws if the callback delivers an empty list.
                val localMedia = it.first()
                // The cropped file is used when a crop path exists, else the original path.
                val filePath =
                    if (TextUtils.isEmpty(localMedia.cutPath)) localMedia.realPath else localMedia.cutPath
                // The local preview is shown at once, before the upload finishes.
                if (TextUtils.isEmpty(localMedia.cutPath)) {
                    GlideApp.with(this).load(localMedia.realPath).into(binding.ivCommunityCover)
                } else {
                    GlideApp.with(this).load(localMedia.cutPath).into(binding.ivCommunityCover)
                }
                // A random UUID keeps keys unique inside the shared date folder; the upload
                // callback then stores the returned address in iconUrl.
                val uuid = UUID.randomUUID().toString()
                // Keeps the path from its last dot as the key suffix, so "/x/a.jpeg" gives ".jpeg"
                // and the key becomes fileName + uuid + ".jpeg". Without a dot the last four
                // characters are kept, and a path shorter than four characters throws here.
                val uri =
                    filePath.substring(filePath.lastIndexOf('.').takeIf { it >= 0 } ?: (filePath.length - 4))
                // 上传
                UploadFileManager.getInstance().uploadFile(
                    filePath,
                    fileName + uuid + uri
                ) {
                    // 更新文件地址

                    iconUrl = it
                }
            }
        }

        // 选择背景图
        binding.ivCommunityBackground.setOnClickListener {
            // Same pick, preview and upload flow with a 22:11 crop ratio; the result goes to
            // backgroundUrl.
            ImagePicker.getInstance().pickImage(
                this,
                true,
                true,
                AspectRatio(null, 22F, 11F),
                1
            ) {
                val localMedia = it.first()
                val filePath =
                    if (TextUtils.isEmpty(localMedia.cutPath)) localMedia.realPath else localMedia.cutPath
                if (TextUtils.isEmpty(localMedia.cutPath)) {
                    GlideApp.with(this).load(localMedia.realPath).into(binding.ivCommunityBackground)
                } else {
                    GlideApp.with(this).load(localMedia.cutPath).into(binding.ivCommunityBackground)
                }

                val uuid = UUID.randomUUID().toString()
                // Same suffix rule as the cover upload.
                val uri =
                    filePath.substring(filePath.lastIndexOf('.').takeIf { it >= 0 } ?: (filePath.length - 4))
                // 上传
                UploadFileManager.getInstance().uploadFile(
                    filePath,
                    fileName + uuid + uri
                ) {

                    backgroundUrl = it
                }
            }
        }

    }

    /**
     * Adds the save action from R.menu.save to the toolbar.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.save, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Only the save item starts work. The update call returns at once, super's result is returned
     * for every item, and the model changes later in the callback.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.id_menu_save -> {
                viewModel.updateCommunityInfo(
                    binding.etInputCommunityName.text.toString(),
                    iconUrl,
                    backgroundUrl,
                    communityModel?.id,
                    binding.etInputCommunityDesc.text.toString(),
                    groupDefaultChannelId,
                    gameTeamChannelId
                ) {
                    // Runs in the update callback; copies every submitted value into the model,
                    // turning null addresses into "".
                    communityModel?.name = binding.etInputCommunityName.text.toString()
                    communityModel?.icon = iconUrl ?: ""
                    communityModel?.group_default_channel_id = groupDefaultChannelId
                    communityModel?.game_team_channel_id = gameTeamChannelId
                    communityModel?.background = backgroundUrl ?: ""
                    communityModel?.desc = binding.etInputCommunityDesc.text.toString()
                    // 发送
                    communityModel?.let { sendEvent(it) }
                    Toaster.show("修改成功")
                    finish()

                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * 控制箭头旋转
     *
     * @param showArrow 箭头
     * @param animate 是否显示动画
     */
    private fun animateArrow(
        showArrow: ImageView,
        expanded: Boolean,
        animate: Boolean,
    ) {
        // Rotation is set to an absolute 180 or 0 rather than added, so repeated calls never
        // accumulate. With animate true both directions use 200 ms with deceleration; with false
        // the rotation is set at once.
        if (expanded) {
            if (animate) {
                ViewCompat.animate(showArrow)
                    .setDuration(200)
                    .setInterpolator(DecelerateInterpolator())
                    .rotation(180.toFloat())
                    .start()
            } else {
                showArrow.rotation = 180.toFloat()
            }
            return
        }
        if (animate) {
            ViewCompat.animate(showArrow)
                .setDuration(200)
                .setInterpolator(DecelerateInterpolator())
                .rotation(0.toFloat())
                .start()
        } else {
            showArrow.rotation = 0.toFloat()
        }
    }

}
