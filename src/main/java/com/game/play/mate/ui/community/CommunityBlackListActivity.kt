/*
 * Shows a community's blacklist as a paged, searchable list with pull-to-refresh, and lets the
 * user remove entries. The initial load, search and refresh call the view model's fetch, and
 * scrolling to the end calls its load-more. Results come back through the observed blackList: page
 * 1 replaces the list and any later page is appended, and then page advances. The page counter and
 * totalCount are shared by the observer, the search and refresh handlers and onRemove, so page
 * must be reset to 1 before each fresh fetch.
 */
package com.game.play.mate.ui.community

import community.adapter.BlackListAdapter
import androidx.activity.viewModels
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.drake.channel.receiveEvent
import com.drake.net.utils.debounce
import com.drake.net.utils.launchIn
import com.game.play.mate.R
import com.game.play.mate.base.BaseActivity
import com.game.play.mate.model.BlackListModel
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import app.binding.CommunityBlackListBinding
import community.pop.RemoveBlackListDialog
import kotlinx.coroutines.flow.distinctUntilChanged
import app.common.DimenUtils.dpToPx
import app.community.CommunityViewModel

@AndroidEntryPoint
class CommunityBlackListActivity :
    Hilt_CommunityBlackListActivity<CommunityBlackListBinding>(R.layout.activity_community_black_list),
    RemoveBlackListDialog.RemoveListener {
    private val viewModel: CommunityViewModel by viewModels()
    private val adapter: BlackListAdapter = BlackListAdapter()
    /**
     * Next page to request; reset to 1 before a fresh fetch and incremented by the observer after
     * each result arrives.
     */
    private var page = 1
    private lateinit var adapterHelper: QuickAdapterHelper
    /**
     * Created on the first remove click and reused afterwards, rebinding the tapped row each time.
     */
    private var popup: RemoveBlackListDialog? = null
    /**
     * Total shown in the header; set from page-1 results and decremented locally on each
     * successful removal, so no refetch is needed.
     */
    private var totalCount = 0
    /**
     * Set by CommunityBlackListActivity__TheRouter__Autowired when the route carries a value;
     * otherwise it stays null and is passed to the view model as null.
     */
    @com.therouter.router.Autowired(name = "communityId")
    @JvmField
    var communityId: Int? = null

    override fun onRemove(model: BlackListModel?) {
        // Only a true result decrements the header and removes the row; a null model still reaches
        // the view model, with a null id.
        viewModel.updateGroupStatus(model?.id, communityId) { removed ->
            if (!removed) return@updateGroupStatus
            binding.tvBlackListTotal.text = "黑名单列表（${--totalCount}）"
            model?.let { adapter.remove(it) }
        }
    }

    override fun initView() {
        // Close this screen when a matching "finishActivity" event is received
        receiveEvent<String>("finishActivity") {
            // Matches only events whose payload is the fixed prefix followed by this screen's
            // communityId.
            if ("@TGS#_$communityId" == it) {
                finish()
            }
        }
        binding.rvUserList.addItemDecoration(GridSpacingItemDecoration(1,
            15.dpToPx(),
            true))
        // Wraps the adapter so that reaching the end calls onLoad, which requests the current page
        // counter as the next page.
        adapterHelper =
            QuickAdapterHelper.Builder(adapter)
                .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                    override fun onLoad() {
                        viewModel.loadMoreCommunityBlackList(page, communityId)
                    }

                    override fun onFailRetry() {
                    }
                })
                .build()
        // The helper's combined adapter is set rather than the raw one, so the trailing load
        // footer is attached.
        binding.rvUserList.adapter = adapterHelper.adapter
        viewModel.fetchCommunityBlackList(page, communityId)
        // Text changes are debounced and repeated values dropped, so each settled new query
        // restarts at page 1 with the trimmed text as the filter.
        val flow = binding.etInputSearch.debounce().distinctUntilChanged()
        flow.launchIn {
            page = 1
            viewModel.fetchCommunityBlackList(page,
                communityId,
                binding.etInputSearch.text.toString().trim())
        }
        binding.smartLayout.setOnRefreshListener {
            page = 1
            viewModel.fetchCommunityBlackList(page, communityId)
        }
        // Example with totalPages 3: after page 1, 1 >= 3 is false, so loading continues and page
        // becomes 2; after page 3, 3 >= 3 marks the end.
        viewModel.blackList.observe(this) {
            if (it.page == 1) {
                totalCount = it.totalElements
                binding.tvBlackListTotal.text = "黑名单列表（${it.totalElements}）"
                binding.smartLayout.finishRefresh()
                adapter.submitList(it.content)
            } else {
                adapter.addAll(it.content)
            }
            adapterHelper.trailingLoadState = LoadState.NotLoading(page >= it.totalPages)
            page++
        }
        // The dialog is given this activity as its RemoveListener and is bound to the tapped row's
        // model.
        adapter.addOnItemChildClickListener(R.id.btn_remove_community_black_list) { _, _, position ->
            if (popup == null) {
                popup = RemoveBlackListDialog(this, this@CommunityBlackListActivity)
            }
            popup?.bindModel(adapter.getItem(position))
            popup?.showPopupWindow()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the row-button listener registered in initView.
        adapter.removeOnItemChildClickListener(R.id.btn_remove_community_black_list)
    }

    override fun initData() {
    }
}
