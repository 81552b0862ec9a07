/*
 * A bottom popup for creating a channel in a community, where the user picks a channel type from a
 * grid, names the channel and optionally picks a group. setCommunityInfo drives the setup: it
 * fills the type list, wires the create button, fetches the community's groups and then enables a
 * CommunityGroupDialog2 as the group picker. selectedGroup is shared by the picker callback, which
 * writes it, and the create button, which reads its id. The create button passes the type number,
 * group id and name to the CommunityCallback, and onDismiss clears the name.
 */
package community.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import app.UltragroupPaths
import app.binding.DialogCreateTopicChannelBinding
import util.dp
import com.drake.net.Post
import com.drake.net.utils.scopeNet
import com.game.play.mate.R
import com.game.play.mate.model.CommunityInfo
import com.game.play.mate.model.GroupModel
import com.game.play.mate.ui.community.CommunityCallback
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import community.adapter.TopicChannelTypeAdapter
import kotlinx.coroutines.cancel
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

class CreateTopicChannelDialog(context: Context, private val listener: CommunityCallback) :
    BasePopupWindow(context) {
    private var binding: DialogCreateTopicChannelBinding? =
        null
    private val adapter = TopicChannelTypeAdapter()
    private var groupPopup: CommunityGroupDialog2? = null
    private var selectedGroup: GroupModel? = null

    /**
     * The list order fixes the type numbers, because the create button sends currentPosition + 1:
     * the first label is 1 and the third is 3.
     */
    private val channelTypes = listOf("文字频道", "语音频道", "接待大厅")

    /**
     * A placeholder group with only a name, put at the front of fetched group lists as the first
     * choice.
     */
    private val defaultGroup = GroupModel(
        name = "无分组"
    )

    init {
        setContentView(R.layout.dialog_create_topic_channel)
        setPopupGravity(Gravity.BOTTOM)
        setOverlayNavigationBar(false)
        setKeyboardAdaptive(true)
        setKeyboardAdaptionMode(R.id.root_view, 589824)
    }

    /**
     * The arrow turns to 180 degrees when the picker opens and back to 0 when it closes; with
     * animate false the rotation is applied at once.
     */
    fun animateArrow(imageView: ImageView, shouldRotate: Boolean, animate: Boolean) {
        val targetRotation = if (shouldRotate) 180f else 0f

        if (animate) {
            ViewCompat.animate(imageView)
                    .setDuration(200)
                    .setInterpolator(DecelerateInterpolator())
                    .rotation(targetRotation)
                    .start()
        } else {
            imageView.rotation = targetRotation
        }
    }

    /**
     * The callback runs only after the awaited request returns a list; the scope is then
     * cancelled, so each call performs one fetch.
     */
    fun getChannelGroup(id: Int?, callback: (MutableList<GroupModel>) -> Unit) = scopeNet {
        val groups = Post<MutableList<GroupModel>>(UltragroupPaths.busChannelCateListPath) {
            param("group_id", id)
        }.await()
        callback.invoke(groups)
        cancel()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
                .withTranslation(
                        TranslationConfig()
                                .duration(200)
                                .to(Direction.BOTTOM)
                )
                .toShow()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
                .withTranslation(
                        TranslationConfig()
                                .duration(200)
                                .from(Direction.BOTTOM)
                )
                .toShow()
    }

    /**
     * The name is cleared so that the next time the popup opens, the field starts empty.
     */
    override fun onDismiss() {
        super.onDismiss()
        binding?.setChannelName("")
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        if (binding == null) {
            binding = DataBindingUtil.bind<DialogCreateTopicChannelBinding>(contentView)
        }
        binding?.channelTypeList?.addItemDecoration(GridSpacingItemDecoration(3, 6.dp, true))
        binding?.channelTypeList?.adapter = adapter
        // Selecting a type refreshes channelTypes.size rows with a payload, even when only two
        // types are shown.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.setCurrentPosition(position)
            // Partial refresh of the selection state
            adapter.notifyItemRangeChanged(0, channelTypes.size, 10003)
        }
        binding?.dismissIcon?.setOnClickListener {
            dismiss()
        }
    }

    fun setCommunityInfo(info: CommunityInfo?) {
        // Only isOpenRecp == 1 shows all three types; a null info or any other value shows the
        // first two.
        if (info?.group?.isOpenRecp == 1) {
            adapter.submitList(channelTypes)
        } else {
            adapter.submitList(channelTypes.subList(0, 2))
        }
        // The name is read before dismiss, so onDismiss clearing it does not affect what is sent.
        // Example: tapping the second type tile sends 2.
        binding?.createGroupButton?.setOnClickListener {
            listener.onCommunityAction(
                info,
                adapter.currentPosition + 1, selectedGroup?.id, binding?.channelName
            )
            dismiss()
        }
        // When the fetch returns groups, the placeholder is put first and becomes the selection if
        // none was chosen yet. When it returns none, the label is left unchanged.
        getChannelGroup(info?.id) {
            if (it.isNotEmpty()) {
                it.add(0, defaultGroup)
                if (selectedGroup == null) {
                    selectedGroup = it[0]
                }
                binding?.groupChannelNameText?.text = selectedGroup?.name
            }

            // This listener is set only once the fetch has completed, so the group picker cannot
            // open before the groups are known. Each call to setCommunityInfo replaces it.
            binding?.groupChannelNameText?.setOnClickListener { view ->
                if (groupPopup == null) {
                    groupPopup = CommunityGroupDialog2(
                        context,
                        object : GroupSelectCallback {
                            override fun onGroupSelected(group: GroupModel?) {
                                selectedGroup = group
                                binding?.groupChannelNameText?.setText(group?.name)
                            }
                        }
                    )
                }

                // Non-empty lists already hold this same instance, so the check only adds the
                // placeholder when the fetch returned no groups, and it never adds it twice.
                if (!it.contains(defaultGroup)) {
                    it.add(0, defaultGroup)
                }
                // No selectedId is passed, so the picker does not highlight the current choice.
                groupPopup?.setGroups(it)
                groupPopup?.showPopupWindow(view)
                binding?.arrowIcon?.let { it1 -> animateArrow(it1, true, true) }
                // The dismiss listener is attached again on every click, so the arrow always turns
                // back when the picker closes.
                groupPopup?.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                    override fun onDismiss() {
                        binding?.arrowIcon?.let { it1 -> animateArrow(it1, false, true) }
                    }
                })
            }
        }
    }

    /**
     * CommunityGroupDialog2 calls this with the tapped group, which may be null.
     */
    interface GroupSelectCallback {
        fun onGroupSelected(group: GroupModel?)
    }
}
