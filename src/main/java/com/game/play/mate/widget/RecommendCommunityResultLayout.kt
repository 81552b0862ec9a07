/*
 * Shows recommended communities in a two-column grid. The layout inflates
 * recommend_community_layout into itself, binds it with data binding and attaches a
 * RecommendCommunityAdapter. A tap on an item opens that community through ChannelBus, and
 * submitCommunity passes new lists to the adapter.
 */
package com.game.play.mate.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.game.play.mate.R
import com.game.play.mate.model.CommunityModel
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import app.binding.RecommendCommunityBinding
import home.RecommendCommunityAdapter
import app.bus.ChannelBus
import app.common.DimenUtils

class RecommendCommunityResultLayout(context: Context) : ConstraintLayout(context) {

    /**
     * Inflating with this layout as parent returns the parent, so rootView is this
     * ConstraintLayout itself.
     */
    private var rootView: View = LayoutInflater.from(context).inflate(R.layout.recommend_community_layout, this)
    private var adapter: RecommendCommunityAdapter = RecommendCommunityAdapter()

    private var binding: RecommendCommunityBinding? = null

    init {

        // The generated data binding mapper reads this tag to choose the binding class, so the tag
        // must be set before bind.
        rootView.setTag("layout/recommend_community_layout_0")
        binding = DataBindingUtil.bind(rootView) as RecommendCommunityBinding?
        binding?.rvSearch?.setAdapter(adapter)
        // Two columns with 13dp spacing, including spacing at the outer edges.
        binding?.rvSearch?.addItemDecoration(GridSpacingItemDecoration(2, DimenUtils.dpToPx(13), true))
        // A null item gives an empty id, and the second argument is always Tourist.
        adapter.setOnItemClickListener { _, _, position ->
            ChannelBus.openCommunity(adapter.getItem(position)?.getFormattedId() ?: "", "Tourist")
        }
    }

    /**
     * The adapter takes the list and replaces what the grid shows.
     */
    fun submitCommunity(community: List<CommunityModel>) {
        adapter.submitList(community)
    }

}
