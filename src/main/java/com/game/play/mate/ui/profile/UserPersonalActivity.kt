/*
 * Shows another user's profile screen. The routed userId and groupId go to
 * profileViewModel.getUserInfo, and its callback fills the layout, the ShimmerViewModel state
 * behind the nickname, and the FriendListModel passed to the friend screen. The background comes
 * from useProp.profileCtF: an mp4 goes through VideoCacheLoader and profileVideoCallback into
 * playerView, and anything else is loaded into urlView by Glide. The remark and chat click
 * handlers are only attached inside that callback, so they respond only after user info has
 * arrived.
 */
package com.game.play.mate.ui.profile

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import app.binding.UserPersonalBinding
import com.blankj.utilcode.util.ScreenUtils
import com.game.play.mate.R
import com.game.play.mate.data.db.entity.EvaVideoEntity
import com.game.play.mate.model.FriendListModel
import com.hjq.toast.Toaster
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qgame.animplayer.util.ScaleType
import com.therouter.router.Autowired
import app.common.DimenUtils
import app.common.VideoCacheLoader
import dagger.hilt.android.AndroidEntryPoint
import com.therouter.TheRouter
import java.net.URL
import com.drake.spannable.addSpan
import com.drake.spannable.span.GlideImageSpan
import app.profile.UserProfileViewModel
import app.profile.ComposableSingletonsUserPersonalActivity
import androidx.compose.runtime.Composable
import app.ui.shimmer.ShimmerViewModel
import com.bumptech.glide.Glide
import app.userdata.UserInfoRepository
import app.userdata.UserManager

@AndroidEntryPoint
class UserPersonalActivity : Hilt_UserPersonalActivity<UserPersonalBinding>(R.layout.activity_user_personal) {

    @Autowired
    @JvmField
    var userId: Int? = null
    private val userInfoViewModel by viewModels<ShimmerViewModel>()
    private val profileViewModel by viewModels<UserProfileViewModel>()
    /**
     * The getUserInfo callback keeps this in step, and a tap on the remark text passes it on as a
     * Parcelable.
     */
    var friendListModel: FriendListModel = FriendListModel()

    /**
     * Plays the cached video only if its cache directory exists; a load error is ignored and
     * playerView stays idle.
     */
    private val profileVideoCallback = object : VideoCacheLoader.LoadCallback {
        override fun onLoaded(videoItem: EvaVideoEntity) {
            val cacheDir = videoItem.mCacheDir
            if (!cacheDir.exists()) {
                return
            }
            binding.playerView.startPlay(cacheDir)
        }

        override fun onError() {
        }
    }

    override fun initData() {
    }

    /**
     * Defaults to 0, unlike userId, so getUserInfo gets 0 rather than null when no group is routed
     * in.
     */
    @Autowired
    @JvmField
    var groupId: Int? = 0
    override fun initView() {
        toolbar?.setBackgroundColor(Color.TRANSPARENT)
        toolbar?.setNavigationIconTint(Color.WHITE)
        supportActionBar?.setTitle("")
        val layoutParams = binding.playerView.layoutParams
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the player spans its parent's width.
        layoutParams.width = -1
        // Both sizes go through the same px conversion, so the height is the 315:375 ratio times
        // ScreenUtils.getScreenWidth(). For example, for a 1080 px wide screen, the height is 0.84 × 1080 = 907.
        layoutParams.height = (DimenUtils.dpToPx(315).toFloat() / DimenUtils.dpToPx(375) * ScreenUtils.getScreenWidth()).toInt()
        binding.playerView.layoutParams = layoutParams
        binding.playerView.setScaleType(ScaleType.FIT_CENTER)
        binding.playerView.setLoop(Int.MAX_VALUE)

        V2TIMManager.getInstance().getUsersInfo(listOf(userId?.toString()), object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
            override fun onSuccess(t: List<V2TIMUserFullInfo>) {
                println(t)
            }

            override fun onError(code: Int, desc: String?) {
                println(desc)
            }
        })
        // The nickname, shimmering for a VIP: the compiled lambda ComposableSingletonsUserPersonalActivity holds.
        @Suppress("UNCHECKED_CAST")
        binding.nickNameView.setContent(ComposableSingletonsUserPersonalActivity.lambda1 as @Composable () -> Unit)
        // The remark tap sends friendListModel on, so its id, remark, avatar and nickname are
        // copied here, before that handler is attached.
        profileViewModel.getUserInfo(userId, groupId) { userInfo ->
            binding.userInfo = userInfo
            friendListModel.id = userInfo.id
            userInfoViewModel.colors.value = userInfo.nickname_color
            userInfoViewModel.offset.intValue = userInfo.isVip
            userInfoViewModel.text.value = userInfo.nickname
            friendListModel.remark = userInfo.friendRemark
            friendListModel.avatar = userInfo.avatar
            friendListModel.nickname = userInfo.nickname
            // The choice is made only by suffix: a value such as "…/bg.mp4" is downloaded and
            // played, and any other value goes to Glide as an image.
            if (userInfo.useProp.profileCtF.endsWith(".mp4")) {
                playProfileVideo(userInfo.useProp.profileCtF)
            } else {
                Glide.with(this).load(userInfo.useProp.profileCtF).into(binding.urlView)
            }
            binding.remarkText.setOnClickListener {
                TheRouter.build("friend/friend").withParcelable("friend", friendListModel).navigation()
            }
            // A non-empty vnM becomes an 80×20 dp image that replaces the text; otherwise the
            // numeric id follows the "ID：" label.
            if (!TextUtils.isEmpty(userInfo.useProp.vnM)) {
                binding.idText.text = "".addSpan("image", GlideImageSpan(binding.idText, userInfo.useProp.vnM).setDrawableSize(DimenUtils.dpToPx(80), DimenUtils.dpToPx(20)))
            } else {
                binding.idText.text = "ID：" + userInfo.id
            }
            binding.chatButton.setOnClickListener{
                // Blocks the chat only when both flags are 0, meaning the viewer is not a friend
                // and the owner refuses messages from non-friends.
                if (userInfo.isFriend == 0 && userInfo.isReceiveMsg == 0) {
                    Toaster.show("对方拒绝非好友私信")
                    return@setOnClickListener
                }
                // The mode is checked for the signed-in user, not the profile owner. Only 0 opens
                // the chat; any other value shows a toast saying teenager mode is on.
                if (UserInfoRepository.getInstance().getYongMode(UserManager.getInstance().getUserId()) == 0) {
                    val bundle = Bundle()
                    bundle.putInt("chatType", 1)
                    bundle.putString("chatId", "$userId")
                    // Uses the remark when it is non-empty and the nickname otherwise;
                    // binding.userInfo is the same object set at the start of this callback.
                    bundle.putString(
                        "chatName",
                        if (binding.userInfo?.friendRemark == null || binding.userInfo?.friendRemark?.length == 0)
                            binding.userInfo?.nickname else binding.userInfo?.friendRemark
                    )
                    TUICore.startActivity("TUIC2CChatActivity", bundle)
                } else {
                    Toaster.show("已开启青少年模式，无法给对方私信")
                }
            }
        }

    }

    private fun playProfileVideo(url: String) {
        // URL(url) throws MalformedURLException for an invalid string; one callback object serves
        // every load.
        VideoCacheLoader.Shared.getInstance().loadFromUrl(URL(url), profileVideoCallback)
    }
}
