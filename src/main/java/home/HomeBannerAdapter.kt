/*
 * Shows the strip of banner thumbnails, binding each HomeBanner and outlining the icon at
 * currentPosition with a 1 dp color_00EBA6 stroke and every other icon with a 0.5 dp white50
 * stroke. HomeCommunityHeaderAdapter sets currentPosition and notifies with payload 10003, and the
 * payload overload then redraws only the strokes without rebinding the banner.
 */
package home

import android.content.Context
import android.view.ViewGroup
import viewholder.BindingViewHolder
import app.binding.ItemHomeGameBannerBinding
import app.common.DimenUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.game.play.mate.R
import com.game.play.mate.model.HomeBanner

class HomeBannerAdapter :
    BaseQuickAdapter<HomeBanner, BindingViewHolder<ItemHomeGameBannerBinding>>() {

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemHomeGameBannerBinding>,
        position: Int,
        item: HomeBanner?
    ) {
        holder.binding.setBanner(item) // 绑定单条数据
        // 选中状态处理
        if (currentPosition == position) {
            holder.binding.gameIcon.setStrokeColorResource(R.color.color_00EBA6)
            holder.binding.gameIcon.setStrokeWidth(DimenUtils.dpToPx(1).toFloat())
        } else {
            holder.binding.gameIcon.setStrokeColorResource(R.color.white50)
            holder.binding.gameIcon.setStrokeWidth(DimenUtils.dpToPx(0.5).toFloat())
        }
        holder.binding.executePendingBindings() // 更新 UI
    }

    /**
     * Partial-update path: only a payload equal to 10003 changes anything, and it applies the same
     * stroke rule as the full bind while leaving the bound banner as it is.
     */
    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemHomeGameBannerBinding>,
        position: Int,
        item: HomeBanner?,
        payloads: List<Any>
    ) {
        for (it in payloads) {
            if ((it as Int) == 10003) {
                // With currentPosition 2, row 2 gets the 1 dp accent stroke and rows 0, 1 and 3
                // get the 0.5 dp one.
                if (currentPosition == position) {
                    holder.binding.gameIcon.setStrokeColorResource(R.color.color_00EBA6)
                    holder.binding.gameIcon.setStrokeWidth(DimenUtils.dpToPx(1).toFloat())
                } else {
                    holder.binding.gameIcon.setStrokeColorResource(R.color.white50)
                    holder.binding.gameIcon.setStrokeWidth(DimenUtils.dpToPx(0.5).toFloat())
                }
            }
        }
    }

    // 当前选中位置
    var currentPosition: Int = 0

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup, viewType: Int
    ): BindingViewHolder<ItemHomeGameBannerBinding> {
        val viewHolder = BindingViewHolder<ItemHomeGameBannerBinding>(
            R.layout.item_home_game_banner, parent
        )
        return viewHolder
    }

}
