/*
 * Shows a bottom-anchored popup where the user names a new community, picks an icon and a
 * background image, and submits them. Each time it shows, a network request fetches a random icon
 * and background, whose absolute URLs become the defaults and are loaded into the two image views.
 * Tapping either image opens a cropping gallery picker, shows the chosen file at once and uploads
 * it under a dated folder, replacing the matching URL field when the upload callback returns. The
 * create button checks the agreement checkbox and the name, passes the title and both URLs to the
 * listener, then dismisses.
 */
package community.pop

import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.Animation

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.TimeUtils
import com.drake.net.Post
import com.drake.net.utils.scopeNet
import com.game.play.mate.R
import com.game.play.mate.model.RandomCommunityCoverBg
import com.hjq.toast.Toaster
import com.yalantis.ucrop.model.AspectRatio

import com.therouter.TheRouter

import java.util.Date
import java.util.UUID

import com.drake.spannable.appendSpan

import kotlinx.coroutines.cancel

import razerdp.basepopup.BasePopupWindow

import app.common.AppConfig

import app.binding.DialogCreateCommunityBinding
import app.userdata.UserManager
import app.userdata.PrivacyPolicyManager
import upload.UploadFileManager
import app.UltragroupPaths
import upload.PictureHelper
import com.bumptech.glide.Glide as GlideHelper
import com.drake.spannable.movement.ClickableMovementMethod as LinkClickMovementMethod
import com.drake.spannable.span.HighlightSpan as ColorClickableSpan

class CreateCommunityDialog(context: Fragment, val listener: CommunityCreateListener) : BasePopupWindow(context) {

    interface CommunityCreateListener {
        /**
         * Called once per accepted create tap, just before the dialog dismisses itself; the dialog
         * is passed so the receiver can act on it.
         */
        fun onSubmit(title: String?, iconUrl: String?, coverUrl: String?, dialog: CreateCommunityDialog)
    }

    /**
     * Null until onViewCreated binds the content view; the image loads below use !! on its views
     * and rely on that binding having happened.
     */
    var binding: DialogCreateCommunityBinding? = null

    //社区图标图片地址
    var coverIconUrl: String? = null

    //社区背景图地址
    var coverBackgroundUrl: String? = null

    init {
        setContentView(R.layout.dialog_create_community)
        setPopupGravity(Gravity.BOTTOM)
        setOverlayNavigationBar(false)
        setKeyboardAdaptive(true)
        //软键盘适配标志位
        setKeyboardAdaptionMode(
            R.id.root_view,
            589824
        )
    }

