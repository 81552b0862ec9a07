package home

import android.content.Context
import android.view.ViewGroup
import app.binding.SearchCommunityResultBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.game.play.mate.R
import com.game.play.mate.model.CommunityModel
import viewholder.BindingViewHolder

/**
 * The communities a search found, one row each (cover, name, a "look" button the screen listens
 * to by id).
 */
class SearchResultAdapter :
    BaseQuickAdapter<CommunityModel, BindingViewHolder<SearchCommunityResultBinding>>() {

    override fun onBindViewHolder(
        holder: BindingViewHolder<SearchCommunityResultBinding>,
        position: Int,
        item: CommunityModel?
    ) {
        holder.binding.setCommunity(item)
        // The binding fills cover and online count only; the name shows the search keyword
        // highlighted (SearchViewModel sets highlightedName on each result).
        holder.binding.name.text = item?.highlightedName ?: item?.name
        // Applied now, so a recycled row never shows the previous community.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<SearchCommunityResultBinding> =
        BindingViewHolder(R.layout.item_search_community_result, parent)
}
