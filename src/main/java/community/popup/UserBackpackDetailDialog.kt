/*
 * Bottom-anchored popup that shows one backpack item and lets the user use or cancel it, reporting
 * the choice through ActionListener. bindProp fills the data-bound layout from a UserPropEntity,
 * choosing the button label, colour and whether the button acts from the item's cateId and status,
 * and starts a looping video when the item file ends in .mp4. For cateId 5 items with no bound
 * community, it loads the owner's communities into a ChannelGroupAdapter shown in a
 * CommunityPickPopup. A row click stores the picked id, which the use button then passes on. Views
 * are reached through binding, which onViewCreated sets, so bindProp's view work is skipped while
 * it is null.
 */
package community.popup

import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.game.play.mate.R
import com.game.play.mate.data.db.entity.EvaVideoEntity
import com.game.play.mate.data.db.entity.UserPropEntity
import com.game.play.mate.model.CommunityListModel
import com.hjq.toast.Toaster
import com.tencent.qgame.animplayer.util.ScaleType
import profile.adapter.ChannelGroupAdapter
import androidx.core.content.ContextCompat as ContextColors
import app.binding.DialogUserBackpackDetailBinding
import java.net.URL
import app.common.VideoCacheLoader
import razerdp.basepopup.BasePopupWindow
import app.data.AppRepository
import app.userdata.UserManager

