/*
 * Shows a list of reason strings, one of which can be highlighted. Each bind sets a 4 dp top
 * margin and the text. It also sets a grey (#EEEEEE) or white background, depending on whether the
 * row's index equals currentPosition. The payload bind only swaps that background.
 */
package app.friend.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import app.binding.OptionReasonBinding
import app.common.DimenUtils
import viewholder.BindingViewHolder
import com.chad.library.adapter4.BaseQuickAdapter
import com.game.play.mate.R

class ReasonOptionAdapter : BaseQuickAdapter<String, BindingViewHolder<OptionReasonBinding>>() {
    /**
     * -1 matches no row, so nothing starts highlighted. A change shows only after a rebind, either
     * full or with payload 10003.
     */
    var currentPosition = -1
    override fun onBindViewHolder(
        holder: BindingViewHolder<OptionReasonBinding>,
        position: Int,
        item: String?
    ) {
        // The cast needs the parent to give margin-aware layout params. The margin is reassigned
        // on every bind, so it holds after recycling too.
        val layoutParams = holder.binding.root.layoutParams as MarginLayoutParams
        layoutParams.topMargin = DimenUtils.dpToPx(4)
        holder.binding.root.layoutParams = layoutParams
        if (currentPosition == position) {
            holder.binding.reasonText.shapeDrawableBuilder.setSolidColor(Color.parseColor("#EEEEEE"))
                .intoBackground()
        } else {
            holder.binding.reasonText.shapeDrawableBuilder.setSolidColor(Color.WHITE).intoBackground()
        }

        holder.binding.reasonText.text = item
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<OptionReasonBinding>,
        position: Int,
        item: String?,
        payloads: List<Any>
    ) {
        // Non-Int payloads throw on the cast; Int values other than 10003 leave the row as it is.
        for (payload in payloads) {
            // Payload 10003 refreshes only the selection state
            if ((payload as Int) == 10003) {
                if (currentPosition == position) {
                    holder.binding.reasonText.shapeDrawableBuilder.setSolidColor(Color.parseColor("#EEEEEE"))
                        .intoBackground()
                } else {
                    holder.binding.reasonText.shapeDrawableBuilder.setSolidColor(Color.WHITE)
                        .intoBackground()
                }
            }
        }

    }


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<OptionReasonBinding> {
        return BindingViewHolder(R.layout.item_option_reason, parent)
    }


}
