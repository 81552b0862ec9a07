/*
 * Shows each suggested word as one item_recommend_search chip. The rows are plain strings, so the
 * text is set on the view directly rather than through a binding variable.
 */
package home

import android.content.Context
import android.view.ViewGroup
import app.binding.ItemRecommendSearchBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.game.play.mate.R
import viewholder.BindingViewHolder

/** The search screen's suggested words (item_recommend_search chips in a flexbox list). */
class SuggestionAdapter : BaseQuickAdapter<String, BindingViewHolder<ItemRecommendSearchBinding>>() {

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemRecommendSearchBinding>,
        position: Int,
        item: String?
    ) {
        // A null item clears the chip's text, so a recycled chip never keeps an older word.
        holder.binding.tvSearchName.text = item
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemRecommendSearchBinding> =
        BindingViewHolder(R.layout.item_recommend_search, parent)
}
