/*
 * Bottom popup that lists fixed report reasons and broadcasts the one chosen. The init block sets
 * the layout, onViewCreated binds it and fills the adapter with reasons, and a tap marks the row,
 * posts that reason on ChannelBus under the "optionReason" tag, then dismisses.
 */
package app.dialog2

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.databinding.DataBindingUtil
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig
import app.binding.DialogReportReasonBinding
import app.common.DimenUtils
import app.friend.adapter.ReasonOptionAdapter
import com.chad.library.adapter4.BaseQuickAdapter
import com.game.play.mate.R
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import app.bus.ChannelBus
import razerdp.basepopup.BasePopupWindow

/**
 * Bottom popup for choosing a report reason.
 */
class ReportOptionDialog(context: Context) : BasePopupWindow(context) {

    /**
     * These are both the list labels and the exact strings posted on selection. Because the
     * adapter's list is this list, a click position indexes it directly.
     */
    val reasons = listOf(
        "恶意辱骂", "色情低俗", "垃圾广告", "其他原因"
    )

    var binding : DialogReportReasonBinding? = null

    val adapter = ReasonOptionAdapter()

    private fun handleItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Stores the new selection, then rebinds every row with a payload so both the old and the
        // new selected rows redraw.
        this.adapter.currentPosition = position
        this.adapter.notifyItemRangeChanged(0, this.adapter.itemCount, 10003)
        ChannelBus.post(reasons[position], "optionReason")
        dismiss()
    }

    init {
        //设置contentView
        setContentView(R.layout.dialog_report_option_reason)
        popupGravity = Gravity.BOTTOM
        setBackground(0)
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(
                TranslationConfig().duration(200).to(
                    Direction.TOP
                )
            )
            .toShow()
    }

    //设置自定义的显示动画
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(
                TranslationConfig().duration(200).from(
                    Direction.TOP
                )
            )
            .toShow()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // This is the only place binding is set, so it stays null until the content view has been
        // created.
        binding = DataBindingUtil.bind<DialogReportReasonBinding>(contentView)
        binding?.rvReport?.addItemDecoration(
            GridSpacingItemDecoration(1, DimenUtils.dpToPx(8), true)
        )
        binding?.rvReport?.adapter = adapter
        adapter.submitList(reasons)
        adapter.setOnItemClickListener { adapter, view, position ->
            handleItemClick(adapter, view, position)
        }
    }

}
