/*
 * Edits the signed-in user's profile: avatar, a separate profile picture, nickname and signature.
 * onResume loads the stored user from UserInfoRepository into binding fields and posts it to
 * profileViewModel.otherProfile, whose observer fills the name view and the ID label. Picked media
 * arrives through firstMedia (avatar) or secondMedia (profile picture). Each file is uploaded
 * under a dated key, and the returned URL is written back into the binding. The save menu item
 * sends the binding fields and the avatar's dominant color to saveUserProfile, then copies them
 * into the local repository and UserManager, while TUICore user-info events keep nickname and
 * avatar in step.
 */
package com.game.play.mate.ui.profile

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import app.bus.ChannelBus
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.drake.spannable.addSpan
import com.drake.spannable.span.GlideImageSpan
import com.game.play.mate.R
import com.hjq.toast.Toaster
import com.therouter.TheRouter
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.interfaces.ITUINotification
import com.yalantis.ucrop.model.AspectRatio
import dagger.hilt.android.AndroidEntryPoint
import app.binding.EditorUserInfoBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Date
import java.util.UUID
import app.ui.shimmer.ShimmerViewModel
import upload.MediaPicker
import upload.UploadFileManager
import app.userdata.UserInfoRepository
import app.userdata.UserManager
import app.profile.UserProfileViewModel
import app.profile.VipUserInfoDialogState
import app.common.DimenUtils.dpToPx

@AndroidEntryPoint
class EditorUserInfoActivity : Hilt_EditorUserInfoActivity<EditorUserInfoBinding>(R.layout.activity_editor_user_info), ITUINotification {
    /**
     * Both prefixes take the year and month-day at the moment the activity is constructed, giving
     * "avatar/<yyyy>/<MM-dd>/". A screen left open past midnight keeps the earlier date.
     */
    private val avatarPathPrefix = "avatar/" + TimeUtils.date2String(Date(), "yyyy") + "/" + TimeUtils.date2String(Date(), "MM-dd") + "/"
    private val profilePathPrefix = "profile/" + TimeUtils.date2String(Date(), "yyyy") + "/" + TimeUtils.date2String(Date(), "MM-dd") + "/"
    /**
     * Set only when an avatar is picked here. Otherwise null is passed to saveUserProfile.
     */
    private var dominantColor: String? = null