class UserBackpackDetailDialog(
    fragment: Fragment,
    private val listener: ActionListener,
) : BasePopupWindow(fragment) {

    interface ActionListener {
        /**
         * Called by the use button; channelId is the community picked in the list, or null when
         * none was picked.
         */
        fun onUserOrCancel(prop: UserPropEntity, channelId: Int? = null)
    }

    private var binding: DialogUserBackpackDetailBinding? = null
    /**
     * The same adapter instance is handed to each CommunityPickPopup, so list contents and the
     * highlighted row live here, not in the popup.
     */
    private val adapter = ChannelGroupAdapter()
    /**
     * Set only by a row click in the picker; bindProp does not reset it, so a pick stays in place
     * across later bindProp calls on the same dialog.
     */
    private var selectedCommunityId: Int? = null
    /**
     * Gates the use button: it is false only for cateId 4 or 5 items whose status is 1; other
     * cases set it back to true.
     */
    private var actionEnabled = false
    /**
     * Created lazily on the first community-label tap, and only while the item has no groupInfo.
     */
    private var popup: CommunityPickPopup? = null

    init {
        setContentView(R.layout.dialog_user_backpack_detail)
        setPopupGravity(Gravity.BOTTOM)
        setOverlayNavigationBar(false)
        actionEnabled = true
    }

    /**
     * Slides the panel up from the bottom edge over 200 ms.
     */
    override fun onCreateShowAnimation(): Animation = AnimationHelper.asAnimation()
        .withTranslation(TranslationConfig().apply {
            duration(200L)
            from(Direction.BOTTOM)
        })
        .toShow()

    override fun onCreateDismissAnimation(): Animation = AnimationHelper.asAnimation()
        .withTranslation(TranslationConfig().apply {
            duration(200L)
            to(Direction.BOTTOM)
        })
        .toShow()

    private fun playVideo(video: String) {
        // Loads the video asynchronously through the shared cache loader; the callbacks fetch the
        // binding again when they run instead of holding a captured one.
        VideoCacheLoader.Shared.getInstance().loadFromUrl(URL(video), object : VideoCacheLoader.LoadCallback {
            override fun onLoaded(videoItem: EvaVideoEntity) {
                val dir = videoItem.mCacheDir
                // Plays only when the cache directory is really on disk; otherwise nothing plays
                // and the image stays hidden.
                if (dir.exists()) {
                    getBinding()?.animView?.startPlay(dir)
                }
            }

            override fun onError() {
                // bindProp hid the static image when it started the video, so a failed load shows
                // it again as a fallback.
                getBinding()?.ivPropImage?.visibility = View.VISIBLE
            }
        })
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DataBindingUtil.bind(contentView)
        binding?.apply {
            animView.setScaleType(ScaleType.FIT_CENTER)
            // Int.MAX_VALUE as the loop count keeps the effect repeating for as long as the popup
            // is open.
            animView.setLoop(Int.MAX_VALUE)
        }

        // Picking a row highlights it, stores its id and name as the selection, refreshes every
        // row with a payload, and closes the picker, which fires DismissListener and turns the
        // arrow back.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.setCurrentPosition(position)
            selectedCommunityId = adapter.getItem(position)?.id
            binding?.tvSelectCommunity?.text = adapter.getItem(position)?.name
            adapter.notifyItemRangeChanged(0, adapter.itemCount, 10003)
            popup?.dismiss()
        }
    }

    /**
     * Returns a lambda that reads binding only when it is invoked, so code run later sees the
     * current value, including null.
     */
    private val getBinding: () -> DialogUserBackpackDetailBinding?
        get() = { binding }

    fun bindProp(userPropEntity: UserPropEntity) {
        userPropEntity.run {
            // cateId 1 items also show the avatar preview.
            if (this.cateId == 1) {
                getBinding()?.run {
                    avatarView.visibility = View.VISIBLE
                }
            }
            if (this.info.propFile.endsWith(".mp4")) {
                playVideo(this.info.propFile)
                getBinding()?.ivPropImage?.visibility = View.INVISIBLE
            }
            getBinding()?.userProp = this
            // For cateId 4 and 5, status 1 marks the item as in use: the button turns grey and
            // stops acting. Other categories stay tappable and switch between the cancel and use
            // labels.
            if (cateId == 4 || cateId == 5) {
                getBinding()?.btnUseCancel?.text = if (this.status == 1) "使用中" else "立即使用"
                if (status == 1) {
                    actionEnabled = false
                    getBinding()?.btnUseCancel?.setTextColor(ContextColors.getColor(context, R.color.color_999999))
                    getBinding()?.btnUseCancel?.shapeDrawableBuilder?.setSolidColor(Color.parseColor("#DEDEDE"))?.intoBackground()
                } else {
                    actionEnabled = true
                    getBinding()?.btnUseCancel?.shapeDrawableBuilder?.setSolidColor(Color.parseColor("#0BD58A"))?.intoBackground()
                    getBinding()?.btnUseCancel?.setTextColor(ContextColors.getColor(context, R.color.white))
                }
            } else {
                actionEnabled = true
                // 按钮使用橙色/绿色
                if (status == 1) {
                    // 显示橙色
                    getBinding()?.btnUseCancel?.shapeDrawableBuilder
                        ?.setSolidColor(Color.parseColor("#FF913C"))
                        ?.intoBackground()
                } else {
                    // 显示绿色
                    getBinding()?.btnUseCancel?.shapeDrawableBuilder
                        ?.setSolidColor(Color.parseColor("#0BD58A"))
                        ?.intoBackground()
                }
                getBinding()?.btnUseCancel?.text = if (this.status == 1) "取消使用" else "立即使用"
            }

            // cateId 5 needs a community: an existing groupInfo is shown fixed with the arrow
            // hidden, otherwise the owner's communities are offered for picking.
            if (this.cateId == 5) {
                this.groupInfo?.run {
                    this@UserBackpackDetailDialog.getBinding()?.tvSelectCommunity?.text = this.name
                    this@UserBackpackDetailDialog.getBinding()?.tvBindCommunity?.visibility = View.VISIBLE
                    this@UserBackpackDetailDialog.getBinding()?.tvSelectCommunity?.visibility = View.VISIBLE
                    this@UserBackpackDetailDialog.getBinding()?.ivArrow?.visibility = View.GONE
                } ?: run {
                    // Reads the owner list straight from the DAO on the calling thread; entries
                    // whose group is null are dropped by mapNotNull.
                    val list: List<CommunityListModel> = AppRepository.getInstance().communityInfoDao().getCommunityListOwner().mapNotNull { it.group }
                    adapter.submitList(list)
                    this@UserBackpackDetailDialog.getBinding()?.tvBindCommunity?.visibility = View.VISIBLE
                    this@UserBackpackDetailDialog.getBinding()?.tvSelectCommunity?.visibility = View.VISIBLE
                    this@UserBackpackDetailDialog.getBinding()?.ivArrow?.visibility = View.VISIBLE
                }

                getBinding()?.tvSelectCommunity?.setOnClickListener {
                    // With groupInfo set, no popup is ever built, so the show call below does
                    // nothing.
                    if (popup == null && this.groupInfo == null) {
                        popup = CommunityPickPopup(context, adapter)
                    }
                    getBinding()?.ivArrow?.let { rotateArrow(it, true, true) }

                    popup?.showPopupWindow(it)
                    popup?.setOnDismissListener(DismissListener(this@UserBackpackDetailDialog))
                }
            }


            // Example: a cateId 5 item with no groupInfo shows the toast until a row with id 7 is
            // picked, and then the listener receives (prop, 7).
            getBinding()?.btnUseCancel?.setOnClickListener { view ->
                if (actionEnabled) {
                    // selectedCommunityId is set only by picking a row in the picker. Category 5
                    // without a bound community is blocked with a toast until a community is chosen.
                    if (cateId == 5 && groupInfo == null && selectedCommunityId == null) {
                        Toaster.show("请选择要绑定的社区")
                    } else {
                        listener.onUserOrCancel(this, selectedCommunityId)
                    }
                }
            }
        }
    }

    /**
     * collapsed true turns the arrow to 180° and false turns it back to 0°; animate chooses a 200
     * ms decelerating turn over an instant set.
     */
    private fun rotateArrow(arrow: ImageView, collapsed: Boolean, animate: Boolean) {
        if (collapsed) {
            if (animate) {
                ViewCompat.animate(arrow).setDuration(200L).setInterpolator(DecelerateInterpolator()).rotation(180f).start()
            } else {
                arrow.rotation = 180f
            }
        } else {
            if (animate) {
                ViewCompat.animate(arrow).setDuration(200L).setInterpolator(DecelerateInterpolator()).rotation(0f).start()
            } else {
                arrow.rotation = 0f
            }
        }
    }

    /**
     * Turns the arrow back when the community picker closes, whether it was closed by a row click
     * or some other way.
     */
    internal class DismissListener(private val dialog: UserBackpackDetailDialog) : BasePopupWindow.OnDismissListener() {
        override fun onDismiss() {
            dialog.getBinding()?.ivArrow?.let { dialog.rotateArrow(it, false, true) }
        }
    }
}
