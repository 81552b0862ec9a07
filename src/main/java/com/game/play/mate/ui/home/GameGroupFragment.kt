/*
 * Shows a paged list of game teams that can be filtered through a three-level category popup.
 * initView sets up the adapter, pull-to-refresh, load-more and the event listeners, then collects
 * the category flow. The first successful category result builds the popup, picks the first
 * category and calls getData. getData collects the team-list flow for the current page and
 * category ids, and handleState either replaces or appends the items. The page counter and the
 * category ids are shared fields that every reload path reads.
 */
package com.game.play.mate.ui.home

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.FragmentGameGroupListBinding
import util.dp
import app.dialog.GameCategoryDialog
import app.home.GameGroupModel
import app.bus.ChannelBus
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.drake.channel.receiveEvent
import com.chad.library.adapter4.QuickAdapterHelper
import com.game.play.mate.R
import com.game.play.mate.data.db.entity.GameGroupCategory
import com.game.play.mate.data.db.entity.GameTeamItem
import com.game.play.mate.data.db.entity.UiState
import com.game.play.mate.model.BaseTotalPageModel
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import home.GameTeamAdapter
import kotlinx.coroutines.flow.FlowCollector
import razerdp.basepopup.BasePopupWindow
import kotlinx.coroutines.launch
import com.chad.library.adapter4.loadState.LoadState