    override fun initView() {
        binding.tvName.setContent { AppText("昵称", Modifier.padding(start = 16.dp, top = 26.dp), defaultPickerColor, 15.sp) }
        binding.ivClear.setOnClickListener { binding.etInputName.setText("") }
        // The nickname and signature have their own editors; onResume shows what they saved.
        binding.tvName.setOnClickListener { TheRouter.build("editor/nickName").navigation() }
        binding.tvPersonal.setOnClickListener { TheRouter.build("editor/sign").navigation() }

        binding.etInputName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null CharSequence makes the comparison false, so the clear icon stays visible
                // in that case.
                binding.ivClear.visibility = if (s?.length == 0) View.INVISIBLE else View.VISIBLE
                // Keeps the cursor at the end after every change, including the empty text set by
                // the clear button.
                binding.etInputName.setSelection(s?.length ?: 0)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // This listener must be removed with the same key and subKey in onDestroy.
        TUICore.registerEvent("eventLoginStateChanged", "eventSubKeyUserInfoUpdated", this);

        binding.tvId.setOnClickListener {
            // The vn value is copied when present, otherwise the numeric id; the toast shows in
            // both cases.
            if (!TextUtils.isEmpty(binding.userInfo?.useProp?.vn)) {
                ClipboardUtils.copyText(binding.userInfo?.useProp?.vn)
            }else ClipboardUtils.copyText(binding.userInfo?.id?.toString())
            Toaster.show("复制成功")
        }
        binding.ivUploadProfileImage.setOnClickListener {
            profileViewModel.showLoading(1)
        }
        // binding.nickname holds the profile-picture URL. onResume fills it from profilePic, and
        // save stores it as the profile URL, so null media clears it.
        profileViewModel.secondMedia.observe(this) { localMedia: LocalMedia? ->
            if (localMedia != null) {
                // A cropped file is preferred. Its extension, with the dot, becomes the key suffix, so
                // "a/b/photo.jpg" uploads as "<uuid>.jpg" under the profile prefix.
                val originalName = if (TextUtils.isEmpty(localMedia.cutPath)) localMedia.realPath else localMedia.cutPath
                val uuid = UUID.randomUUID().toString()
                val suffix = uploadSuffix(originalName)
                val key = uuid + suffix
                // The URL arrives through the callback, so binding.nickname changes only once the
                // upload reports back.
                UploadFileManager.getInstance().uploadFile(originalName, profilePathPrefix + key) { urlPath ->
                    binding.nickname = urlPath
                }
            } else binding.nickname = ""

        }
        // Fed by the picker callback on the avatar click, which posts the first selected item.
        profileViewModel.firstMedia.observe(this) { localMedia: LocalMedia ->
            val originalName = if (TextUtils.isEmpty(localMedia.cutPath)) localMedia.realPath else localMedia.cutPath
            val uuid = UUID.randomUUID().toString()
            val suffix = uploadSuffix(originalName)
            val key = uuid + suffix
            val options = BitmapFactory.Options()
            // Decodes at a quarter of the width and height, so a 4000x3000 photo becomes 1000x750,
            // one sixteenth of the pixels to average.
            options.inSampleSize = 4
            val file = File(originalName);
            lifecycleScope.launch(Dispatchers.Main){
                // Decoding and averaging run on Default, and the upload starts only afterwards, so
                // dominantColor belongs to this avatar. A failed decode gives a null bitmap and a
                // null color.
                val bitmap= withContext(Dispatchers.Default) { BitmapFactory.decodeFile(file.absolutePath, options) }
                dominantColor = withContext(Dispatchers.Default) { bitmap?.let { dominantColorHex(it) } }
                UploadFileManager.getInstance().uploadFile(originalName, avatarPathPrefix + key) { urlPath ->
                    binding.avatar = urlPath
                }
            }
        }
        binding.ivAvatar.setOnClickListener {
            // VIP users go through showLoading(0). Others open the picker with a 1:1 crop and one
            // item at most.
            if (binding.userInfo?.isVip == 1) {
                profileViewModel.showLoading(0)
            } else MediaPicker.getInstance().pick(this, true, true, AspectRatio(null, 1f, 1f), 1
            ) { sel -> profileViewModel.firstMedia.postValue(sel.first()) }
        }
        profileViewModel.otherProfile.observe(this) { profile ->
            avatarViewModel.offset.intValue = profile.isVip
            // The shimmer name view takes its text, colors and VIP offset from the profile.
            avatarViewModel.text.value = profile.nickname
            avatarViewModel.colors.value = profile.nickNameColor
            if (!TextUtils.isEmpty(profile.useProp.vnM)) {
                // With a vnM image, the ID label becomes a Glide-loaded span of 81.7dp by 19dp;
                // otherwise it shows the numeric id.
                binding.tvId.text = "".addSpan("image", GlideImageSpan(binding.tvId, profile.useProp.vnM).setDrawableSize(81.7.dpToPx(), 19.dpToPx()))
            } else binding.tvId.text = "ID：${profile.id}"
        }
    }

    override fun initData() {

        binding.composeView.setContent {
            // Compose content shares profileViewModel with the rest of the activity.
            VipUserInfoDialogState(profileViewModel)
        }
    }


