/*
 * Drives a search screen: hot-key suggestions load into a wrapping chip list, and a search fired
 * from a chip tap or the keyboard's search action goes through the view model, whose callback adds
 * or updates a result layout in the container. When a search returns nothing, recommended
 * communities are fetched and nested inside that result layout. The two layout fields are created
 * lazily and shared by the search, recommendation, text-watch and teardown paths. Each path that
 * removes views also nulls them, so the next result builds fresh layouts.
 */
package com.game.play.mate.ui.home

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.SearchActivityBinding
import app.home.SearchViewModel
import com.blankj.utilcode.util.KeyboardUtils
import com.drake.channel.receiveEvent
import com.game.play.mate.R
import com.game.play.mate.base.BaseActivity
import com.game.play.mate.model.BaseTotalPageModel
import com.game.play.mate.model.CommunityModel
import com.game.play.mate.widget.RecommendCommunityResultLayout
import com.game.play.mate.widget.SearchResultLayout
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.hjq.toast.Toaster
import home.SuggestionAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchActivity : BaseActivity<SearchActivityBinding>(R.layout.activity_search) {

    private var searchResultLayout: SearchResultLayout? = null
    private var recommendResultLayout: RecommendCommunityResultLayout? = null

    private val suggestionAdapter = SuggestionAdapter()

    private val viewModel: SearchViewModel by viewModels()

    override fun initData() {}

    override fun initView() {
        // Chips flow left to right and wrap onto new rows instead of scrolling sideways.
        val layoutManager = FlexboxLayoutManager(this).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
        }
        binding.recommendList.layoutManager = layoutManager

        // Give the window time to settle before showing the keyboard and focusing the input.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(200)
            KeyboardUtils.showSoftInput()
            delay(200)
            binding.searchInput.requestFocus()
        }
        binding.cancelText.setOnClickListener {
            finish()
        }
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Emptying the input tears down all result views. Nulling both fields makes the next
            // search create and attach new layouts instead of updating detached ones.
            override fun afterTextChanged(editable: Editable?) {
                if (editable?.length == 0) {
                    binding.containerLayout.removeAllViews()
                    searchResultLayout = null
                    recommendResultLayout = null
                }
            }
        })
        binding.recommendList.adapter = suggestionAdapter
        // A null hot-key list is shown as an empty list.
        viewModel.getSearchHotKey {
            submitSuggestions(it.orEmpty())
        }
        suggestionAdapter.setOnItemClickListener { _, _, position ->
            onSuggestionClicked(position)
        }
        binding.searchInput.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(v, actionId, event)
        }
        // Close the search page when a "Tourist" event is sent.
        receiveEvent<String>("Tourist") {
            finish()
        }
    }

    private fun submitSuggestions(list: List<String>) {
        suggestionAdapter.submitList(list)
    }

    private fun onSuggestionClicked(position: Int) {
        // The search runs with the chip's text before that text is copied into the input. The
        // cursor is then placed at the end of the text, skipped if the item is null.
        search(suggestionAdapter.getItem(position))
        binding.searchInput.setText(suggestionAdapter.getItem(position))
        suggestionAdapter.getItem(position)?.let { binding.searchInput.setSelection(it.length) }
        KeyboardUtils.hideSoftInput(this)
    }

    /**
     * Only the keyboard's search action is consumed. Returning false for any other action leaves
     * it to default handling.
     */
    private fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search(binding.searchText)
            return true
        }
        return false
    }

    /**
     * An empty string shows a toast and stops. A null text is not caught here and is passed on to
     * the view model.
     */
    fun search(text: String?) {
        if (text != null && text.isEmpty()) {
            Toaster.show("请输入搜索内容")
            return
        }
        viewModel.search(text) {
            onSearchResult(it.orEmpty())
        }
    }

    /**
     * The result layout is added to the container once and then reused. An empty result triggers a
     * recommendation fetch. A non-empty one clears the content area and drops the recommendation
     * reference, so a later empty result creates a new recommendation layout.
     */
    private fun onSearchResult(result: List<CommunityModel>) {
        if (searchResultLayout == null) {
            searchResultLayout = SearchResultLayout(this)
            binding.containerLayout.addView(searchResultLayout)
        }
        searchResultLayout?.setSearchResult(result)
        if (result.isEmpty()) {
            viewModel.getRecommendCommunity { if (it != null) onRecommendResult(it) }
        } else {
            searchResultLayout?.clearContent()
            recommendResultLayout = null
        }
    }

    /**
     * The recommendation layout is attached only through the search result layout, so it stays off
     * screen if that layout is null. A null response is already filtered out by the caller.
     */
    private fun onRecommendResult(result: BaseTotalPageModel<CommunityModel>) {
        if (recommendResultLayout == null) {
            recommendResultLayout = RecommendCommunityResultLayout(this)
            searchResultLayout?.addContentView(recommendResultLayout!!)
        }
        recommendResultLayout?.submitCommunity(result.content)
    }

    /**
     * Nested content is cleared before the container's views are removed and both references are
     * released.
     */
    override fun onDestroy() {
        super.onDestroy()
        searchResultLayout?.clearContent()
        binding.containerLayout.removeAllViews()
        searchResultLayout = null
        recommendResultLayout = null
    }
}