@AndroidEntryPoint
class GameGroupFragment :
    Hilt_GameGroupFragment<FragmentGameGroupListBinding>(R.layout.fragment_game_group_list),
    GameCategoryDialog.CategorySelectListener {
    private val viewModel: GameGroupModel by viewModels()
    private var popupWindow: GameCategoryDialog? = null
    private lateinit var _helper: QuickAdapterHelper
    /**
     * The next page to request. Refresh, events and category selection reset it to 1, and
     * handleState advances it only after a successful load.
     */
    private var page = 1
    /**
     * Category filter ids sent with every list request. A value of 0 stands for a level the picker
     * passed as null.
     */
    private var categoryId = 0
    private var subCategoryId = 0
    private var thirdCategoryId = 0
    private val adapter=  GameTeamAdapter()
    override fun initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28 and higher, the weight-based create gives an explicit 700 weight. Older
            // versions fall back to the BOLD style.
            val config = Typeface.create(Typeface.DEFAULT, 700, false)
            binding.tvTitle.typeface = config // 加粗
        } else {
            binding.tvTitle.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD) // 加粗
        }
        /*加载状态调整*/
        adapter.isStateViewEnable = true
        adapter.setStateViewLayout(requireContext(), R.layout.empty_team)

        binding.rvList.addItemDecoration(GridSpacingItemDecoration(1, 10.dp, true))

        /*加载监听配置*/
        _helper = QuickAdapterHelper.Builder(adapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    // Load-more reuses the page counter, which handleState has already moved past
                    // the last loaded page.
                    getData(categoryId)

                }

                override fun onFailRetry() {

                }
            })
            .build()

        /*设置适配*/
        binding.rvList.adapter = _helper.adapter


        lifecycleScope.launch {
            viewModel.gameCategoryFlow().collect(CategoryCollector(this@GameGroupFragment))
        }

        adapter.setOnItemClickListener { v, _, position ->
            val item = adapter.getItem(position)
            if (item != null) {
                // The tapped team is broadcast under the "JoinGameTeam" tag. A null item at that
                // position is ignored.
                ChannelBus.sendEvent(item,"JoinGameTeam")
            }
        }
        // Reload the first page whenever an event is received
        receiveEvent<Any> {
            page = 1
            getData(categoryId)
        }
        binding.smart.setOnRefreshListener {
            page = 1
            getData(categoryId)
        }

        binding.tvCategory.setOnClickListener {
            // The popup is synced with the current second- and third-level selection before it
            // opens. Until categories load, popupWindow is null and the tap does nothing.
            popupWindow?.selectCategory(subCategoryId,thirdCategoryId)
            popupWindow?.showPopupWindow(0, it.bottom +  20)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCategorySelected(first: GameGroupCategory?, second: GameGroupCategory?, third: GameGroupCategory?) {
        page=1
        // A null level maps to id 0. Paging restarts, so the new filter's first page replaces the
        // list.
        categoryId = first?.id?:0
        subCategoryId = second?.id?:0
        thirdCategoryId = third?.id?:0
        binding.tvCategory.text = "${first?.title}-${second?.title}-${third?.title}"
        getData(categoryId)
    }



    /**
     * Forwards each category emission to the fragment's private handler, which a nested class is
     * allowed to call.
     */
    class CategoryCollector(private val fragment: GameGroupFragment) :
        FlowCollector<UiState<List<GameGroupCategory>>> {
        override suspend fun emit(value: UiState<List<GameGroupCategory>>) {
           fragment.handleCategories(value)
        }
    }

    private  suspend fun handleCategories(state: UiState<List<GameGroupCategory>>) {

        when (state) {

            is UiState.Success -> {

                // The popup is built only on the first successful emission. Later emissions keep
                // the existing dialog and its listeners.
                if (popupWindow == null) {
                    popupWindow =
                        GameCategoryDialog(this@GameGroupFragment, state.data, this@GameGroupFragment)
                    popupWindow?.setOnPopupWindowShowListener {
                        binding.tvCategory.setTextColor(Color.BLACK)
                        binding.ivArrow.setImageResource(R.mipmap.ic_home_team_up)
                        animateArrow(binding.ivArrow, true, true)
                    }
                    popupWindow?.setOnDismissListener(PopupDismissListener(this@GameGroupFragment))

                }

                // Every Success emission resets categoryId to the first category's id, overriding
                // any earlier selection. An empty list keeps the current id.
                if (state.data.isNotEmpty()) {
                    categoryId = state.data.first().id
                }

                getData(categoryId)
            }



            else -> {

            }
        }
    }

    /**
     * Reverses the show listener: down-arrow icon, rotation back to 0 and grey text.
     */
    class PopupDismissListener(private val fragment: GameGroupFragment) :
        BasePopupWindow.OnDismissListener() {
        override fun onDismiss() {
            fragment.binding.ivArrow.setImageResource(R.mipmap.ic_home_team_down)
            fragment.animateArrow(fragment.binding.ivArrow, false, true)
            fragment.binding.tvCategory.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.color_666666))
        }
    }


    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
        }.init()
    }

    /**
     * Rotates the arrow to 180 degrees for up or to 0 for down. With animated set, this takes 200
     * ms with deceleration; otherwise it happens at once.
     */
    private fun animateArrow(view: ImageView, isUp: Boolean, animated: Boolean) {
        if (isUp) {
            if (animated) {
                ViewCompat.animate(view)
                    .setDuration(200).setInterpolator(DecelerateInterpolator())
                    .rotation(180F).start()
            } else
                view.rotation = 180F
        } else {
            if (animated) {
                ViewCompat.animate(view)
                    .setDuration(200).setInterpolator(DecelerateInterpolator())
                    .rotation(0F).start()
            } else
                view.rotation = 0F
        }
    }


    /**
     * Each call launches a new collection on the lifecycle scope and returns its Job. The
     * parameter shadows the field, while page and the sub and third ids are read from fields.
     */
    fun getData(categoryId: Int) = lifecycleScope.launch {
        viewModel.getGroupTeamList(page, categoryId, subCategoryId, thirdCategoryId)
            .collect(TeamListCollector(this@GameGroupFragment))
    }

    override fun initData() {

    }


   class TeamListCollector(private val fragment: GameGroupFragment) : FlowCollector<UiState<BaseTotalPageModel<GameTeamItem>>> {
        override suspend fun emit(value: UiState<BaseTotalPageModel<GameTeamItem>>) {
            fragment.handleState(value)
        }

    }

    private suspend fun handleState(it: UiState<BaseTotalPageModel<GameTeamItem>>) {
        if (it is UiState.Success) {
            // The response's own page number decides between replacing and appending, so only a
            // page-1 result ends the refresh spinner.
            if (it.data.page == 1) {
                binding.smart.finishRefresh()
                adapter.submitList(it.data.content)
            } else {
                adapter.addAll(it.data.content)
            }

            // Paging state moves only once the adapter holds at least 10 items. For example,
            // loading page 2 of totalPages 2 marks the end of data and page becomes 3. A first
            // page of 6 items leaves page at 1 and the trailing state unchanged.
            if (adapter.items.size >= 10) {
                _helper.trailingLoadState =
                    LoadState.NotLoading(page >= it.data.totalPages)
                page++
            }
        } else if (it is UiState.Error) {
            // An error only stops the refresh spinner; the list and page stay as they were.
            binding.smart.finishRefresh()
        }
    }


}