    /** The upload key's suffix: the file's extension with its dot, else its last four characters. */
    private fun uploadSuffix(name: String): String =
        File(name).extension.let { ext -> if (ext.isEmpty()) name.substring(name.length - 4, name.length) else ".$ext" }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The save item inflated here is handled in onOptionsItemSelected.
        menuInflater.inflate(R.menu.save, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        TUICore.unRegisterEvent("eventLoginStateChanged", "eventSubKeyUserInfoUpdated", this);
    }
    /**
     * Handles only the user-info subKey with non-empty params. A missing selfNickName or
     * selfFaceUrl keeps the current value.
     */
    override fun onNotifyEvent(key: String, subKey: String, param: Map<String, Any>) {
        if (subKey == "eventSubKeyUserInfoUpdated" && param.isNotEmpty()) {
            val nickName = param["selfNickName"]
            val faceUrl = param["selfFaceUrl"]
            // Captured before the coroutine, so the same object is changed, persisted and rebound.
            val userInfo = binding.userInfo
            lifecycleScope.launch(Dispatchers.Main) {
                if (userInfo != null) {
                    avatarViewModel.text.value = nickName?.toString() ?: userInfo.nickname
                    userInfo.nickname = nickName?.toString() ?: userInfo.nickname
                    binding.avatar = faceUrl?.toString() ?: binding.avatar
                    userInfo.avatar = faceUrl?.toString() ?: userInfo.avatar
                    // The merged user is stored before being reassigned to the binding to refresh
                    // the views.
                    UserInfoRepository.getInstance().insertUserInfo(userInfo)
                    binding.userInfo = userInfo
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.id_menu_save) {
            // binding.signature holds the nickname (see onResume) and binding.nickname the
            // profile-picture URL. The profile URL is sent only for VIP users.
            profileViewModel.saveUserProfile(binding.signature, binding.intro, binding.avatar,
                if (binding.userInfo?.isVip == 1)  binding.nickname else null, null,dominantColor) {
                lifecycleScope.launch(Dispatchers.Main) {
                    // An empty avatar is skipped, so a stored avatar is not replaced by a blank.
                    // RefreshAvatar is broadcast on ChannelBus for other screens.
                    if (binding.avatar?.isNotEmpty() == true) {//更新用户头像
                        UserInfoRepository.getInstance().updateAvatar(UserManager.getInstance().userId, binding.avatar)
                        UserManager.getInstance().saveAvatar(binding.avatar)
                        ChannelBus.post("RefreshAvatar")
                    }
                    if (binding.signature?.isNotEmpty() == true) {
                        UserInfoRepository.getInstance().updateNickName(UserManager.getInstance().userId, binding.signature)
                        UserManager.getInstance().saveNickName(binding.signature)
                    }
                    // Sign and profile URL are written unconditionally, even when they are null or
                    // empty.
                    UserInfoRepository.getInstance().updateUserSign(UserManager.getInstance().userId, binding.intro)
                    UserInfoRepository.getInstance().updateProfileUrl(UserManager.getInstance().userId, binding.nickname)
                }
                Toaster.show("保存成功")

            }
        }

        // Returns the superclass result for every item, the save item included.
        return super.onOptionsItemSelected(item)
    }

    private val profileViewModel: UserProfileViewModel by viewModels()
    private val avatarViewModel: ShimmerViewModel by viewModels()

    /**
     * Averages red, green and blue over every pixel and ignores alpha. For the pixels (255,0,0)
     * and (0,0,255), the totals are 255, 0 and 255; dividing by 2 gives 127, 0 and 127, formatted
     * as "#7F007F".
     */
    private fun dominantColorHex(bitmap: Bitmap): String {
        val width = bitmap.width
        val height = bitmap.height
        var totalRed = 0
        var totalGreen = 0
        var totalBlue = 0
        for (y in 0 until height) {
            for (x in 0 until width) {
                val pixel: Int  = bitmap.getPixel(x, y)
                totalRed +=Color.red(pixel)
                totalGreen += Color.green(pixel)
                totalBlue += Color.blue(pixel)
            }
        }
        val averageRed: Int = totalRed / (width * height)
        val averageGreen: Int = totalGreen / (width * height)
        val averageBlue: Int = totalBlue / (width * height)
        return String.format("#%02X%02X%02X", averageRed, averageGreen, averageBlue)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so values saved by the nickname and sign editors appear on return.
        // A null query result clears every binding field and posts null.
        lifecycleScope.launch(Dispatchers.Main) {
            val uid = UserManager.getInstance().userId
            UserInfoRepository.getInstance().queryUserInfo(uid).apply {
                binding.userInfo = this
                binding.intro = this?.sign
                binding.avatar = this?.avatar
                binding.nickname = this?.profilePic
                binding.signature = this?.nickname
                profileViewModel.otherProfile.postValue(this)
            }


        }
    }
}
