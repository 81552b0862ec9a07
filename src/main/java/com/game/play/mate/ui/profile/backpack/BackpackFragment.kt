/*
 * Shows one category of backpack props in a two-column paged grid and lets the user use or cancel
 * a prop from a detail popup. initData wires the paging adapter to a retry footer, item taps that
 * fetch details into the popup, an empty-state listener and pull-to-refresh. onResume starts
 * collecting the paging flow once per fragment instance. The ViewModel is scoped to the host
 * activity, so cateId is what selects this fragment's flow. onUserOrCancel chooses use or cancel
 * from the prop's status, updates the item and local user info, then dismisses the popup and
 * refreshes the list.
 */
package com.game.play.mate.ui.profile.backpack

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import com.game.play.mate.R
import com.game.play.mate.data.db.entity.UiState
import com.game.play.mate.data.db.entity.UserPropEntity
import com.hjq.toast.Toaster
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.backpack.UserBackpackViewModel
import app.binding.FragmentBackPackUserListBinding
import app.common.DimenUtils
import app.userdata.LoadingDialog
import app.userdata.UserManager
import community.popup.UserBackpackDetailDialog
import app.data.AppRepository
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import profile.adapter.ReposLoadStateAdapter

@AndroidEntryPoint
class BackpackFragment :
    Hilt_BackpackFragment<FragmentBackPackUserListBinding>(R.layout.fragment_back_pack_user_list),
    UserBackpackDetailDialog.ActionListener {

    companion object {
        private const val ARG_CATE_ID = "cate_id"
        /**
         * Stores the category id in the arguments bundle so it survives fragment recreation; a
         * fragment built without arguments throws on the first read of cateId.
         */
        fun create2(cateId: Int): BackpackFragment {
            return BackpackFragment().apply {
                arguments = bundleOf(ARG_CATE_ID to cateId)
            }
        }
    }

    /**
     * Obtained through activityViewModels, so the same instance is shared with everything else
     * scoped to the host activity.
     */
    private val viewModel: UserBackpackViewModel by activityViewModels<UserBackpackViewModel>()

    private val adapter = UserPropAdapter()

    private val cateId by lazy {
        requireArguments().getInt(ARG_CATE_ID)
    }

    /**
     * Created on the first successful detail load and then reused; each later result rebinds the
     * same popup instead of building a new one.
     */
    private var popup: UserBackpackDetailDialog? = null

    /**
     * Guards onResume so the paging flow is collected only once; without it every resume would
     * launch another collector submitting into the same adapter.
     */
    private var loaded: Boolean = false

    override fun initData() {
        // The local adapter is the concatenated adapter with the footer appended, while
        // this.adapter is the field, so retry, clicks and load-state listening all target the
        // paging adapter itself.
        val adapter = adapter.withLoadStateFooter(
            footer = ReposLoadStateAdapter { this.adapter.retry() }
        )
        binding.rvList.adapter = adapter
        this.adapter.setOnItemClickListener(object : UserPropAdapter.OnItemClickListener2 {
            override fun onItemClick(position: Int, entity: UserPropEntity?) {
                lifecycleScope.launch {
                    // A null entity requests detail id 0. Each tap launches its own collector,
                    // which suspends until the detail flow completes.
                    viewModel.getBackpackDetailState(entity?.id ?: 0).collect {
                        when (it) {
                            UiState.Idle -> {}
                            is UiState.Loading -> {
                                LoadingDialog.getInstance().showLoading(message = "加载中...")
                            }

                            is UiState.Success -> {
                                LoadingDialog.getInstance().dismissLoading()
                                val data = it.data
                                // The popup needs the viewer's own avatar, which falls back to an
                                // empty string when no login model exists.
                                data.userSelfAvatar =
                                    UserManager.getInstance().getLoginModel()?.avatar ?: ""

                                if (popup == null) {
                                    popup = UserBackpackDetailDialog(
                                        this@BackpackFragment,
                                        this@BackpackFragment
                                    )
                                }
                                popup?.bindProp(data)
                                popup?.showPopupWindow()
                            }

                            is UiState.Error -> {
                                Toaster.show(it.message)
                                LoadingDialog.getInstance().dismissLoading()
                            }
                        }
                    }
                }
            }
        })
       val empty= binding.empty
        this.adapter.addLoadStateListener {
            updateEmptyState(empty, it)
        }
        // The concatenated adapter places the footer right after the paging items, so its position
        // equals the paging adapter's item count; with 5 items, positions 0 to 4 take one column
        // and position 5 spans both.
        val gridLayoutManager = GridLayoutManager(context, 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // 如果是最后一个 item 是 Footer（这个位置和 adapter.itemCount 一样），就返回跨度 2
                    if (position == this@BackpackFragment.adapter.itemCount) {
                        return spanCount // 占满整行
                    }
                    return 1 // 正常 item 占 1 列
                }
            }
        }
        binding.rvList.layoutManager = gridLayoutManager
        binding.smartLayout.setOnRefreshListener {
            onRefresh(it)
        }


    }

    override fun initView() {

        binding.rvList.addItemDecoration(
            GridSpacingItemDecoration(2, DimenUtils.dpToPx(7), true)
        )
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            lifecycleScope.launch {
                // distinctUntilChanged skips re-emission of the same PagingData, and collectLatest
                // cancels a pending submitData when newer data arrives; the collector lives in
                // lifecycleScope until the fragment is destroyed.
                viewModel.getPropFlow(cateId).distinctUntilChanged().collectLatest {
                    adapter.submitData(it)
                }
            }
            loaded = true
        }
    }

    private fun onRefresh(it: RefreshLayout) {
        // Reloads from the first page; finishRefresh is called at once, so the pull indicator
        // stops without waiting for that load to finish.
        adapter.refresh()
        binding.smartLayout.finishRefresh()
    }

    private fun updateEmptyState(
        empty: AppCompatTextView,
        combinedLoadStates: CombinedLoadStates
    ) {
        // Only the refresh state is checked, so append failures are left to the footer. Loading
        // and Error just hide the empty view, and only NotLoading switches between list and empty
        // view.
        when (combinedLoadStates.refresh) {
            is LoadState.Loading -> {
                empty.visibility = View.GONE
            }

            is LoadState.NotLoading -> {
                // itemCount is read from the paging adapter, so the footer never counts toward the
                // empty check.
                empty.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
                binding.rvList.visibility = if (adapter.itemCount == 0) View.GONE else View.VISIBLE
            }

            is LoadState.Error -> {
                empty.visibility = View.GONE
            }
        }
    }

    override fun onUserOrCancel(
        result: UserPropEntity,
        position: Int?
    ) {
        lifecycleScope.launch {
            // Status 0 is treated as not in use and triggers use; any other value triggers cancel.
            if (result.status == 0) {
                viewModel.useProp(result.id, position).collect {
                    when (it) {
                        UiState.Idle -> {}
                        is UiState.Loading -> {
                            LoadingDialog.getInstance().showLoading(message = "加载中...")
                        }

                        is UiState.Success -> {
                            LoadingDialog.getInstance().dismissLoading()
                            // Updates both the passed entity and the adapter row, so the popup's
                            // data and the grid show the new status before the refresh lands.
                            result.status = 1
                            adapter.updateTargetStatus(
                                result.id,
                                1
                            )
                            // 同步更新本地用户信息
                            if (result.cateId == 4) {
                                // Category 4 syncs the stored user's image and name; category 1,
                                // below, syncs the head frame from propFile. Other categories
                                // change nothing locally.
                                AppRepository.getInstance().userInfoDao()
                                    .updateUserInfoByBeautifulNumber(
                                        UserManager.getInstance().getUserId(),
                                        result.info.img,
                                        result.info.name
                                    )
                            } else if (result.cateId == 1) {
                                AppRepository.getInstance().userInfoDao()
                                    .updateUserInfoByHeadImageFrame(
                                        UserManager.getInstance().getUserId(),
                                        result.info.propFile
                                    )
                            }

                        }

                        is UiState.Error -> {
                            Toaster.show(it.message)
                            LoadingDialog.getInstance().dismissLoading()
                        }
                    }
                    // Runs after every emitted state, Idle and Loading included, so the popup is
                    // dismissed and the list refreshed once per emission, not only on success or
                    // failure.
                    popup?.dismiss()
                    adapter.refresh()
                }
            } else {
                // Cancelling only flips the status; unlike the use path, it does not touch the
                // local user info.
                viewModel.cancelUseProp(result.id).collect {
                    when (it) {
                        UiState.Idle -> {}
                        is UiState.Loading -> {
                            LoadingDialog.getInstance().showLoading(message = "加载中...")
                        }

                        is UiState.Success -> {
                            LoadingDialog.getInstance().dismissLoading()
                            result.status = 0
                            adapter.updateTargetStatus(
                                result.id,
                                0
                            )

                        }

                        is UiState.Error -> {
                            Toaster.show(it.message)
                            LoadingDialog.getInstance().dismissLoading()
                        }
                    }
                    popup?.dismiss()
                    adapter.refresh()
                }
            }

        }

    }
}