    /**
     * Slides the content down toward the bottom edge over 200 ms, mirroring the show animation.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(
                TranslationConfig()
                    .duration(200).to(Direction.BOTTOM)
            )
            .toShow()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().duration(200).from(Direction.BOTTOM)).toShow()
    }

    override fun onShowing() {
        super.onShowing()

        // Runs on every show, so each showing resets the name and both URLs to a fresh random pair
        // once the request returns.
        fetchRandomCover {
            binding?.setName("${UserManager.getInstance().loginModel?.nickname}的社区")
            // These absolute URLs are what onSubmit receives unless an upload callback later
            // replaces them.
            coverIconUrl = AppConfig.toAbsoluteUrl(it.randIcon)
            coverBackgroundUrl = AppConfig.toAbsoluteUrl(it.randBackground)
            GlideHelper.with(contentView).load(AppConfig.toAbsoluteUrl(it.randIcon))
                .into(binding?.ivCommunityCover!!)
            GlideHelper.with(contentView).load(AppConfig.toAbsoluteUrl(it.randBackground))
                .into(binding?.ivCommunityBackground!!)
        }
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DataBindingUtil.bind(contentView)

        binding?.ivDismiss?.setOnClickListener {
            dismiss()
        }
        // Without this movement method the clickable span in the text would not receive taps.
        binding?.tvPrivacy?.setMovementMethod(LinkClickMovementMethod.getInstance())

        val olorPrimaryString = "#184579"
        binding?.tvPrivacy?.setText(
            "创建即表示同意并遵守".appendSpan("《社区守则》", ColorClickableSpan(olorPrimaryString) {
                TheRouter.build("app/webView")
                    .withString("url", PrivacyPolicyManager.getInstance().getCommunityGuidelines())
                    .navigation()
            })
        )

        // The default name is the nickname plus a suffix; a null nickname is interpolated as the
        // text "null".
        binding?.setName("${UserManager.getInstance().loginModel?.nickname}的社区")

        // Computed once when the view is created, giving "community/<yyyy>/<MM-dd>/", so every
        // upload from this dialog lands in that day's folder even if made later.
        var ossImagePath = "community/"
        val year = TimeUtils.date2String(Date(), "yyyy")
        val day = TimeUtils.date2String(Date(), "MM-dd")
        ossImagePath += "$year/$day/"

        binding?.ivCommunityCover?.setOnClickListener {
            // A 1:1 aspect ratio is passed for the icon crop.
            PictureHelper.instance().openGallery(
                this.context,
                true,
                true,
                AspectRatio(
                    null,
                    1f,
                    1f
                ),
                1
            ) {
                // first() throws if the picker returns an empty list, so at least one item is
                // assumed.
                val localMedia = it.first()

                val realPath: String
                // The cropped file is preferred; the original path is used only when no crop path
                // exists.
                if (TextUtils.isEmpty(localMedia.cutPath)) {
                    realPath = localMedia.realPath
                    GlideHelper.with(contentView).load(localMedia.realPath)
                        .into(binding?.ivCommunityCover!!)
                } else {
                    realPath = localMedia.cutPath
                    GlideHelper.with(contentView).load(localMedia.cutPath)
                        .into(binding?.ivCommunityCover!!)
                }
                val uuid = UUID.randomUUID().toString()
                // The extension runs from the last dot of the path, so "/x/a.png" gives
                // ".png" and the object name becomes "<uuid>.png". A random UUID keeps two uploads
                // from colliding in the same day folder.
                val extName = realPath.substring(realPath.lastIndexOf('.').takeIf { it >= 0 } ?: realPath.length)
                val name = "$uuid$extName"
                // coverIconUrl changes only when this callback fires; submitting before then sends
                // the previous (random) icon URL.
                UploadFileManager.getInstance()
                    .uploadFile(realPath, "$ossImagePath$name") { coverIconUrl = it }
            }
        }

        binding?.ivCommunityBackground?.setOnClickListener {
            PictureHelper.instance().openGallery(
                this.context,
                true,
                true,
                AspectRatio(null, 22f, 11f),
                1
            ) {
                val localMedia = it.first()

                val realPath: String
                if (TextUtils.isEmpty(localMedia.cutPath)) {
                    realPath = localMedia.realPath
                    GlideHelper.with(contentView).load(localMedia.realPath)
                        .into(binding?.ivCommunityBackground!!)
                } else {
                    realPath = localMedia.cutPath
                    GlideHelper.with(contentView).load(localMedia.cutPath)
                        .into(binding?.ivCommunityBackground!!)
                }
                val uuid = UUID.randomUUID().toString()
                // Same extension rule as the icon; a path with no dot yields an empty extension,
                // so the name is the bare UUID.
                val extName = realPath.substring(realPath.lastIndexOf('.').takeIf { it >= 0 } ?: realPath.length)
                val name = "$uuid$extName"
                UploadFileManager.getInstance()
                    .uploadFile(realPath, "$ossImagePath$name") { coverBackgroundUrl = it }
            }
        }

        binding?.btnCreateCommunity?.setOnClickListener {

            var isPrivacy = false
            // A missing binding or checkbox counts as not agreed.
            if (binding != null && binding?.cbPrivacy != null) {
                isPrivacy = binding?.cbPrivacy!!.isChecked
            }

            if (!isPrivacy) {
                Toaster.show("请同意服务条款")
                return@setOnClickListener
            }

            // With a null binding the template gives "null", which is not empty, so this check
            // passes in that case.
            if (TextUtils.isEmpty("${binding?.etInputCommunityName?.text}")) {
                Toaster.show("请输入社区名称")
                return@setOnClickListener
            }

            var title: String?
            if (TextUtils.isEmpty("${binding?.etInputCommunityName?.text}")) {
                title = UserManager.getInstance().loginModel?.nickname
            } else {
                title = "${binding?.etInputCommunityName?.text}"
            }
            // Submission does not wait for pending uploads; whatever URLs are set at this moment
            // are sent.
            listener.onSubmit(title, coverIconUrl, coverBackgroundUrl, this@CreateCommunityDialog)
            dismiss()
        }
    }

    /**
     * Launches a network coroutine that posts to the random-icon path, awaits the parsed model and
     * hands it to the callback; if await throws, the callback is never invoked.
     */
    fun fetchRandomCover(listener: ((randomCoverBgModel: RandomCommunityCoverBg) -> Unit)) =
        scopeNet {
            val randomCoverBg = Post<RandomCommunityCoverBg>(UltragroupPaths.getRandUltragroupIconPath()).await()
            listener.invoke(randomCoverBg)
            //回调后取消当前作用域
            cancel()
        }
}
