/*
 * Binds each CommunityModel to an item_recommend_community card: onCreateViewHolder inflates the
 * card in a data-binding holder, and onBindViewHolder hands it the model, whose fields the layout
 * reads.
 */
package home

import android.content.Context
import android.view.ViewGroup
import app.binding.ItemRecommendCommunityBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.game.play.mate.R
import com.game.play.mate.model.CommunityModel
import viewholder.BindingViewHolder

/** Recommended communities as grid cards (background, cover, name). */
class RecommendCommunityAdapter :
    BaseQuickAdapter<CommunityModel, BindingViewHolder<ItemRecommendCommunityBinding>>() {

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemRecommendCommunityBinding>,
        position: Int,
        item: CommunityModel?
    ) {
        holder.binding.setCommunityModel(item)
        // Runs the pending bindings now, so a recycled card shows the new community before it is
        // drawn rather than a frame later.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemRecommendCommunityBinding> =
        BindingViewHolder(R.layout.item_recommend_community, parent)
}
