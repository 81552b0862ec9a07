/*
 * Lists search results in a single column and can hold one recommendation view in
 * containerRecommend. The layout binds search_result_layout to itself with the same tag-then-bind
 * steps as the recommend layout. It enables the adapter's state view so an empty result shows
 * searhc_empty, and it opens a community through ChannelBus when a result's btn_look is tapped.
 * setSearchResult updates both the list and the count label, while addContentView and clearContent
 * manage the container.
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
import app.binding.SearchResultBinding2
import home.SearchResultAdapter
import app.bus.ChannelBus
import app.common.DimenUtils

class SearchResultLayout(context: Context) : ConstraintLayout(context) {

    private var rootView: View = LayoutInflater.from(context).inflate(R.layout.search_result_layout, this)
    private var adapter: SearchResultAdapter = SearchResultAdapter()

    private var binding: SearchResultBinding2? = null

    init {

        rootView.setTag("layout/search_result_layout_0")
        binding = DataBindingUtil.bind(rootView) as SearchResultBinding2?
        adapter.isStateViewEnable = true
        binding?.rvSearch?.addItemDecoration(GridSpacingItemDecoration(1, DimenUtils.dpToPx(10), true))
        binding?.rvSearch?.adapter = adapter
        adapter.setStateViewLayout(context, R.layout.searhc_empty)
        // Only taps on btn_look inside an item open the community; a null item gives an empty id.
        adapter.addOnItemChildClickListener(R.id.btn_look) { _, _, position ->
            ChannelBus.openCommunity(adapter.getItem(position)?.getFormattedId() ?: "", "Tourist")
        }

    }

    /**
     * The view is added only when the container is empty, so repeated calls keep the first one;
     * clearContent must run before a replacement can be added.
     */
    fun addContentView(layout: View?) {
        binding?.containerRecommend?.let {
            if (it.childCount == 0) {
                it.addView(layout)
            }
        }
    }

    fun clearContent() {
        binding?.containerRecommend?.removeAllViews()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removes the btn_look listener that init registered.
        adapter.removeOnItemChildClickListener(R.id.btn_look)
    }

    fun setSearchResult(result: List<CommunityModel>) {
        adapter.submitList(result)
        // The label shows the list size in parentheses; for example, three results give 搜索结果(3).
        binding?.tvSearchResult?.text = "搜索结果(" + result.size + ")"
    }
}
