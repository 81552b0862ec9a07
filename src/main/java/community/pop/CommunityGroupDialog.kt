/*
 * Two popups show the same group-list layout and differ only in where the list data comes from.
 * CommunityGroupDialog shows an adapter supplied by its caller, sits at the top and slides in from
 * the bottom. CommunityGroupDialog2 owns its adapter, is filled through setGroups, and reports the
 * row the user taps to its GroupSelectCallback before closing itself. In both, the view binding is
 * created in onViewCreated, and that is also where the list gets its adapter.
 */
package community.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.databinding.DataBindingUtil
import app.binding.CommunityGroupDialogBinding
import com.game.play.mate.R
import community.adapter.DefaultChannelAdapter
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig
import com.game.play.mate.model.GroupModel
import community.adapter.ChannelGroupAdapter
import community.pop.CreateTopicChannelDialog.GroupSelectCallback

/**
 * The caller creates and fills the adapter, so this popup only displays whatever that adapter
 * currently holds.
 */
class CommunityGroupDialog(context: Context, private val defaultChannelAdapter: DefaultChannelAdapter) :
    BasePopupWindow(context) {
    private var binding: CommunityGroupDialogBinding? = null

    init {
        setContentView(R.layout.dialog_community_group)
        setBackground(0)
        setPopupGravity(Gravity.TOP)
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

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // The binding is created once and reused if onViewCreated runs again, so the same binding
        // instance keeps the adapter.
        if (binding == null) {
            binding = DataBindingUtil.bind<CommunityGroupDialogBinding>(contentView)
        }
        binding?.groupList?.adapter = defaultChannelAdapter
    }

}

class CommunityGroupDialog2(context: Context, val listener: GroupSelectCallback) :
    BasePopupWindow(context) {
    var binding: CommunityGroupDialogBinding? = null
    val adapter = ChannelGroupAdapter()


    init {
        setContentView(R.layout.dialog_community_group)
        setBackground(0)

        setPopupGravity(Gravity.BOTTOM)
        setOverlayNavigationBar(false)

    }

    /**
     * Pass selectedId to highlight a group: the list is searched for that id, that index is marked
     * current, and every row is refreshed so the highlight redraws. For example, ids [5, 8, 9]
     * with selectedId 8 mark position 1. If no id matches, the current position stays as it was.
     * If several match, the last match wins.
     */
    fun setGroups(groups: List<GroupModel>, selectedId: Int? = null) {
        adapter.submitList(groups)
        if (selectedId != null) {
            groups.forEachIndexed { index, group ->
                if (selectedId == group.id) {
                    adapter.setCurrentPosition(index)
                    adapter.notifyItemRangeChanged(0, adapter.itemCount)
                }
            }

        }
    }


    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(
            TranslationConfig().duration(200).to(Direction.TOP),
        ).toShow()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(
            TranslationConfig().duration(200).from(Direction.TOP),
        ).toShow()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        if (binding == null) {
            binding = DataBindingUtil.bind(contentView)
        }
        binding?.groupList?.adapter = adapter
        // A tap marks the row, refreshes all rows with a payload, reports the group at that
        // position to the listener and then dismisses, so the listener sees the selection before
        // the popup closes.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.setCurrentPosition(position)
            adapter.notifyItemRangeChanged(0, adapter.itemCount, 10003)
            listener.onGroupSelected(adapter.getItem(position))
            dismiss()
        }
    }
}
